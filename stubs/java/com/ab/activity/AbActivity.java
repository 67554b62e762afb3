// Stand-in for the AndBase library's AbActivity: an Activity with its own title bar
// (AbTitleBar) above a content area that setAbContentView fills. The bar starts hidden
// and shows itself once the screen sets it up (title, logo, background, right views).
package com.ab.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ab.view.titlebar.AbTitleBar;

public class AbActivity extends Activity {

	protected LayoutInflater mInflater;

	private LinearLayout mRootLayout;
	private AbTitleBar mTitleBar;
	private FrameLayout mContentLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInflater = LayoutInflater.from(this);
		mRootLayout = new LinearLayout(this);
		mRootLayout.setOrientation(LinearLayout.VERTICAL);
		mTitleBar = new AbTitleBar(this);
		mTitleBar.setVisibility(View.GONE);
		mRootLayout.addView(mTitleBar, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		mContentLayout = new FrameLayout(this);
		mRootLayout.addView(mContentLayout, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		setContentView(mRootLayout);
	}

	/** Inflates the layout into the content area below the title bar. */
	public void setAbContentView(int layoutResID) {
		mContentLayout.removeAllViews();
		mInflater.inflate(layoutResID, mContentLayout, true);
	}

	public AbTitleBar getTitleBar() {
		return mTitleBar;
	}
}
