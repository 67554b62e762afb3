/*
 * Shows the user's profile and local viewing history. initView binds the widgets and opens the
 * "user" preferences. Each onResume calls setListData, which requests the profile for the stored
 * userid and fills in the name and the round avatar. initData reads every VideoInfoEntity from
 * DBManager and sorts them by hours since viewing into today, yesterday and earlier lists. Each
 * non-empty list gets its own HistoryAdapter, and sections that stay empty are hidden.
 */
package com.renlator.power;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.ab.image.AbImageLoader;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.renlator.humanbean.Hbean;
import com.renlator.humanbean.HumanBean;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.bravorix.database.DBManager;
import com.bravorix.database.VideoInfoEntity;
import com.bravorix.view.CircleImageView;
import com.bravorix.view.ListViewNoScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryActivity extends BaseActivity {

	private ImageView back;
	private TextView tv_name;
	private ListViewNoScroll lv_today;
	private long time;
	private String times;
	private HistoryAdapter<VideoInfoEntity> today;
	private HistoryAdapter<VideoInfoEntity> yesterday;
	private HistoryAdapter<VideoInfoEntity> early;
	private CircleImageView rv;
	private ListViewNoScroll lv_yesterday;
	private ListViewNoScroll lv_early;
	/**
	 * when and passHour are scratch values that the loop in initData overwrites for each record.
	 */
	private long when;
	private DBManager db;
	private TextView nohistory;
	private LinearLayout ll_early;
	private LinearLayout ll_today;
	private LinearLayout ll_yesterday;
	private SharedPreferences preferences;
	private AbImageLoader mAbImageLoader = null;
	private Hbean item;
	private long passHour;
	private ArrayList<VideoInfoEntity> l_today;
	private ArrayList<VideoInfoEntity> l_yesterday;
	private ArrayList<VideoInfoEntity> l_early;

	@Override
	protected void initView() {
		// 初始化AbImageLoader模块
		mAbImageLoader = AbImageLoader.newInstance(HistoryActivity.this);
		// 用户信息存储
		preferences = getSharedPreferences("user",
				Context.MODE_PRIVATE);
		rv = (CircleImageView) findViewById(R.id.touxiang);
		// 用户名
		tv_name = (TextView) findViewById(R.id.tv_name);
		back = (ImageView) findViewById(R.id.back);
		lv_today = (ListViewNoScroll) findViewById(R.id.lv_today);
		lv_yesterday = (ListViewNoScroll) findViewById(R.id.lv_yesterday);
		lv_early = (ListViewNoScroll) findViewById(R.id.lv_early);
		nohistory = (TextView) findViewById(R.id.nohistory);
		ll_early = (LinearLayout) findViewById(R.id.ll_early);
		ll_today = (LinearLayout) findViewById(R.id.ll_today);
		ll_yesterday = (LinearLayout) findViewById(R.id.ll_yesterday);

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_history;
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}

	private void setListData() {
		OptData<HumanBean> listdata = new OptData<HumanBean>(this);
		listdata.readData(new QueryData<HumanBean>() {
			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				// With no stored userid, the request goes out with an empty id.
				String id = preferences.getString("userid", "");
				time = urls.gettime();
				times = urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "getpersonal");
				values.put("userid", id);
				String urlss = nc.connect("http://www.video-portal.example//videoapi/userhandler.ashx?", values);
				System.out.println("用户id是``````````" + id);
				return urlss;
			}

			@Override
			public void showData(HumanBean t) {
				if (t != null) {
					// A null response or data object leaves the name and avatar as they were.
					item = t.getData();
					if (item != null) {
						// 设置昵称
						tv_name.setText(item.getTruename());
						// 设置圆形图像头像.
						if (item.getUserface() != null) {
							// 默认显示的宽、高
							mAbImageLoader.setMaxWidth(0);
							mAbImageLoader.setMaxHeight(0);
							mAbImageLoader.display(rv, item.getUserface());
						} else {
							rv.setImageResource(R.drawable.loglogon);
						}
					}

				}

			}
		}, HumanBean.class);
	}

	/**
	 * The profile is fetched again on each resume, so changes made elsewhere appear when the user
	 * returns here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		setListData();

	}

	// 本地播放历史初始化
	protected void initData() {
		db = new DBManager(HistoryActivity.this);

		// The lists are rebuilt each time initData runs, so entries do not carry over from an
		// earlier load.
		l_today = new ArrayList<VideoInfoEntity>();
		l_yesterday = new ArrayList<VideoInfoEntity>();
		l_early = new ArrayList<VideoInfoEntity>();
		// Three separate adapters let each section's list view show only its own bucket.
		today = new HistoryAdapter<VideoInfoEntity>(HistoryActivity.this);
		yesterday = new HistoryAdapter<VideoInfoEntity>(HistoryActivity.this);
		early = new HistoryAdapter<VideoInfoEntity>(HistoryActivity.this);
		// 从数据库查询
		List<VideoInfoEntity> query = db.query();
		// 如果不为空
		if (db.query().size() > 0) {
			// 遍历list
			for (int i = 0; i < query.size(); i++) {
				// seendate holds the viewing moment as epoch milliseconds in text form, and a
				// value that Long.parseLong cannot read throws NumberFormatException.
				String seendate = query.get(i).getSeendate();
				// The division that follows truncates to whole hours. For example, a record
				// 90,000,000 ms old is 90,000 s, which is 25 hours, so it lands in yesterday. 24
				// hours or less goes to today, 25 through 47 to yesterday, and 48 or more to
				// earlier.
				when = System.currentTimeMillis() - Long.parseLong(seendate);
				// 转换小时
				passHour = when / 1000 / 3600;
				System.out.println((when / 1000 / 3600) + "============");
				// 判断播放视频时间
				if (passHour <= 24) {
					// 打包数据到今日观看
					l_today.add(query.get(i));
				} else if (24 < passHour && passHour < 48) {
					// 打包数据到昨日观看
					l_yesterday.add(query.get(i));
				} else {
					// 打包数据到更早
					l_early.add(query.get(i));
				}
			}
		} else {
			// With no records at all, every section is hidden and only the no-history message
			// shows.
			ll_early.setVisibility(View.GONE);
			ll_today.setVisibility(View.GONE);
			ll_yesterday.setVisibility(View.GONE);
			nohistory.setVisibility(View.VISIBLE);
		}
		// Each list is attached only when it is non-empty, and an empty bucket hides its section
		// instead, so only the filled sections stay visible.
		if (l_today != null) {
			// 判断今日观看列表数据
			if (l_today.size() > 0) {
				// 设置adapter数据
				today.setData(l_today);
				lv_today.setAdapter(today);
			} else {
				ll_today.setVisibility(View.GONE);
			}
		}
		if (l_yesterday != null) {
			if (l_yesterday.size() > 0) {
				yesterday.setData(l_yesterday);
				lv_yesterday.setAdapter(yesterday);
			} else {
				ll_yesterday.setVisibility(View.GONE);
			}
		}
		if (l_early != null) {
			if (l_early.size() > 0) {
				early.setData(l_early);
				lv_early.setAdapter(early);
			} else {
				ll_early.setVisibility(View.GONE);
			}
		}

	}

}
