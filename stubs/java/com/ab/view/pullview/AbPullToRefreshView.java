// Stand-in for the AndBase library's AbPullToRefreshView: a vertical LinearLayout around a list.
// Dragging down while the list is at its top asks the header listener to refresh; dragging up
// while it is at its end asks the footer listener to load more. A small header/footer text shows
// the state until onHeaderRefreshFinish()/onFooterLoadFinish() hide it.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbPullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(AbPullToRefreshView view);
	}

	public interface OnFooterLoadListener {
		void onFooterLoad(AbPullToRefreshView view);
	}

	private static final int DRAG_NONE = 0;
	private static final int DRAG_HEADER = 1;
	private static final int DRAG_FOOTER = 2;

	private TextView mHeaderView;
	private TextView mFooterView;
	private OnHeaderRefreshListener mOnHeaderRefreshListener;
	private OnFooterLoadListener mOnFooterLoadListener;
	private boolean mPullRefreshEnable = true;
	private boolean mLoadMoreEnable = true;
	private boolean mRefreshing;
	private boolean mLoading;
	private int mTouchSlop;
	private float mDownY;
	private int mDragMode = DRAG_NONE;

	public AbPullToRefreshView(Context context) {
		super(context);
		init(context);
	}

	public AbPullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mHeaderView = makeIndicator(context);
		addView(mHeaderView);
		mFooterView = makeIndicator(context);
		addView(mFooterView);
	}

	private TextView makeIndicator(Context context) {
		TextView tv = new TextView(context);
		int pad = (int) (10 * getResources().getDisplayMetrics().density);
		tv.setPadding(pad, pad, pad, pad);
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(Color.GRAY);
		tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		tv.setVisibility(GONE);
		return tv;
	}

	/** Keeps the footer last: children from XML or code go in before it. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (mFooterView != null && child != mFooterView) {
			int footerIndex = indexOfChild(mFooterView);
			if (footerIndex >= 0 && (index < 0 || index > footerIndex)) {
				index = footerIndex;
			}
		}
		super.addView(child, index, params);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		mOnHeaderRefreshListener = listener;
	}

	public void setOnFooterLoadListener(OnFooterLoadListener listener) {
		mOnFooterLoadListener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		mPullRefreshEnable = enable;
	}

	public void setLoadMoreEnable(boolean enable) {
		mLoadMoreEnable = enable;
	}

	public void onHeaderRefreshFinish() {
		mRefreshing = false;
		mHeaderView.setVisibility(GONE);
	}

	public void onFooterLoadFinish() {
		mLoading = false;
		mFooterView.setVisibility(GONE);
	}

	/** The wrapped content: the first child that is not the header or footer. */
	private View target() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != mHeaderView && child != mFooterView) {
				return child;
			}
		}
		return null;
	}

	private boolean isTargetAtTop() {
		View t = target();
		if (t instanceof AbsListView) {
			AbsListView list = (AbsListView) t;
			if (list.getCount() == 0) {
				return true;
			}
			return list.getFirstVisiblePosition() == 0
					&& (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= list.getPaddingTop());
		}
		return t == null || !t.canScrollVertically(-1);
	}

	private boolean isTargetAtBottom() {
		View t = target();
		if (t instanceof AbsListView) {
			AbsListView list = (AbsListView) t;
			int count = list.getCount();
			if (count == 0) {
				return true;
			}
			int n = list.getChildCount();
			return n > 0 && list.getLastVisiblePosition() == count - 1
					&& list.getChildAt(n - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
		}
		return t == null || !t.canScrollVertically(1);
	}

	/** Decides, once the drag passes the touch slop, whether it pulls the header or the footer. */
	private boolean checkDrag(float dy) {
		if (mDragMode != DRAG_NONE || mRefreshing || mLoading) {
			return mDragMode != DRAG_NONE;
		}
		if (dy > mTouchSlop && mPullRefreshEnable && mOnHeaderRefreshListener != null && isTargetAtTop()) {
			mDragMode = DRAG_HEADER;
			mHeaderView.setText("下拉刷新");
			mHeaderView.setVisibility(VISIBLE);
		} else if (dy < -mTouchSlop && mLoadMoreEnable && mOnFooterLoadListener != null
				&& isTargetAtBottom()) {
			mDragMode = DRAG_FOOTER;
			mFooterView.setText("加载更多");
			mFooterView.setVisibility(VISIBLE);
		}
		return mDragMode != DRAG_NONE;
	}

	private void finishDrag(boolean fire) {
		int mode = mDragMode;
		mDragMode = DRAG_NONE;
		if (mode == DRAG_HEADER) {
			if (fire) {
				mRefreshing = true;
				mHeaderView.setText("正在刷新...");
				mOnHeaderRefreshListener.onHeaderRefresh(this);
			} else {
				mHeaderView.setVisibility(GONE);
			}
		} else if (mode == DRAG_FOOTER) {
			if (fire) {
				mLoading = true;
				mFooterView.setText("正在加载...");
				mOnFooterLoadListener.onFooterLoad(this);
			} else {
				mFooterView.setVisibility(GONE);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mDragMode = DRAG_NONE;
			return false;
		case MotionEvent.ACTION_MOVE:
			return checkDrag(ev.getY() - mDownY);
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mDragMode = DRAG_NONE;
			return true;
		case MotionEvent.ACTION_MOVE:
			checkDrag(ev.getY() - mDownY);
			return true;
		case MotionEvent.ACTION_UP:
			// Any release after checkDrag has picked a mode starts the refresh or load, however
			// short the pull, and the header and footer only appear and disappear rather than
			// follow the finger; the AndBase view drags its header along with the finger and
			// refreshes only once it has been pulled past the header's full height, otherwise
			// sliding it back.
			finishDrag(true);
			return true;
		case MotionEvent.ACTION_CANCEL:
			finishDrag(false);
			return true;
		default:
			return true;
		}
	}
}
