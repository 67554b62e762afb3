/*
 * News fragment: a pull-to-refresh list of news with a header carousel of hot news. On load, it
 * requests the carousel (hotnews true, fixed page 1) and the list (hotnews false, current page)
 * through OptData, each with a fresh time and key pair. Pulling down resets page to 1 and reloads
 * both. Pulling up reloads the carousel, and it also moves to the next list page when the last
 * page held 10 items. Tapping a row or a slide opens NewsDetails with that Nbean and its picture
 * URL. The item field doubles as a marker of whether any list data has loaded, and the hide/show
 * callback and network receiver retry while it is null.
 */
package com.renlator.power.mainfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.fragment.AbFragment;
import com.ab.image.AbImageLoader;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.sliding.AbSlidingPlayView;
import com.renlator.news.NewsDetails;
import com.renlator.newsbean.Nbean;
import com.renlator.newsbean.NewsAdapter;
import com.renlator.newsbean.NewsBean;
import com.renlator.power.PowerAplication;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：新闻界面的两个列表
 */

@SuppressLint("NewApi")
public class FragmentContent extends AbFragment implements AbPullToRefreshView.OnFooterLoadListener,
		AbPullToRefreshView.OnHeaderRefreshListener {
	private Activity mActivity = null;
	private AbPullToRefreshView mAbPullToRefreshView = null;// 新闻下拉刷新
	private ListView mListView = null;// 新闻列表
	private AbSlidingPlayView mAbSlidingPlayView = null;// 图片轮播
	private RelativeLayout mListView1, mListView2;// 导航栏的view
	private RelativeLayout mListView3, mListView4;// 动画栏
	private int currentPage = 1;
	/**
	 * 1-based page sent with list requests. It is reset to 1 on pull-down and incremented on
	 * pull-up only when the last page was full.
	 */
	private int page = 1;
	/**
	 * Holds only the latest list page, not the whole list. It stays null until a reply with data
	 * arrives, and while it is null, onHiddenChanged and the receiver reload.
	 */
	public ArrayList<Nbean> item;
	/**
	 * Carousel entries. Slide click positions index into this list, matching the order in which
	 * showData adds slides through catchData.
	 */
	private ArrayList<Nbean> item2;
	private AbImageLoader mAbImageLoader = null;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private long time;
	private String times;
	private TextView tv_1, tv_2, tv_3, tv_4;
	/**
	 * Static reference set to the most recently created instance in onCreateContentView.
	 */
	public static FragmentContent fragmentContent;
	private ListView listView;
	private NewsAdapter<Nbean> adapter;
	private AbPullToRefreshView mPullRefreshView;
	private AbPullToRefreshView mPullRefreshView2;
	public LayoutInflater mInflater;

	/**
	 * 创建内容视图
	 */
	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Kept in a field because catchData inflates slides later, outside this method.
		mInflater = LayoutInflater.from(getActivity());
		mActivity = getActivity();
		fragmentContent = this;
		View mAbsoluteLayout = inflater.inflate(R.layout.sliding_menu_content, null);
		View views = inflater.inflate(R.layout.headview, null);
		listView = (ListView) mAbsoluteLayout.findViewById(R.id.news);
		// With the header added, ListView positions are one higher than adapter positions, so the
		// row click listener subtracts 1.
		listView.addHeaderView(views);
		mAbSlidingPlayView = (AbSlidingPlayView) views.findViewById(R.id.mAbSlidingPlayView);
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		PowerAplication.net(mActivity);
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mAbSlidingPlayView.getLayoutParams();
		// The carousel gets 35% of the screen height and the full width. For example, a
		// 1920-pixel-high screen gives x = (int)(1920 * 0.35) = 672.
		int x = (int) (wm.getDefaultDisplay().getHeight() * 0.35);
		linearParams.height = x;
		linearParams.width = wm.getDefaultDisplay().getWidth();
		mAbSlidingPlayView.setLayoutParams(linearParams);
		mPullRefreshView = (AbPullToRefreshView) mAbsoluteLayout.findViewById(R.id.mPullRefreshViewnews);
		mPullRefreshView.setPullRefreshEnable(true);
		mPullRefreshView.setLoadMoreEnable(true);
		// 设置监听器
		mPullRefreshView.setOnHeaderRefreshListener(this);
		mPullRefreshView.setOnFooterLoadListener(this);
		// 设置小图点的显示位置
		mAbSlidingPlayView.setNavHorizontalGravity(Gravity.RIGHT);
		// 图片下载器
		mAbImageLoader = new AbImageLoader(getActivity());
		adapter = new NewsAdapter<Nbean>(getActivity());
		/** 取得焦点的监听 */
		setAbFragmentOnLoadListener(new AbFragment.AbFragmentOnLoadListener() {
			@Override
			public void onLoad() {
				// 设置成内容显示
				showContentView();
				setListDatas();
				setListData();
			}
		});
		setlister();
		setlisterss();
		return mAbsoluteLayout;
	}

	/**
	 * 获取新闻列表
	 */
	public void setListData() {
		// Request for the current page of ordinary news.
		new OptData<NewsBean>(getActivity()).readData(new QueryData<NewsBean>() {
			// 去服务器访问
			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				time = urls.gettime();
				times = urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "newslist");
				values.put("hotnews", false);
				values.put("size", 10);
				values.put("page", page);
				// 在url 中添加需要的参数
				String urlss = nc.connect("http://api.newsvideo.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			// 进行渲染
			@Override
			public void showData(NewsBean t) {
				if (t != null) {
					item = t.getData();
					if (item != null) {
						// On page 1 the adapter is cleared and reattached to the ListView, so the
						// list restarts. Later pages go to setData without clearing.
						if (page == 1) {
							adapter.clearData();
							listView.setAdapter(adapter);
						}
						adapter.setData(item);
					}
				}
			}
		}, NewsBean.class);
	}

	/**
	 * 获取上拉的数据
	 */
	private void setListData11() {
		// Same request as setListData, used for pull-up. It does not reattach the adapter; it
		// calls notifyDataSetChanged after setData instead.
		new OptData<NewsBean>(getActivity()).readData(new QueryData<NewsBean>() {
			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				time = urls.gettime();
				times = urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "newslist");
				values.put("hotnews", false);
				values.put("size", 10);
				values.put("page", page);
				String urlss = nc.connect("http://api.newsvideo.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			@Override
			public void showData(NewsBean t) {
				if (t != null) {
					item = t.getData();
					if (item != null) {
						if (page == 1) {
							adapter.clearData();
						}
						adapter.setData(item);
						adapter.notifyDataSetChanged();
					}
				}
			}
		}, NewsBean.class);
	}

	/**
	 * 获得滑动的界面
	 */
	public void setListDatas() {
		new OptData<NewsBean>(getActivity()).readData(new QueryData<NewsBean>() {
			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				time = urls.gettime();
				times = urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "newslist");
				values.put("hotnews", true);
				values.put("size", 10);
				values.put("page", 1);
				String urlss = nc.connect("http://api.newsvideo.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			@Override
			public void showData(NewsBean t) {
				if (t != null) {
					// The carousel is cleared and stopped before new slides are added. startPlay
					// runs for every non-null bean, even when its data is null or empty.
					item2 = t.getData();
					if (item2 != null) {
						mAbSlidingPlayView.clearData();
						mAbSlidingPlayView.stopPlay();
						int i = item2.size();
						if (i > 0) {
							for (int j = 0; j < i; j++) {
								catchData(item2.get(j));
							}
						}
					}
					mAbSlidingPlayView.startPlay();
				}
			}
		}, NewsBean.class);
	}

	/**
	 * 获得滑块的数据填充
	 * 
	 * @param item
	 *            跳转的参数
	 */
	public void catchData(Nbean item) {
		// Builds one slide from play_view_item. displayImage on the Universal Image Loader
		// singleton loads the picture into the slide's image view asynchronously.
		View mPlayView2 = mInflater.inflate(R.layout.play_view_item, null);
		ImageView mPlayImage2 = (ImageView) mPlayView2.findViewById(R.id.mPlayImage);
		TextView mPlayText2 = (TextView) mPlayView2.findViewById(R.id.mPlayText);
		imageLoader.displayImage(item.getDefaultpicurl(), mPlayImage2);
		mPlayText2.setText(item.getTitle());
		mAbSlidingPlayView.addView(mPlayView2);
	}

	/**
	 * 功能：网络监听
	 */
	public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) {
				NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
				for (int i = 0; i < networkInfos.length; i++) {
					NetworkInfo.State state = networkInfos[i].getState();// 网络连接的状态
					// While no list page has loaded, every network entry in the CONNECTED state
					// issues both requests. With two connected entries, each request is sent
					// twice.
					if (NetworkInfo.State.CONNECTED == state && item == null) {
						setListData();
						setListDatas();
					}
				}
			}
		}
	}

	/**
	 * 功能：进行点击参数的传递
	 */
	private void setlisterss() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), NewsDetails.class);
				// position - 1 skips the header view, so the adapter index matches the tapped row.
				intent.putExtra("id", (Nbean) adapter.getItem(position - 1));
				intent.putExtra("imgurl", ((Nbean) adapter.getItem(position - 1)).getDefaultpicurl());
				startActivity(intent);
			}
		});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Retries both loads while the list has never loaded, for example after a first request
		// produced no data. Once item is set, showing or hiding the fragment issues no request.
		if (item == null) {
			setListData();
			setListDatas();
		}
	}

	/**
	 * 功能：轮播参数的传递
	 */
	private void setlister() {
		mAbSlidingPlayView.setOnItemClickListener(new AbSlidingPlayView.AbOnItemClickListener() {

			@Override
			public void onClick(int position) {
				Intent intent = new Intent(getActivity(), NewsDetails.class);
				intent.putExtra("id", (Serializable) item2.get(position));
				intent.putExtra("imgurl", ((Nbean) item2.get(position)).getDefaultpicurl());
				getActivity().startActivity(intent);
			}
		});

	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		// page is reset before setListData runs, so its page 1 branch clears and reattaches the
		// adapter. The toast and onHeaderRefreshFinish are called right after the requests are
		// issued.
		page = 1;
		setListData();
		setListDatas();
		ShowUtil.showToast(getActivity(), "刷新成功");
		mPullRefreshView.onHeaderRefreshFinish();
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// fewer than 10 entries (the request size) on the last page means no further page is
		// requested. For example, if page 3 returned 7 items, a toast shows and page stays 3. If
		// it returned 10, page becomes 4 and setListData11 requests it. A null item also shows the
		// last-page toast.
		if (item != null) {
			if (item.size() < 10) {
				ShowUtil.showToast(getActivity(), "已经是最后一页");
			} else {
				page++;
				setListData11();
			}
		} else {
			ShowUtil.showToast(getActivity(), "已经是最后一页");
		}

		// The carousel is reloaded on every pull-up, whichever branch ran, before the footer
		// animation is finished.
		setListDatas();
		mPullRefreshView.onFooterLoadFinish();

	}
}
