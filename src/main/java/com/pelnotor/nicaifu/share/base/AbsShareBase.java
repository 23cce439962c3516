/*
 * Abstract base for ShareDataListener implementations that keeps the Context they are built with
 * and exposes it through getContext.
 */
package com.pelnotor.nicaifu.share.base;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.ShareDataListener;

public abstract class AbsShareBase implements ShareDataListener {
    @NotNull
    public final Context context;

    public AbsShareBase(@NotNull Context context) {
        // A null context throws here, so the field is never null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }
}
