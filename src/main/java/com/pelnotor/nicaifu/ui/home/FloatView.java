/*
 * Shows a draggable floating image in its own window. Construction inflates the content and adds
 * this view to the window manager, hidden, at the right edge halfway down; showImage later makes
 * it visible and loads a URL into it. Touches move the window by changing layoutParams, and on
 * release the float snaps to the left or right edge and records the side in snappedRight, which
 * onConfigurationChanged uses to re-pin it after rotation. A tap that never passes touchSlop
 * reaches the listener as onFloatClick, and dismiss hides the view and removes the window.
 */
package com.pelnotor.nicaifu.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnotor.nicaifu.R;

import unnamed.GlideRequestWrapper;

/*
 * 首页浮窗
 */
public class FloatView extends FrameLayout implements View.OnTouchListener{

	public ImageView floatImage;
	/**
	 * Set in onTouch once a move passes touchSlop and cleared on the next ACTION_DOWN; the click
	 * listener checks it, so a drag is not also reported as a click.
	 */
	public boolean dragging;
	public float touchDownY;
	/**
	 * Touch position inside the view at ACTION_DOWN. It is subtracted from the raw screen
	 * coordinates while dragging, so the view keeps the same spot under the finger.
	 */
	public float touchDownX;
	public int screenWidth;
	public int screenHeight;
	public int touchSlop;
	public WindowManager windowManager;
	public WindowManager.LayoutParams layoutParams;
	public Context context;
	public boolean snappedRight;//是否靠右
	public OnFloatViewListener listener;


	public FloatView(Context context) {
		this(context,null);
	}

	public FloatView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public FloatView(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		initWindow(context);
	}

	/**
	 * The layout is inflated with this as parent but not attached, so the inflated layout params
	 * still apply; initWindow adds it. Measuring with UNSPECIFIED specs gives the content its
	 * natural size before it has a window.
	 */
	public final View createFloatView(Context context){
		View view = LayoutInflater.from(context).inflate(R.layout.ncf_home_float_layout,this,false);
		floatImage = view.findViewById(R.id.float_image);
		view.setOnTouchListener(this);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if(!dragging){
					if(listener != null){
						listener.onFloatClick();
					}
				}
			}
		});
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return view;
	}

	/**
	 * hide runs first, then removal; removeFromWindow ignores any exception from the removal, e.g.
	 * when the view was never added.
	 */
	public void dismiss(){
		hide();
		removeFromWindow();
	}

	public void hide(){
		if(getVisibility() == VISIBLE){
			setVisibility(GONE);
		}
	}

	public final void initWindow(Context context) {
		this.context = context;
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		layoutParams = new WindowManager.LayoutParams();
		// With an Activity whose decor view already has a window token, the float becomes a
		// sub-window of that Activity. Otherwise it uses the overlay type on API 26 and up and the
		// toast type below that.
		if (context instanceof Activity && (((Activity) context).getWindow().getDecorView().getWindowToken() != null)) {
			// 挂在当前Activity的窗口上
			layoutParams.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW;
			layoutParams.token = ((Activity) context).getWindow().getDecorView().getWindowToken();
		} else {
			if (Build.VERSION.SDK_INT >= 26) {
				layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			} else {
				layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
			}
		}
		layoutParams.format = PixelFormat.RGBA_8888;// 图片格式，背景透明
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;   //调整悬浮窗显示的停靠位置为左侧置顶
		// 以屏幕左上角为原点,设置x、y初始值
		layoutParams.x = screenWidth;
		layoutParams.y = screenHeight / 2;
		// 设置悬浮窗口长宽数据
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		addView(createFloatView(this.context));
		try {
			// Any exception from adding the window is ignored, so construction still completes.
			windowManager.addView(this, layoutParams);
		} catch (Exception e) {
		}
		touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop();
		// The float starts hidden, and showImage is what makes it visible.
		hide();
	}


	public final void removeFromWindow(){
		try {
			windowManager.removeView(this);
		} catch (Exception e) {
		}
	}

	public void showImage(String url) {
		// Only a call made while the float is hidden takes effect. An empty URL, a visible float,
		// a URL not starting with http or a destroyed Activity all return early, and the context
		// must be an AppCompatActivity for the cast.
		if (TextUtils.isEmpty(url) || floatImage == null) return;
		if (getVisibility() == VISIBLE) return;
		if (!url.startsWith("http")) return;
		if (((AppCompatActivity) context).isDestroyed()) return;
		setVisibility(VISIBLE);
		GlideRequestWrapper.with(context).loadString(url).intoImageView(floatImage);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		final int newOrientation = newConfig.orientation;
		int x = layoutParams.x;
		int y = layoutParams.y;
		switch (newOrientation) {
			case Configuration.ORIENTATION_LANDSCAPE:
				// A right-snapped float is moved to the new screenWidth, e.g. 1920 after turning
				// to landscape, so it stays on the right edge; any other position is kept as it
				// is. Both orientations apply the same rule.
				if (snappedRight) {
					layoutParams.x = screenWidth;
					layoutParams.y = y;
				} else {
					layoutParams.x = x;
					layoutParams.y = y;
				}
				break;
			case Configuration.ORIENTATION_PORTRAIT:
				if (snappedRight) {
					layoutParams.x = screenWidth;
					layoutParams.y = y;
				} else {
					layoutParams.x = x;
					layoutParams.y = y;
				}
				break;
			default:
				break;
		}
		windowManager.updateViewLayout(this, layoutParams);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final int x = (int) event.getRawX();
		final int y = (int) event.getRawY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownX = event.getX();
				touchDownY = event.getY();
				layoutParams.alpha = 1f;
				windowManager.updateViewLayout(this, layoutParams);
				dragging=false;
				break;
			case MotionEvent.ACTION_MOVE:
				float ex = event.getX();
				float ey = event.getY();
				// Moves within touchSlop of the down point on both axes are ignored. A small
				// jitter therefore leaves dragging false, and the tap still counts as a click.
				if (Math.abs(touchDownX - ex) <= touchSlop
						&& Math.abs(touchDownY - ey) <= touchSlop) {
					break;
				}
				dragging=true;
				layoutParams.x = (int) (x - touchDownX);
				layoutParams.y = (int) (y - touchDownY);
				windowManager.updateViewLayout(this, layoutParams);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Snaps to the nearer edge. With screenWidth 1080, x 600 is at least 540, so x
				// becomes 1080 and snappedRight becomes true, while x 300 becomes 0. Once the
				// first branch sets x to screenWidth the second test is false, so only one branch
				// applies.
				if (layoutParams.x >= screenWidth/2) {
					layoutParams.x = screenWidth;
					snappedRight= true;
				}
				if (layoutParams.x < screenWidth/2) {
					snappedRight = false;
					layoutParams.x = 0;
				}
				windowManager.updateViewLayout(this, layoutParams);
				touchDownX = touchDownY = 0;
				break;
		}
		// Returning false lets the view's own click handling run after this listener.
		return false;
	}

	public void setOnFloatViewListener(OnFloatViewListener listener) {
		this.listener = listener;
	}

	public interface OnFloatViewListener{
		void onFloatClick();
	}
}
