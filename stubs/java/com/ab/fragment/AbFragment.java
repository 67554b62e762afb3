// Stand-in for the AndBase library's AbFragment: an android.app.Fragment whose view comes from
// onCreateContentView. If the subclass sets a load listener, a loading spinner shows until
// showContentView(), and the listener's onLoad() runs once per created view, the first time the
// fragment is resumed while shown (or shown after being resumed hidden).
package com.ab.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class AbFragment extends Fragment {

	public interface AbFragmentOnLoadListener {
		void onLoad();
	}

	private AbFragmentOnLoadListener mOnLoadListener;
	private boolean mLoaded;
	private View mContentView;
	private View mLoadingView;

	public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mOnLoadListener = null;
		mLoaded = false;
		mContentView = onCreateContentView(inflater, container, savedInstanceState);
		FrameLayout root = new FrameLayout(getActivity());
		if (mContentView != null) {
			if (mContentView.getParent() instanceof ViewGroup) {
				((ViewGroup) mContentView.getParent()).removeView(mContentView);
			}
			root.addView(mContentView, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		mLoadingView = new ProgressBar(getActivity());
		root.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		if (mOnLoadListener != null) {
			if (mContentView != null) {
				mContentView.setVisibility(View.INVISIBLE);
			}
		} else {
			showContentView();
		}
		return root;
	}

	public void setAbFragmentOnLoadListener(AbFragmentOnLoadListener listener) {
		mOnLoadListener = listener;
	}

	/** Shows the content view and hides the loading spinner. */
	public void showContentView() {
		if (mContentView != null) {
			mContentView.setVisibility(View.VISIBLE);
		}
		if (mLoadingView != null) {
			mLoadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!isHidden()) {
			loadOnce();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden && isResumed()) {
			loadOnce();
		}
	}

	private void loadOnce() {
		if (!mLoaded && mOnLoadListener != null) {
			mLoaded = true;
			mOnLoadListener.onLoad();
		}
	}
}
