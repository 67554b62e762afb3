// Stand-in for the SlidingMenu widget bundled in the AndBase library: takes over an activity's
// content view (the child of android.R.id.content) and puts a menu behind it. showMenu() moves
// the content aside so that only behindOffset pixels of it stay in view, showContent() moves it
// back. Only the left-hand menu, opened and closed by calls (no drag gesture), is supported.
package com.ab.view.slidingmenu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends ViewGroup {

	public static final int LEFT = 0;
	public static final int SLIDING_CONTENT = 1;

	private FrameLayout mMenuFrame;
	private View mShadowView;
	private FrameLayout mContentFrame;
	private int mMode = LEFT;
	private int mBehindOffset;
	private int mShadowWidth;
	// Kept for the caller; the fade only shows part-way through a slide, which this stand-in
	// never draws since the menu opens and closes at once.
	private float mFadeDegree;
	private boolean mMenuShowing;

	public SlidingMenu(Context context) {
		super(context);
		mMenuFrame = new FrameLayout(context);
		mMenuFrame.setVisibility(GONE);
		mShadowView = new View(context);
		mContentFrame = new FrameLayout(context);
		addView(mMenuFrame);
		addView(mShadowView);
		addView(mContentFrame);
	}

	public void setMode(int mode) {
		if (mode != LEFT) {
			throw new IllegalArgumentException("only SlidingMenu.LEFT is supported");
		}
		mMode = mode;
	}

	public void setShadowWidthRes(int dimenRes) {
		mShadowWidth = getResources().getDimensionPixelSize(dimenRes);
		requestLayout();
	}

	public void setShadowDrawable(int drawableRes) {
		mShadowView.setBackgroundResource(drawableRes);
	}

	/** Width in pixels of the content left in view while the menu is open. */
	public void setBehindOffset(int px) {
		mBehindOffset = px;
		requestLayout();
	}

	public void setFadeDegree(float degree) {
		if (degree < 0f || degree > 1f) {
			throw new IllegalArgumentException("fade degree must be between 0 and 1");
		}
		mFadeDegree = degree;
	}

	/** Moves the activity's content view into this menu and puts this menu in its place. */
	public void attachToActivity(Activity activity, int slideStyle) {
		if (slideStyle != SLIDING_CONTENT) {
			throw new IllegalArgumentException("only SlidingMenu.SLIDING_CONTENT is supported");
		}
		if (getParent() != null) {
			throw new IllegalStateException("SlidingMenu is already attached");
		}
		ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
		while (contentParent.getChildCount() > 0) {
			View child = contentParent.getChildAt(0);
			contentParent.removeViewAt(0);
			mContentFrame.addView(child);
		}
		contentParent.addView(this, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Inflates the menu layout into the menu area (so its ids join the activity's views). */
	public void setMenu(int layoutRes) {
		mMenuFrame.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutRes, mMenuFrame, true);
	}

	public boolean isMenuShowing() {
		return mMenuShowing;
	}

	public void showMenu() {
		mMenuShowing = true;
		mMenuFrame.setVisibility(VISIBLE);
		applyOffset();
	}

	public void showContent() {
		mMenuShowing = false;
		mMenuFrame.setVisibility(GONE);
		applyOffset();
	}

	private int menuWidth() {
		return Math.max(0, getWidth() - mBehindOffset);
	}

	private void applyOffset() {
		float x = mMenuShowing ? menuWidth() : 0;
		mContentFrame.setTranslationX(x);
		mShadowView.setTranslationX(x);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(w, h);
		int hSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
		mContentFrame.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), hSpec);
		mMenuFrame.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w - mBehindOffset),
				MeasureSpec.EXACTLY), hSpec);
		mShadowView.measure(MeasureSpec.makeMeasureSpec(mShadowWidth, MeasureSpec.EXACTLY), hSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int w = r - l;
		int h = b - t;
		mContentFrame.layout(0, 0, w, h);
		mMenuFrame.layout(0, 0, Math.max(0, w - mBehindOffset), h);
		// The shadow sits just left of the content's edge and moves with it.
		mShadowView.layout(-mShadowWidth, 0, 0, h);
		applyOffset();
	}
}
