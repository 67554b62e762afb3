/*
 * Shows the newest videos of one category in a list that refreshes only from the header. Every
 * request asks for page 1 with 10 rows, and each non-empty result replaces the whole list. Tapping
 * a row opens the video screen with that row's Vbean, and the more button opens the More screen.
 */
package com.renlator.interview;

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
import com.ab.util.ShowUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.videobean.Vbean;
import com.renlator.videobean.VideoBean;
import com.renlator.zhibo.videomain;

import java.util.HashMap;
import java.util.Map;

/**
 * 第四个标签页：最新的访谈视频（栏目 17），“更多”进入访谈栏目列表
 */
public class InterView extends AbFragment implements AbPullToRefreshView.OnHeaderRefreshListener {

	private ListView listView;
	private InterviewAdapter<Vbean> adapter;
	private AbPullToRefreshView mPullRefreshView;
	private long time;
	private String times;

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_interview, null);
		mPullRefreshView = (AbPullToRefreshView) view.findViewById(R.id.item_pull_refresh_view);
		mPullRefreshView.setPullRefreshEnable(true);
		// Load-more is off, so this screen never asks for a second page.
		mPullRefreshView.setLoadMoreEnable(false);
		mPullRefreshView.setOnHeaderRefreshListener(this);
		listView = (ListView) view.findViewById(R.id.listview1);
		adapter = new InterviewAdapter<Vbean>(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), videomain.class);
				intent.putExtra("info", (Vbean) adapter.getItem(position));
				startActivity(intent);
			}
		});
		view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), More.class));
			}
		});
		setAbFragmentOnLoadListener(new AbFragmentOnLoadListener() {

			@Override
			public void onLoad() {
				showContentView();
			}
		});
		setListData();
		return view;
	}

	private void setListData() {
		new OptData<VideoBean>(getActivity()).readData(new QueryData<VideoBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				// A fresh time and key pair is taken for every request and sent as the time and
				// key parameters.
				time = urls.gettime();
				times = urls.getkey();
				values.put("type", "videolist");
				values.put("key", times);
				values.put("time", time);
				values.put("size", 10);
				// The page is fixed at 1, so every refresh fetches the same newest ten items.
				values.put("page", 1);
				values.put("islive", 0);
				values.put("keyword", "");
				values.put("categoryid", 17);
				values.put("secCategoryId", "");
				values.put("optionids", "");
				return nc.connect(urls.URL_VIDEO, values);
			}

			@Override
			public void showData(VideoBean t) {
				// A null bean or a null list leaves the current rows in place, so a failed refresh
				// keeps what was shown.
				if (t != null && t.getData() != null) {
					adapter.clearData();
					adapter.setData(t.getData());
				}
			}
		}, VideoBean.class);
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		setListData();
		// The toast and the end of the refresh animation happen as soon as the request is started,
		// before the data comes back.
		ShowUtil.showToast(getActivity(), "刷新成功");
		mPullRefreshView.onHeaderRefreshFinish();
	}
}
