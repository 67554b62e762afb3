/*
 * Shows one category's videos page by page. setListData sends a videolist request for the current
 * page, and showData clears the rows on page 1 and passes later pages to setData without clearing.
 * A header refresh resets page to 1, and a footer load advances it only when the last batch was
 * full. Tapping a row opens the video screen with that row's Vbean.
 */
package com.renlator.Face;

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
import com.renlator.zhibo.VideoAdapter;
import com.renlator.zhibo.videomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 第三个标签页：栏目 16 的视频，每页 10 条，下拉刷新、上拉加载
 */
public class Face extends AbFragment implements AbPullToRefreshView.OnFooterLoadListener,
		AbPullToRefreshView.OnHeaderRefreshListener {

	private ListView listView;
	private VideoAdapter<Vbean> adapter;
	private AbPullToRefreshView mPullRefreshView;
	/**
	 * Holds the most recent batch received, which onFooterLoad uses to decide whether another page
	 * exists.
	 */
	private ArrayList<Vbean> item2;
	/**
	 * Page number starting at 1, read by callData when the request is built and changed only by
	 * the refresh and load handlers.
	 */
	private int page = 1;
	private long time;
	private String times;

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_facevideo, null);
		mPullRefreshView = (AbPullToRefreshView) view.findViewById(R.id.mPullRefreshView);
		mPullRefreshView.setPullRefreshEnable(true);
		mPullRefreshView.setLoadMoreEnable(true);
		mPullRefreshView.setOnHeaderRefreshListener(this);
		mPullRefreshView.setOnFooterLoadListener(this);
		listView = (ListView) view.findViewById(R.id.video);
		adapter = new VideoAdapter<Vbean>(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), videomain.class);
				intent.putExtra("info", (Vbean) adapter.getItem(position));
				startActivity(intent);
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
				values.put("page", page);
				values.put("islive", 0);
				values.put("keyword", "");
				values.put("categoryid", 16);
				values.put("secCategoryId", "");
				values.put("optionids", "");
				return nc.connect(urls.URL_VIDEO, values);
			}

			@Override
			public void showData(VideoBean t) {
				if (t != null) {
					item2 = t.getData();
					if (item2 != null) {
						// Only page 1 clears the rows, so a refresh replaces the list while later
						// pages keep the rows already shown.
						if (page == 1) {
							adapter.clearData();
						}
						adapter.setData(item2);
					}
				}
			}
		}, VideoBean.class);
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		page = 1;
		setListData();
		// The toast and the end of the refresh animation happen right after the request is
		// started, not when its data arrives.
		ShowUtil.showToast(getActivity(), "刷新成功");
		mPullRefreshView.onHeaderRefreshFinish();
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// 上一页不足 10 条时视为已到最后一页
		if (item2 != null && item2.size() >= 10) {
			// Example: a last batch of 10 rows moves page from 2 to 3 and requests it; a batch of
			// 7, or no batch yet, shows the last-page toast instead.
			page++;
			setListData();
		} else {
			ShowUtil.showToast(getActivity(), "已经是最后一页");
		}
		mPullRefreshView.onFooterLoadFinish();
	}
}
