/*
 * Activity that lists video subcategories. On data init it asks the video API for type
 * "categorys2" under ParentId 17, signed with a key and time from urls, and binds the returned
 * ZBean list to a SopcastAdapter. Tapping a row opens Moreitem with that ZBean under "info". The
 * back image and the back key both finish and set urls.isresum to true.
 */
package com.renlator.interview;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.zhibo.SopcastAdapter;
import com.renlator.zhibo.bean.ZBean;
import com.renlator.zhibo.bean.ZhiboBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class More extends BaseActivity {
private ListView  listView;
private long time;
String times;
private ArrayList<ZBean> item;
private SopcastAdapter<ZBean> adapter;
private ImageView ivback;


	@Override
	protected void initView() {
		adapter=new SopcastAdapter<ZBean>(this);
		listView=(ListView) findViewById(R.id.listview);
		ivback = (ImageView) findViewById(R.id.back);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_more;
	}

	@Override
	protected void setListener() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(More.this, Moreitem.class);
				// item is the same list that showData gave the adapter, so positions line up; it
				// is set only once a response with data has arrived.
				intent.putExtra("info", (Serializable) item.get(position));
				startActivity(intent);
			}
		});
		ivback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				urls.isresum = true;
				finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen and then sets the flag; finish() only schedules teardown, so
		// the assignment still runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			urls.isresum = true;
		}
		// false is returned for every key, including back once it has been handled here.
		return false;
	}
	@Override
	protected void initData() {
		setListData();
	}
	/**
	 * callData builds the request and returns the raw response string; showData receives a
	 * ZhiboBean for the class passed last, and a null bean or null data list leaves the list view
	 * without an adapter.
	 */
	private void setListData(){
		OptData<ZhiboBean> optData = new OptData<ZhiboBean>(this);
		optData.readData(new QueryData<ZhiboBean>() {
			@Override
			public String callData() {
				 /**调服务的类**/
				HttpNetRequest nc = new HttpNetRequest();
				 /**参数容器**/
				Map<String, Object> values = new HashMap<String, Object>();
				 /**初始化参数**/
				values.put("type",  "categorys2");
				// ParentId 17 is the same categoryid that Moreitem sends when it loads the videos
				// of a chosen subcategory.
				values.put("ParentId", 17);
				// Key and time are fetched fresh for each request and sent as the key and time
				// parameters.
				time = urls.gettime();
				times = urls.getkey();
				values.put("key",  times);
				values.put("time", time);
				String urlss = nc.connect("http://www.video-api.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			@Override
			public void showData(ZhiboBean t) {
				if (t != null) {
					item=t.getData();
					if (item!=null) {
						adapter.setData(item);
						listView.setAdapter(adapter);
					}
				}
			}

		}, ZhiboBean.class);
	}
}
