/*
 * Shows one news article. initView takes the Nbean passed in the launching intent under "id" and
 * binds the title, time, author and WebView widgets, and initData starts a detail request through
 * OptData. The QueryData callback builds the query from key, time, type "newsdetail" and the
 * item's id, and showData copies the returned DetailBean's fields into the widgets. The back
 * button only finishes the activity.
 */
package com.renlator.news;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.renlator.detailsbean.Dbean;
import com.renlator.detailsbean.DetailBean;
import com.renlator.newsbean.Nbean;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;

import java.util.HashMap;
import java.util.Map;

public class Picture extends BaseActivity {
	private TextView biaoti;
	private ImageView back;
	private WebView webView;
	private TextView neirong;
	private Nbean item3;
	private Dbean item;
	private TextView shijian;
	private TextView zuozhe;
	private long time;
	private String times;

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	protected void initView() {

		item3 = (Nbean) getIntent().getSerializableExtra("id");
		biaoti = (TextView) findViewById(R.id.xinwen);
		back = (ImageView) findViewById(R.id.back);
		webView = (WebView) findViewById(R.id.xinwen1);
		shijian = (TextView) findViewById(R.id.shijian11);
		zuozhe = (TextView) findViewById(R.id.zuozhe1);
		// JavaScript is switched on so that scripts inside the article HTML can run in the
		// WebView.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setDefaultTextEncodingName("gbk");
	}

	protected int getLayoutId() {
		return R.layout.activity_detaile;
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

	protected void initData() {
		setListData();
	}

	private void setListData() {
		OptData<DetailBean> listdata = new OptData<DetailBean>(this);
		listdata.readData(new QueryData<DetailBean>() {
			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				time = urls.gettime();
				times = urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "newsdetail");
				// item3 is set from the intent in initView, and if that extra is missing this call
				// throws a NullPointerException.
				values.put("id", item3.getGeneralid());
				String urlss = nc.connect("http://www.video-portal.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			@Override
			public void showData(DetailBean t) {
				// Both the response and its data object are checked, so an empty or failed reply
				// leaves the widgets unchanged.
				if (t != null) {
					item = t.getData();
					if (item != null) {
						biaoti.setText(item.getTitle());
						shijian.setText(item.getInputtime());
						zuozhe.setText(item.getInputer());
						// The article body arrives as HTML text and is rendered directly as a
						// string rather than fetched by URL.
						webView.loadDataWithBaseURL(null, item.getContent(),
								"text/html", "utf-8", null);
					}
				}
			}
		}, DetailBean.class);
	}

}
