/*
 * Shows a list of news items fetched from the news endpoint and opens a detail screen for the
 * tapped item. onCreateContentView attaches a NewsAdapter, starts setListData through OptData on a
 * background thread and registers the click listener. The parsed response arrives in showData,
 * which fills the adapter and stores the list in item, the field that click positions index into.
 */
package com.renlator.power.mainfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ab.fragment.AbFragment;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.sliding.AbSlidingPlayView;
import com.renlator.news.NewsDetails;
import com.renlator.newsbean.Nbean;
import com.renlator.newsbean.NewsAdapter;
import com.renlator.newsbean.NewsBean;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
public class NewsFragment extends AbFragment {
	/**
	 * Timestamp and key of the latest request, refreshed in each callData before the parameters
	 * are built.
	 */
	private long time;
	private String times;
	private ListView listView;
	private AbPullToRefreshView mPullRefreshView;
	private int page = 1;
	private NewsAdapter<Nbean> adapter;
	/**
	 * Latest list from the server; both fetch methods overwrite it, and the click listener indexes
	 * it by list position.
	 */
	private ArrayList<Nbean> item;
	private AbSlidingPlayView mAbSlidingPlayView;

	@Override
	public View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_news, null);
		listView = (ListView) view.findViewById(R.id.news);
		adapter = new NewsAdapter<Nbean>(getActivity());

		// The fetch is asynchronous, so the list is still empty when the view is returned and
		// fills in once showData runs.
		setListData();
		setAbFragmentOnLoadListener(new AbFragmentOnLoadListener() {

			@Override
			public void onLoad() {
				showContentView();

			}
		});
		setlister();
		return view;
	}

	/**
	 * 获取最新的新闻
	 */
	private void setListData() {
		new OptData<NewsBean>(getActivity()).readData(
				new QueryData<NewsBean>() {

					// Runs on a background thread: asks for page 1 of ten non-hot news items, with
					// the current time and the MD5 key derived from it.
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
						values.put("page", 1);
						String urlss = nc
								.connect(urls.URL_NEWS,
										values);
						return urlss;
					}

					@Override
					public void showData(NewsBean t) {
						// Both null checks skip the update when no bean or no data list came back,
						// leaving any earlier list on screen.
						if (t != null) {
							item = t.getData();

							if (item != null) {
								adapter.setData(item);
								listView.setAdapter(adapter);

							}

						}

					}

				}, NewsBean.class);

	}

	/**
	 * 获取热点新闻 进行轮播
	 */

	private void setListDatas() {
		// Sends the same request as setListData except that hotnews is true, and a non-null list
		// starts mAbSlidingPlayView instead of filling the list.
		new OptData<NewsBean>(getActivity()).readData(
				new QueryData<NewsBean>() {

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
						String urlss = nc
								.connect(urls.URL_NEWS,
										values);
						return urlss;
					}

					@Override
					public void showData(NewsBean t) {
						if (t != null) {
							item = t.getData();

							if (item != null) {
								mAbSlidingPlayView.startPlay();
							}

						}

					}

				}, NewsBean.class);

	}

	/**
	 * 列表项目被点击
	 */

	private void setlister() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(getActivity(), NewsDetails.class);
				// arg2 is the tapped position, used directly as the index into item; the element
				// must be Serializable for this cast to succeed, and NewsDetails receives it under
				// the extra "id".
				intent.putExtra("id", (Serializable) item.get(arg2));
				startActivity(intent);

			}
		});
	}

}
