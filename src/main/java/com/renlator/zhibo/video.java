/*
 * Lists the videos of one category, which arrives as a ZBean in the "info" extra, and fetches them
 * ten per page from the video API through OptData. callData builds the request parameters and
 * returns the raw response, and showData receives the parsed VideoBean and fills the adapter.
 * Pulling down reloads page 1. Pulling up asks for the next page only when the last page came back
 * full. Tapping a row opens videomain with that Vbean, and setListData needs item, which initView
 * sets.
 */
package com.renlator.zhibo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.renlator.power.PowerAplication;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.videobean.Vbean;
import com.renlator.videobean.VideoBean;
import com.renlator.zhibo.bean.ZBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class video extends BaseActivity implements AbPullToRefreshView.OnFooterLoadListener,
		AbPullToRefreshView.OnHeaderRefreshListener {

	private ListView listView;
	private VideoAdapter<Vbean> adapter;
	private ZBean item;
	private ImageView back;
	private Button serach;
	private TextView biaoti;
	/**
	 * The request time and key are fetched anew for every request.
	 */
	long time;
	private String times;
	/**
	 * Holds only the most recent page the server returned. onFooterLoad uses its size to decide
	 * whether more pages exist.
	 */
	private ArrayList<Vbean> item2;
	/**
	 * A 1-based page number that is sent with every request.
	 */
	private int page = 1;
	private AbPullToRefreshView mPullRefreshView;
	private SharedPreferences preferences;

	@Override
	protected void initView() {

		// The launching Intent must carry a ZBean under "info", because it is used below with no
		// null check.
		item = (ZBean) this.getIntent().getSerializableExtra("info");
		adapter = new VideoAdapter<Vbean>(this);
		mPullRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		
		// The chosen category id is saved under "spid" in the "spid" preferences. commit writes it
		// before initView goes on.
		preferences = getSharedPreferences("spid", MODE_PRIVATE);
		PowerAplication.net(act);
		SharedPreferences.Editor et = preferences.edit();
		et.putInt("spid", item.getCategoryid());
		et.commit();
		
		mPullRefreshView.setPullRefreshEnable(true);
		mPullRefreshView.setLoadMoreEnable(true);
		mPullRefreshView.setOnHeaderRefreshListener(this);
		mPullRefreshView.setOnFooterLoadListener(this);
		listView = (ListView) findViewById(R.id.video);
		back = (ImageView) this.findViewById(R.id.back);
		serach = (Button) findViewById(R.id.appBtn);
		listView.setAdapter(adapter);
		biaoti = (TextView) findViewById(R.id.video1);
		biaoti.setText(item.getCategoryname());
	}

	@Override
	protected int getLayoutId() {

		return R.layout.activity_video;
	}

	@Override
	protected void setListener() {

		serach.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(video.this, SeatchActivity.class));
			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(video.this, videomain.class);
				Vbean vbean = (Vbean) adapter.getItem(position);
				intent.putExtra("info", vbean);
				startActivity(intent);
			}
		});

	}

	@Override
	protected void initData() {
		setListData();
	}

	@SuppressLint("NewApi")
	private void setListData() {
		OptData<VideoBean> itemsTask = new OptData<VideoBean>(this);
		itemsTask.readData(new QueryData<VideoBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				time = urls.gettime();
				times = urls.getkey();
				values.put("type", "videolist");
				values.put("key", times);
				values.put("time", time);
				// A page size of 10 matches the threshold in onFooterLoad.
				values.put("size", 10);
				values.put("page", page);
				values.put("islive", 0);
				values.put("keyword", "");
				values.put("categoryid", 15);
				// categoryid stays fixed while secCategoryId picks the category this screen shows.
				values.put("secCategoryId", item.getCategoryid());
				values.put("optionids", "");
				String urlss = nc.connect(
						"http://www.videoportal.example//videoapi/videohandler.ashx?",
						values);
				return urlss;
			}

			@Override
			public void showData(VideoBean vbean) {
				if (vbean != null) {
					item2 = vbean.getData();
					if (item2 != null) {
						// An empty page is still stored in item2, so the next pull-up reports the
						// last page instead of requesting more.
						if (item2.size() == 0) {
							showToast("当前栏目没有视频数据");
						}
						// On page 1 the adapter is cleared first, so a refresh starts from an
						// empty list.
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
		// Going back to page 1 makes showData clear the list before the new data is added.
		page = 1;
		setListData();
		ShowUtil.showToast(this, "刷新成功");
		mPullRefreshView.onHeaderRefreshFinish();
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {

		// 上一页不足 10 条时视为已到最后一页
		if (item2 != null) {
			// For example, if page 2 returned 7 items, 7 < 10 and no request is made. If it
			// returned 10, page becomes 3 and is fetched.
			if (item2.size() < 10) {
				ShowUtil.showToast(this, "已经是最后一页");
			} else {
				page++;
				setListData();
			}
		} else {
			// A null item2 means no usable page has arrived yet, so nothing is requested.
			ShowUtil.showToast(this, "已经是最后一页");
		}
		// Runs on every branch so the footer indicator always stops.
		mPullRefreshView.onFooterLoadFinish();
	}
}
