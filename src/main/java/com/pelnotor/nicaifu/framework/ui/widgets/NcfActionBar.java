/*
 * Builds the whole bar in code as a vertical stack. At the top is a 44 dp frame holding a start
 * group (back icon, left text), a centred title and an end group (right text, menu row); below it
 * come a one-pixel divider and a hidden tips strip. Each clickable view carries its Item as its
 * tag, which the setters and removeItem read back. bind routes a click to the item's own listener
 * first and to the bar's listener otherwise. New texts take itemColor and new icons copy the back
 * icon's tint, so styling set earlier reaches items added later.
 */
package com.pelnotor.nicaifu.framework.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.framework.R;

/**
 * The title bar of the app's screens: back button (item 500), optional left text, centred title,
 * right text, a row of menu items, a divider line and a tips strip under the bar. Clicks on the
 * back button, the texts and the items go to one {@link OnMenuItemClickListener}.
 */
public class NcfActionBar extends LinearLayout {

    public static final int ID_BACK = 500;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(View v, Item item);
    }

    /**
     * One clickable entry of the bar, known by its id. Its own click listener, if set, takes the
     * click instead of the bar's listener.
     */
    public static class Item {
        public final int id;
        public View.OnClickListener clickListener;

        public Item(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public static class ImageItem extends Item {
        public final int iconRes;
        /**
         * When not null, it is loaded instead of iconRes.
         */
        public final String iconUrl;

        public ImageItem(int id, int iconRes) {
            super(id);
            this.iconRes = iconRes;
            this.iconUrl = null;
        }

        public ImageItem(int id, String iconUrl) {
            super(id);
            this.iconRes = 0;
            this.iconUrl = iconUrl;
        }
    }

    public static class TextItem extends Item {
        public final CharSequence text;

        public TextItem(int id, CharSequence text) {
            super(id);
            this.text = text;
        }
    }

    public final FrameLayout bar;
    public final ImageView backView;
    public final TextView leftView;
    public final TextView titleView;
    public final TextView rightView;
    public final LinearLayout menuView;
    public final View divider;
    public final TextView tipsView;
    public OnMenuItemClickListener listener;
    /**
     * The text colour given to each TextView made by text() when it is built. setImageColor also
     * recolours the left, right and menu texts that already exist, but not the title or the tips.
     */
    public int itemColor = Color.parseColor("#333333");
    /**
     * Kept as one object so that showTips can cancel a pending hide with removeCallbacks.
     */
    public final Runnable hideTips;

    public NcfActionBar(Context context) {
        this(context, null);
    }

    public NcfActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bar = new FrameLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout start = new LinearLayout(context);
        start.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(start, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backView.setPadding(dp(12), dp(12), dp(12), dp(12));
        backView.setImageResource(R.drawable.ncf_img_back);
        backView.setContentDescription("返回");
        start.addView(backView, new LayoutParams(dp(44), dp(44)));
        // The back button is bound with id 500 right away, so setBackClickListener can always find
        // its Item in the tag.
        bind(backView, new Item(ID_BACK));
        leftView = text(context, 15);
        leftView.setVisibility(GONE);
        start.addView(leftView);

        titleView = text(context, 17);
        titleView.setSingleLine(true);
        // Centred in the whole frame rather than between the side groups, so its position does not
        // change when the sides do.
        bar.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout end = new LinearLayout(context);
        end.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(end, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
        // The right text has no tag until setRightText or setRightClickListener binds one.
        rightView = text(context, 15);
        rightView.setPadding(dp(12), 0, dp(12), 0);
        rightView.setVisibility(GONE);
        end.addView(rightView);
        menuView = new LinearLayout(context);
        menuView.setGravity(Gravity.CENTER_VERTICAL);
        end.addView(menuView);

        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        tipsView = text(context, 13);
        tipsView.setPadding(dp(12), dp(6), dp(12), dp(6));
        tipsView.setVisibility(GONE);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hideTips = () -> tipsView.setVisibility(GONE);
    }

    private int dp(int value) {
        // The result is truncated toward zero, e.g. 44 dp at density 2.75 is 121 px and 10 dp at
        // density 1.5 is 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(itemColor);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void bind(View view, Item item) {
        view.setTag(item);
        // The bar's listener field is read at click time, so a listener set after the views were
        // bound still gets their clicks.
        view.setOnClickListener(v -> {
            if (item.clickListener != null) {
                item.clickListener.onClick(v);
            } else if (listener != null) {
                listener.onMenuItemClick(v, item);
            }
        });
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Tints the back button, the texts and the icons of the items.
     */
    public void setImageColor(int color) {
        itemColor = color;
        ImageViewCompat.setImageTintList(backView, ColorStateList.valueOf(color));
        leftView.setTextColor(color);
        rightView.setTextColor(color);
        // Only children of the menu row are visited: image items get the tint and text items the
        // colour.
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View child = menuView.getChildAt(i);
            if (child instanceof ImageView) {
                ImageViewCompat.setImageTintList((ImageView) child, ColorStateList.valueOf(color));
            } else if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    public void setActionBarBackground(int color) {
        bar.setBackgroundColor(color);
    }

    public void setBackIcon(int iconRes) {
        backView.setImageResource(iconRes);
    }

    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Writes into the Item bound in the constructor; passing null hands back clicks to the bar's
     * listener again.
     */
    public void setBackClickListener(View.OnClickListener l) {
        ((Item) backView.getTag()).clickListener = l;
    }

    public void setLeftText(int id, CharSequence text) {
        leftView.setText(text);
        leftView.setVisibility(text == null ? GONE : VISIBLE);
        // A new Item replaces the old one on each call, so a click listener set on the left text's
        // item is dropped. Null text hides the view.
        bind(leftView, new Item(id));
    }

    public void setRightText(int id, CharSequence text) {
        rightView.setText(text);
        rightView.setVisibility(VISIBLE);
        // Carries the previous Item's own listener over to the new id, so setRightClickListener
        // may come before or after setRightText. For example, a listener set first sits on an Item
        // with id 0, and setRightText(7, text) moves it to an Item with id 7.
        View.OnClickListener old = rightView.getTag() instanceof Item ? ((Item) rightView.getTag()).clickListener : null;
        bind(rightView, new Item(id));
        ((Item) rightView.getTag()).clickListener = old;
    }

    public void hideRightText() {
        rightView.setVisibility(GONE);
    }

    public void setRightClickListener(View.OnClickListener l) {
        // Binds a placeholder Item with id 0 when none exists yet, so the listener has an Item to
        // live on.
        if (!(rightView.getTag() instanceof Item)) {
            bind(rightView, new Item(0));
        }
        ((Item) rightView.getTag()).clickListener = l;
    }

    /**
     * Replaces the menu items; null entries are skipped.
     */
    public void setMenuItems(Item... items) {
        menuView.removeAllViews();
        if (items != null) {
            for (Item item : items) {
                if (item != null) {
                    // Passing the current child count appends, so items keep the order they were
                    // given in.
                    addItem(item, menuView.getChildCount());
                }
            }
        }
    }

    public void addItem(Item item, int index) {
        View view;
        if (item instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) item;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setPadding(dp(10), dp(10), dp(10), dp(10));
            // Copies the back icon's current tint, which is none until setImageColor has run.
            ImageViewCompat.setImageTintList(image, ImageViewCompat.getImageTintList(backView));
            if (imageItem.iconUrl != null) {
                // A URL takes precedence over the resource id; Glide loads it into the view
                // asynchronously.
                Glide.with(image).load(imageItem.iconUrl).into(image);
            } else {
                image.setImageResource(imageItem.iconRes);
            }
            view = image;
            // The index is capped at the child count, so an index that is too large appends.
            menuView.addView(view, Math.min(index, menuView.getChildCount()), new LayoutParams(dp(44), dp(44)));
        } else {
            TextView text = text(getContext(), 15);
            text.setPadding(dp(10), 0, dp(10), 0);
            // A plain Item, neither image nor text, becomes an empty text view that can still be
            // clicked.
            text.setText(item instanceof TextItem ? ((TextItem) item).text : "");
            view = text;
            menuView.addView(view, Math.min(index, menuView.getChildCount()),
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        bind(view, item);
    }

    public void removeItem(int id) {
        // Goes from the end so that removals don't shift children not yet visited. Every child
        // with the id is removed, not only the first.
        for (int i = menuView.getChildCount() - 1; i >= 0; i--) {
            Object tag = menuView.getChildAt(i).getTag();
            if (tag instanceof Item && ((Item) tag).getId() == id) {
                menuView.removeViewAt(i);
            }
        }
    }

    public void setMenuVisible(boolean visible) {
        menuView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows the text under the bar for the given time; an error status shows it on red.
     */
    public void showTips(CharSequence tips, int status, int duration) {
        // Cancels the hide left by an earlier call, so the new tips get their full time.
        removeCallbacks(hideTips);
        tipsView.setText(tips);
        tipsView.setTextColor(Color.WHITE);
        // Status 0 gives blue and any other value red; the text is always white.
        tipsView.setBackgroundColor(Color.parseColor(status == 0 ? "#3B7CFF" : "#F2453D"));
        tipsView.setVisibility(VISIBLE);
        // A duration of zero or less leaves the strip shown until hideTips runs.
        if (duration > 0) {
            postDelayed(hideTips, duration);
        }
    }
}
