/*
 * Shows a non-cancelable slide-to-verify dialog. Dragging the handle widens a fill view, and
 * releasing it at the full track width dismisses the dialog and calls the OnSuccessListener given
 * to the constructor. onCreate sizes the dialog and calls initViews, which wires the link and
 * close buttons and, after layout, attaches SlideTouchListener with the handle and track widths as
 * bounds. A release short of full width animates the fill back to the handle width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.updatelib.BaseDialog;

public class SlideVerifyDialog extends BaseDialog {
    public OnSuccessListener callback;
    public interface OnSuccessListener {
        void onSuccess();
    }
    public View slideLayout;
    public TextView titleView;

    public SlideVerifyDialog(Context context, OnSuccessListener mCallback) {
        super(context);
        callback = mCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_slider);

        // Dialog width is the screen width minus 20dp on each side; on a 1080px screen at density
        // 3, 20dp is 60px, giving 1080 - 120 = 960px.
        int width = context.getResources().getDisplayMetrics().widthPixels - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics())) * 2;
        setDialogSize(width, 0);
        initViews();
    }

    private void initViews() {
        // Back presses and outside taps are ignored, so the dialog stays open until the close
        // button or a completed slide dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.tv_login_protocol).setOnClickListener(this::onProtocolClick);
        findViewById(R.id.tv_login_private).setOnClickListener(this::onPrivacyClick);
        findViewById(R.id.layout_close).setOnClickListener(this::onCloseClick);
        titleView = (TextView) findViewById(R.id.tv_title);
        slideLayout = findViewById(R.id.layout_xy);
        ImageView seekBar = (ImageView) findViewById(R.id.layout_slide);
        View view = findViewById(R.id.bg_content);
        // Posting defers the width reads until the views have been laid out; read earlier,
        // getWidth would return 0 and both slider bounds would collapse.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                int handleWidth = seekBar.getWidth();
                int contentWidth = view.getWidth();
                seekBar.setOnTouchListener(new SlideTouchListener(findViewById(R.id.layout_slide_content), handleWidth, contentWidth, seekBar));
            }
        });

    }

    public final void onProtocolClick(View view) {
        AppLinkRouter.openLink(getContext(), UrlBuilder.protocolUrl);
    }

    public final void onPrivacyClick(View view) {
        AppLinkRouter.openLink(getContext(), UrlBuilder.privacyUrl);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public class SlideTouchListener implements View.OnTouchListener {
        public int startX;
        public FrameLayout.LayoutParams sliderParams;
        /**
         * Width bounds: the fill never goes below the handle width or above the track width, and
         * only reaching the track width counts as done.
         */
        public int minWidth;
        public int maxWidth;
        public View slider;
        public ImageView slideHandle;
        public SlideTouchListener(View slider,int minWidth,int maxWidth, ImageView slideHandle) {
            this.slider = slider;
            this.slideHandle = slideHandle;
            this.sliderParams = (FrameLayout.LayoutParams) slider.getLayoutParams();
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
        }
        /**
         * Animates the fill from its current width back to minWidth, reapplying the layout params
         * on each frame so the view relayouts.
         */
        public final void animateWidth(int from) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(from, minWidth);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    sliderParams.width = (Integer) valueAnimator.getAnimatedValue();
                    slider.setLayoutParams(sliderParams);
                }
            });
            valueAnimator.start();
        }
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int touchX = (int) event.getX();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = touchX;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move adds the x distance from the down point, measured in the handle's
                    // coordinates, then clamps; e.g. width 120, down at 30, move to 80 gives 170.
                    int offset = touchX - startX;
                    sliderParams.width += offset;
                    // 限制滑块宽度的最小值和最大值
                    if (sliderParams.width < minWidth) {
                        sliderParams.width = minWidth;
                    }
                    if (sliderParams.width > maxWidth) {
                        sliderParams.width = maxWidth;
                    }
                    slider.setLayoutParams(sliderParams);
                    if (sliderParams.width == maxWidth) {
                        slideHandle.setImageResource(R.mipmap.ic_slide_complete);
                    } else {
                        slideHandle.setImageResource(R.mipmap.ic_sliding);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    int currentWidth = sliderParams.width;
                    AppLogger.debugWithTag("current",currentWidth + "," + maxWidth);
                    if (currentWidth < maxWidth) {
                        // 未滑到最右端时，触发动画回到初始宽度
                        slideHandle.setImageResource(R.mipmap.ic_sliding);
                        animateWidth(currentWidth);
                    } else {
                        slideHandle.setImageResource(R.mipmap.ic_slide_complete);
                        SlideVerifyDialog.this.dismiss();
                        callback.onSuccess();
                    }
                    break;
            }
            // Returning true consumes every event, which keeps the move and up events of the
            // gesture coming to this listener.
            return true;
        }
    }

    /**
     * Overloads Dialog.setTitle for String arguments, hiding the slide area and showing the text;
     * before onCreate both views are null and nothing changes.
     */
    public void setTitle(String title) {
        if(slideLayout != null) {
            slideLayout.setVisibility(View.GONE);
        }
        if(titleView != null) {
            titleView.setText(title);
        }
    }
}
