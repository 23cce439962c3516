/*
 * Declares the callbacks a RecyclerView swipe handler receives: a finished swipe, a change of
 * selected holder, a cleared view, and child drawing with its dX and dY offsets and an active
 * flag.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeCallback {
    void onSwiped(RecyclerView.ViewHolder viewHolder, int value);

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int value);

    void onClearView(RecyclerView.ViewHolder viewHolder, int value);

    void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
