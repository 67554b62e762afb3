/*
 * Shows one news item's header and a paged list of its comments, and lets a logged-in user post a
 * new comment. The news id comes from the "xinwenid" entry of the "pinglun" preferences. initView
 * starts two requests: one for the item's title, time and author (setListData) and one for the
 * first comment page (setListDatass). Each request goes through OptData/QueryData: callData builds
 * the request and returns the response text, and showData applies the parsed bean. Pull-down
 * resets page to 1 and reloads both; pull-up advances page and loads through setListDatass2. The
 * fields id, page and item2 are shared by these calls, so their values depend on which requests
 * have already run.
 */
package com.renlator.news;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.renlator.detailsbean.Dbean;
import com.renlator.detailsbean.DetailBean;
import com.renlator.dialog.InforDialog;
import com.renlator.newsbean.Cbean;
import com.renlator.newsbean.CommentBean;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//新闻评论
public class Comment extends BaseActivity implements AbPullToRefreshView.OnFooterLoadListener,
		AbPullToRefreshView.OnHeaderRefreshListener {
	/**
	 * Created once in initView and reused. setListDatass clears it, refills it and re-attaches it
	 * to the list; setListDatass2 only passes it new rows and notifies it.
	 */
	private CommectAdapter<Cbean> adapter;
	private ImageView back;
	private EditText pl;
	/**
	 * Last comment page received. onFooterLoad uses its size to decide whether another page may
	 * exist; null means no page has arrived.
	 */
	private ArrayList<Cbean> item2;
	private ListView listView;
	private TextView biaoti;
	private TextView zuozhe;
	private TextView shijian;
	private Dbean item;
	private String times;
	private long time;
	/**
	 * News id read inside comment-list requests and reused as GeneralId when posting; it stays 0
	 * until a comment-list callData has run.
	 */
	private int id;
	private AbPullToRefreshView mPullRefreshView;
	private TextView fabiao;
	/**
	 * Set and read only by the detail request in setListData.
	 */
	private int id2;
	private SharedPreferences preferences;
	private SharedPreferences preferences1;
	private SharedPreferences preferences22;
	/**
	 * 1-based page number sent with size 10 in comment-list requests: reset to 1 on pull-down and
	 * incremented by one on pull-up.
	 */
	private int page = 1;
	/**
	 * The "log" entry of the "login" preferences must equal this for the user to count as logged
	 * in when posting.
	 */
	String logtest = "log";

	@Override
	protected void initView() {
		// Holds the news id under "xinwenid", which NewsDetails writes before opening this screen.
		preferences = getSharedPreferences("pinglun", MODE_PRIVATE);
		preferences1 = getSharedPreferences("user", MODE_PRIVATE);
		adapter = new CommectAdapter<Cbean>(Comment.this);
		TextView mTextNotUse = (TextView) findViewById(R.id.text_notuse);
		// Giving focus to this view keeps the comment EditText from taking initial focus.
		mTextNotUse.requestFocus();
		// 获取自定义下拉刷新控件
		mPullRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshViewnewlistview);
		mPullRefreshView.setPullRefreshEnable(true);
		preferences22 = getSharedPreferences("login", MODE_PRIVATE);
		back = (ImageView) findViewById(R.id.back);
		// 设置可以加载更多
		mPullRefreshView.setLoadMoreEnable(true);
		// 设置下拉刷新和上拉加载监听
		mPullRefreshView.setOnHeaderRefreshListener(this);
		mPullRefreshView.setOnFooterLoadListener(this);
		fabiao = (TextView) findViewById(R.id.fabiao);
		pl = (EditText) findViewById(R.id.aaaa);
		listView = (ListView) findViewById(R.id.xinwen1);
		biaoti = (TextView) findViewById(R.id.xinwen);
		shijian = (TextView) findViewById(R.id.shijian11);
		zuozhe = (TextView) findViewById(R.id.zuozhe1);
		// Both requests read the news id from preferences inside callData, not here.
		setListData();
		setListDatass();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pinglun;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void setListener() {
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		fabiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimmed, so input of only spaces counts as empty.
				String neirong = pl.getText().toString().trim();
				String log = preferences22.getString("log", "");

				// Empty input shows a prompt toast; otherwise a missing login opens InforDialog.
				// Only when both checks pass is the comment sent and the box cleared.
				if (neirong.equals("")) {
					ShowUtil.showToast(Comment.this, "请输入评论内容");
				} else if (!log.equals(logtest)) {
					Intent intent = new Intent(Comment.this, InforDialog.class);
					startActivity(intent);
				} else {

					setListDatapinglun(neirong);
					// Cleared right after the post starts. Its result comes back only as a toast
					// in setListDatapinglun, and the list is not reloaded here.
					pl.setText("");
				}
			}
		});
	}

	/**
	 * Requests comment page number page (10 per page) for the stored news id. It replaces the
	 * adapter contents and re-attaches it to the list; it is used on first load and pull-down.
	 */
	private void setListDatass() {
		new OptData<CommentBean>(Comment.this).readData(
				new QueryData<CommentBean>() {

					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						// Also refreshes the shared id field that setListDatapinglun sends as
						// GeneralId.
						id = preferences.getInt("xinwenid", 0);
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "newscommentlist");
						values.put("GeneralId", id);
						values.put("page", page);
						// onFooterLoad's check of fewer than 10 rows depends on this page size.
						values.put("size", 10);
						String urlss = nc
								.connect(
										"http://www.newsportal.example//videoapi/videohandler.ashx?",
										values);
						return urlss;
					}

					@Override
					public void showData(CommentBean t) {
						if (t != null) {

							item2 = t.getData();

							if (item2 != null) {
								adapter.clearData();
								adapter.setData(item2);
								listView.setAdapter(adapter);

							}
						}
					}
				}, CommentBean.class);
	}

	/**
	 * Same request as setListDatass for the current page. The result goes to the existing adapter
	 * through setData and notifyDataSetChanged, with no clear and no re-attach; it is used by
	 * pull-up loading.
	 */
	private void setListDatass2() {
		new OptData<CommentBean>(Comment.this).readData(
				new QueryData<CommentBean>() {

					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						id = preferences.getInt("xinwenid", 0);
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "newscommentlist");
						values.put("GeneralId", id);
						values.put("page", page);
						values.put("size", 10);
						String urlss = nc
								.connect(
										"http://www.newsportal.example//videoapi/videohandler.ashx?",
										values);
						return urlss;
					}

					@Override
					public void showData(CommentBean t) {
						if (t != null) {

							// item2 now holds only this page, so the next onFooterLoad judges by
							// this page's size.
							item2 = t.getData();

							if (item2 != null) {
								adapter.setData(item2);
								adapter.notifyDataSetChanged();
							}

						}
					}
				}, CommentBean.class);
	}

	/**
	 * Fetches the news detail for the stored id and fills the title, time and author views. They
	 * keep their old text if the bean or its data is null.
	 */
	private void setListData() {
		new OptData<DetailBean>(Comment.this).readData(
				new QueryData<DetailBean>() {

					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						id2 = preferences.getInt("xinwenid", 0);
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "newsdetail");
						values.put("id", id2);

						String urlss = nc
								.connect(
										"http://www.newsportal.example//videoapi/videohandler.ashx?",
										values);
						return urlss;
					}

					@Override
					public void showData(DetailBean t) {
						if (t != null) {

							item = t.getData();

							if (item != null) {
								biaoti.setText(item.getTitle());
								shijian.setText(item.getInputtime());
								zuozhe.setText(item.getInputer());
							}

						}
					}
				}, DetailBean.class);
	}

	/**
	 * Posts content as a comment with score 0 for the userid in the "user" preferences. The server
	 * message is shown only when status is 1; any other status shows nothing.
	 */
	private void setListDatapinglun(final String content) {
		new OptData<FabuBean>(Comment.this).readData(
				new QueryData<FabuBean>() {

					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						String userid = preferences1.getString("userid", "");
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "addnewscomment");
						// Uses the id left by the last comment-list request, not a fresh
						// preferences read.
						values.put("GeneralId", id);
						values.put("userid", userid);
						values.put("score", 0);
						values.put("content", content);
						String urlss = nc
								.connect(
										"http://www.newsportal.example//videoapi/videohandler.ashx?",
										values);
						return urlss;
					}

					@Override
					public void showData(FabuBean t) {
						if (t != null) {

							if (t.getStatus() == 1) {
								ShowUtil.showToast(Comment.this, t.getMessage());
							}

						}
					}
				}, FabuBean.class);
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		// Back to the first page so setListDatass replaces the list from the top.
		page = 1;
		setListData();
		setListDatass();
		ShowUtil.showToast(Comment.this, "刷新成功");
		mPullRefreshView.onHeaderRefreshFinish();
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// A full page of 10 means more rows may exist. For example, item2 with 10 rows on page 1
		// moves page to 2 and loads it, while 7 rows stops with the last-page toast. A null item2
		// also counts as the last page.
		if (item2 != null) {
			if (item2.size() < 10) {
				ShowUtil.showToast(Comment.this, "已经是最后一页");

			} else {

				page = page + 1;
				setListDatass2();
			}
		} else {
			ShowUtil.showToast(Comment.this, "已经是最后一页");
		}

		// The footer is finished in every branch, whether or not a request was started.
		mPullRefreshView.onFooterLoadFinish();
	}

}
