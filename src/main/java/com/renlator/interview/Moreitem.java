/*
 * Activity that shows a paged video list for one subcategory chosen in More. It reads the ZBean
 * from the "info" extra, shows its name as the title, and requests "videolist" pages of 10 under
 * category 17 and that subcategory id, storing the id in the "moreid" preferences on each request.
 * Pulling down resets to page 1; pulling up moves to the next page only when the last response
 * held a full 10 items. Tapping a row opens videomain with that Vbean.
 */
package com.renlator.interview;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.videobean.Vbean;
import com.renlator.videobean.VideoBean;
import com.renlator.zhibo.bean.ZBean;
import com.renlator.zhibo.videomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Moreitem extends BaseActivity implements AbPullToRefreshView.OnHeaderRefreshListener,
		AbPullToRefreshView.OnFooterLoadListener {
	/**
	 * Holds only the last page returned, not the whole list; onFooterLoad uses its size to decide
	 * whether another page may exist.
	 */
	private ArrayList<Vbean> item2;
	private InterviewAdapter<Vbean> adapter;
	private ListView listView;
	private long time;
	/**
	 * One-based page number sent with each request: header refresh resets it and footer load
	 * raises it.
	 */
	private int page = 1;
	private String times;
	private ImageView ivback;
	private AbPullToRefreshView item_pull_refresh_view;
	private ZBean item;
	private TextView title;
	private SharedPreferences preferences;

	@Override
	protected void initView() {
		listView = (ListView) findViewById(R.id.listview1);
		// Must be a ZBean stored under "info", as More does it; if the extra is missing, the title
		// lookup below fails.
		item = (ZBean) getIntent().getSerializableExtra("info");
		preferences = getSharedPreferences("moreid", MODE_PRIVATE);
		adapter = new InterviewAdapter<Vbean>(this);
		item_pull_refresh_view = (AbPullToRefreshView) findViewById(R.id.item_pull_refresh_view);
		title = (TextView) findViewById(R.id.mi_title);
		title.setText(item.getCategoryname());
		ivback = (ImageView) findViewById(R.id.back);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_moreitem;
	}

	@Override
	protected void setListener() {
		item_pull_refresh_view.setOnHeaderRefreshListener(this);
		item_pull_refresh_view.setOnFooterLoadListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Moreitem.this, videomain.class);
				// The item is read from the adapter, so positions stay correct after more pages
				// are appended.
				Vbean vbean = (Vbean) adapter.getItem(position);
				intent.putExtra("info", vbean);
				startActivity(intent);

			}
		});
		ivback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initData() {
		setListDatas();

	}

	private void setListDatas() {
		OptData<VideoBean> optData = new OptData<VideoBean>(this);
		optData.readData(new QueryData<VideoBean>() {
			@Override
			public String callData() {
				/** 调服务的类 **/
				HttpNetRequest nc = new HttpNetRequest();
				/** 参数容器 **/
				Map<String, Object> values = new HashMap<String, Object>();
				time = urls.gettime();
				times = urls.getkey();
				System.out.println(item.getCategoryid() + "===============");
				/** 初始化参数 **/
				values.put("type", "videolist");
				values.put("key", times);
				values.put("time", time);
				// The size of 10 must match the item2.size() < 10 check in onFooterLoad, or the
				// last-page test misfires.
				values.put("size", 10);
				values.put("page", page);
				values.put("islive", 0);
				values.put("keyword", "");
				// The parent category is fixed at 17, the same ParentId that More uses to list
				// these subcategories.
				values.put("categoryid", 17);
				values.put("secCategoryId", item.getCategoryid());
				// commit() writes synchronously on every request and overwrites any previously
				// stored subcategory id.
				SharedPreferences.Editor editor =preferences.edit();
				editor.putInt("id", item.getCategoryid());
				editor.commit();
				values.put("optionids", "");
				String urlss = nc.connect("http://www.video-api.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			@Override
			public void showData(VideoBean t) {
				if (t != null) {
					// When a response has no parsed list, item2 keeps the previous page, and the
					// adapter is left untouched.
					item2 = t.getData();
					if (item2 != null) {
						// Page 1 starts from an empty adapter; later pages are passed to setData
						// without clearing, and the list keeps its scroll position.
						if (page == 1) {
							adapter.clearData();
							listView.setAdapter(adapter);
						}
						adapter.setData(item2);
					}
				}
			}

		}, VideoBean.class);

	}

	/**
	 * Example: a last response of 10 rows moves page 1 to 2 and requests again; 7 rows, or no list
	 * received yet, shows the last-page toast instead.
	 */
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		if (item2 != null) {
			if (item2.size() < 10) {
				ShowUtil.showToast(this, "已经是最后一页");
			} else {
				page++;
				setListDatas();
			}

		} else {
			ShowUtil.showToast(this, "已经是最后一页");
		}
		// The footer spinner is closed right after the request is started, whether or not a load
		// was made.
		item_pull_refresh_view.onFooterLoadFinish();
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		// Resetting to page 1 makes showData clear the adapter before adding results; the toast
		// and the end of the refresh happen as soon as setListDatas returns.
		page = 1;
		setListDatas();
		ShowUtil.showToast(this, "刷新成功");
		item_pull_refresh_view.onHeaderRefreshFinish();
	}
}
