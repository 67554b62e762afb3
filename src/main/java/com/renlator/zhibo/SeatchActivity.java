/*
 * Searches videos as the user types and lists the results page by page with pull-to-refresh. Each
 * change to the text resets page to 1 and calls setListData. That method sends a videolist query
 * of 10 items per page for the keyword. On page 1 the response replaces the list, and later pages
 * are passed to the adapter's setData. Pulling the footer asks for the next page only when the
 * last page was full. Tapping a row opens videomain with its Vbean.
 */
package com.renlator.zhibo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SeatchActivity extends BaseActivity implements AbPullToRefreshView.OnFooterLoadListener, AbPullToRefreshView.OnHeaderRefreshListener{
	
	private ImageView clean;
	private EditText seareh;
	private ImageView back;
	private ListView sousuoview;
	private VideoAdapter adapter;
	private String times;
	long time;
	private ArrayList<Vbean> item2;
	/**
	 * page is shared between the listeners that change it and callData, which reads it when the
	 * request is built.
	 */
	private int page=1;
	private AbPullToRefreshView mPullRefreshView;
	
	@Override
	protected void initView() {
        clean=(ImageView) findViewById(R.id.write_clean);
        seareh=(EditText) findViewById(R.id.et_search);
        back=(ImageView) findViewById(R.id.back);
        sousuoview=(ListView) findViewById(R.id.sousuoview);
        mPullRefreshView=(AbPullToRefreshView) findViewById(R.id.mPullRefreshViewnewsss);
		mPullRefreshView.setPullRefreshEnable(true);
		mPullRefreshView.setLoadMoreEnable(true);
		mPullRefreshView.setOnHeaderRefreshListener(this);
		mPullRefreshView.setOnFooterLoadListener(this);
        // The adapter is attached to the list only when the first page-1 result arrives, in
        // showData.
        adapter=new VideoAdapter<Vbean>(SeatchActivity.this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sousuo;
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		clean.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				seareh.setText("");
			}
		});
		seareh.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				page=1;
				if(s.toString().trim().equals("")){
					// Blank or whitespace-only text is sent as this fixed placeholder string
					// instead of an empty keyword.
					setListData("!@1#@$##%$^^");
				}else{
					setListData(s.toString());
				}
			}
		});
		sousuoview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent= new Intent(SeatchActivity.this,videomain.class);
				Vbean item=(Vbean) adapter.getItem(position);
				intent.putExtra("info", item);
				startActivity(intent);
				// Clearing the box fires afterTextChanged, which starts a new placeholder search
				// on page 1.
				seareh.setText("");
			}
		});
	}

	@Override
	protected void initData() {
	}
	
	
	private void setListData(final String key) {
		new OptData<VideoBean>(SeatchActivity.this).readData(new QueryData<VideoBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String,Object>();
				time=urls.gettime();
				times=urls.getkey();
				values.put("type", "videolist");
				values.put("key", times);
				values.put("time", time);
				values.put("size", 10);
				// page is read when callData runs, not when setListData is called.
				values.put("page", page);
				values.put("islive", 0);
				values.put("keyword", key);
				values.put("categoryid", "");
				values.put("secCategoryId", "");
				values.put("optionids", "");
				String urlss = nc.connect("http://www.video-api.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			@Override
			public void showData(VideoBean t) {
				if(t!=null){
					item2=t.getData();
					if(item2!=null){
						// A page-1 response clears the adapter and reattaches it. Later pages go
						// straight to setData on the adapter that is already attached.
						if(page==1){
							adapter.clearData();
							sousuoview.setAdapter(adapter);
						}
						adapter.setData(item2);
					}
				}else{
					ShowUtil.showToast(SeatchActivity.this, t.getMessage());
				}
			}
		},VideoBean.class);
	}
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		page=1;
		String x=seareh.getText().toString().trim();
		// The refresh sends the trimmed text as typed. Blank input here gives an empty keyword,
		// not the placeholder used while typing.
		setListData(x);
		ShowUtil.showToast(SeatchActivity.this, "刷新成功");
		mPullRefreshView.onHeaderRefreshFinish();
	}
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		if(item2!=null){
			// item2 holds the last non-null page. Seven results mean the end has been reached.
			// Exactly 10 advances page, even if the next page turns out empty.
			if(item2.size()<10){
				ShowUtil.showToast(SeatchActivity.this, "已经是最后一页");
			}else{
				page++;
				String x=seareh.getText().toString().trim();
				setListData(x);
			}
		}else{
			ShowUtil.showToast(SeatchActivity.this, "已经是最后一页");
		}
		mPullRefreshView.onFooterLoadFinish();
	}
}
