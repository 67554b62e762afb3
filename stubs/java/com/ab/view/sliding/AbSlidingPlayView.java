// Stand-in for the AndBase library's AbSlidingPlayView: a slideshow of views added with
// addView(View), shown in a ViewPager with a row of page dots; startPlay() turns the slides
// every few seconds, and a tap on a slide is reported with its position.
package com.ab.view.sliding;

import java.util.ArrayList;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class AbSlidingPlayView extends LinearLayout {

	public interface AbOnItemClickListener {
		void onClick(int position);
	}

	private static final long PLAY_DELAY_MS = 3000;

	private final ArrayList<View> mSlides = new ArrayList<View>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private ViewPager mViewPager;
	private PagerAdapter mAdapter;
	private LinearLayout mNavLayout;
	private AbOnItemClickListener mOnItemClickListener;
	private boolean mPlaying;

	private final Runnable mPlayRunnable = new Runnable() {
		@Override
		public void run() {
			if (!mPlaying) {
				return;
			}
			int count = mSlides.size();
			if (count > 1) {
				mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
			}
			mHandler.postDelayed(this, PLAY_DELAY_MS);
		}
	};

	private final OnClickListener mSlideClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int position = mSlides.indexOf(v);
			if (mOnItemClickListener != null && position >= 0) {
				mOnItemClickListener.onClick(position);
			}
		}
	};

	public AbSlidingPlayView(Context context) {
		super(context);
		init(context);
	}

	public AbSlidingPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		FrameLayout frame = new FrameLayout(context);
		mViewPager = new ViewPager(context);
		mAdapter = new PagerAdapter() {
			@Override
			public int getCount() {
				return mSlides.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View slide = mSlides.get(position);
				if (slide.getParent() instanceof ViewGroup) {
					((ViewGroup) slide.getParent()).removeView(slide);
				}
				container.addView(slide);
				return slide;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public int getItemPosition(Object object) {
				int index = mSlides.indexOf(object);
				return index < 0 ? POSITION_NONE : index;
			}
		};
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updateNav(position);
			}
		});
		frame.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		mNavLayout = new LinearLayout(context);
		mNavLayout.setOrientation(HORIZONTAL);
		mNavLayout.setGravity(Gravity.CENTER);
		int pad = dp(6);
		mNavLayout.setPadding(pad, pad, pad, pad);
		frame.addView(mNavLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		// The two-argument addView, since addView(View) adds a slide.
		addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private int dp(int value) {
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Adds a slide (not a child of this layout). */
	@Override
	public void addView(View slide) {
		mSlides.add(slide);
		slide.setOnClickListener(mSlideClickListener);
		mAdapter.notifyDataSetChanged();

		View dot = new View(getContext());
		LayoutParams lp = new LayoutParams(dp(8), dp(8));
		lp.setMargins(dp(3), 0, dp(3), 0);
		mNavLayout.addView(dot, lp);
		updateNav(mViewPager.getCurrentItem());
	}

	/** Removes all slides. */
	public void clearData() {
		mSlides.clear();
		mAdapter.notifyDataSetChanged();
		mNavLayout.removeAllViews();
	}

	public void startPlay() {
		mPlaying = true;
		mHandler.removeCallbacks(mPlayRunnable);
		mHandler.postDelayed(mPlayRunnable, PLAY_DELAY_MS);
	}

	public void stopPlay() {
		mPlaying = false;
		mHandler.removeCallbacks(mPlayRunnable);
	}

	/** Places the row of page dots, e.g. Gravity.RIGHT. */
	public void setNavHorizontalGravity(int gravity) {
		mNavLayout.setGravity(gravity | Gravity.CENTER_VERTICAL);
	}

	public void setOnItemClickListener(AbOnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	private void updateNav(int selected) {
		for (int i = 0; i < mNavLayout.getChildCount(); i++) {
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			shape.setColor(i == selected ? Color.WHITE : Color.GRAY);
			mNavLayout.getChildAt(i).setBackgroundDrawable(shape);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mPlaying) {
			mHandler.removeCallbacks(mPlayRunnable);
			mHandler.postDelayed(mPlayRunnable, PLAY_DELAY_MS);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		mHandler.removeCallbacks(mPlayRunnable);
		super.onDetachedFromWindow();
	}
}
