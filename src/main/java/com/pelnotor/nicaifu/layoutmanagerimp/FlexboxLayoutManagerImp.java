/*
 * RecyclerView flex layout manager that reports it cannot scroll horizontally or vertically, so
 * RecyclerView does not scroll its items itself.
 */
package com.pelnotor.nicaifu.layoutmanagerimp;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

import org.jetbrains.annotations.NotNull;

public final class FlexboxLayoutManagerImp extends FlexboxLayoutManager {
    
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
    
    @Override
    public boolean canScrollVertically() {
        return false;
    }
    
    public FlexboxLayoutManagerImp(@NotNull Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }
}
