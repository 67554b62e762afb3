// Stand-in for the AndBase library's AbTitleBar: a horizontal bar with a logo at the left,
// the title text in the middle and a row of extra views at the right, all built in code.
// Setting any of them up makes the bar visible.
package com.ab.view.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbTitleBar extends LinearLayout {

	private ImageView mLogoView;
	private TextView mTitleTextView;
	private LinearLayout mRightLayout;

	public AbTitleBar(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(Color.DKGRAY);
		setMinimumHeight(dp(48));

		mLogoView = new ImageView(context);
		mLogoView.setPadding(dp(10), dp(4), dp(10), dp(4));
		mLogoView.setVisibility(GONE);
		addView(mLogoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		mTitleTextView = new TextView(context);
		mTitleTextView.setTextColor(Color.WHITE);
		mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		mTitleTextView.setGravity(Gravity.CENTER);
		mTitleTextView.setSingleLine(true);
		addView(mTitleTextView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

		mRightLayout = new LinearLayout(context);
		mRightLayout.setOrientation(HORIZONTAL);
		mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
		addView(mRightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private int dp(int value) {
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	public void setTitleText(String text) {
		mTitleTextView.setText(text);
		setVisibility(VISIBLE);
	}

	public void setLogo(int drawableRes) {
		mLogoView.setImageResource(drawableRes);
		mLogoView.setVisibility(VISIBLE);
		setVisibility(VISIBLE);
	}

	public void setTitleBarBackground(int drawableRes) {
		setBackgroundResource(drawableRes);
		setVisibility(VISIBLE);
	}

	public void setTitleTextMargin(int left, int top, int right, int bottom) {
		LayoutParams lp = (LayoutParams) mTitleTextView.getLayoutParams();
		lp.setMargins(left, top, right, bottom);
		mTitleTextView.setLayoutParams(lp);
	}

	public void addRightView(View view) {
		mRightLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setVisibility(VISIBLE);
	}

	public ImageView getLogoView() {
		return mLogoView;
	}
}
