/*
 * Displays a service-detail page. On data load it builds a servicedetail request with servicetype
 * 1 and hands it to OptData along with FuwuBean.class. When the resulting bean arrives with status
 * 1, it sets the title text and renders the content as HTML in a WebView. The title, content and
 * back views must be found in initView before setListener or showData touch them. GongNeng repeats
 * this flow with servicetype 2.
 */
package com.renlator.cehua;

import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;

import java.util.HashMap;
import java.util.Map;

public class FuWu extends BaseActivity {

	private TextView title;
	private ImageView back;
	private WebView webView;
	private Fubean item;
	private String times;
	private long time;

	@Override
	protected void initView() {
		title = (TextView) findViewById(R.id.titles);
		webView = (WebView) findViewById(R.id.contents);
		back = (ImageView) findViewById(R.id.back);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDefaultTextEncodingName("gbk");// 设置编码格式
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_fuwu;
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initData() {
		setListData();
	}

	private void setListData() {
		OptData<FuwuBean> od = new OptData<FuwuBean>(this);
		od.readData(new QueryData<FuwuBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();

				// The timestamp and key are stored in fields and sent as request parameters
				// alongside type and servicetype.
				time = urls.gettime();// 取时间戳
				times = urls.getkey();// 取key

				values.put("key", times);
				values.put("time", time);
				values.put("type", "servicedetail");
				values.put("servicetype", 1);

				String urlss = nc.connect(
						"http://www.api.example//videoapi/videohandler.ashx?",
						values);
				return urlss;
			}

			@Override
			public void showData(FuwuBean item2) {
				if (item2 != null) {
					// item is taken before the status check, so it is replaced even when the
					// status is not 1 and nothing is shown.
					item = item2.getData();
					if (item2.getStatus() == 1) {
						title.setText(item.getTitle());
						webView.loadDataWithBaseURL(
								null,
								item.getContent(),
								"text/html", "utf-8", null);

					}  
				}
			}
		}, FuwuBean.class);
	}

}
