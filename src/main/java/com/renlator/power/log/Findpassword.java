/*
 * Lets a user ask for a password reset. The confirm button reads the trimmed user name and shows a
 * prompt if it is empty; otherwise it sends a getpassword request through OptData. When a reply
 * bean arrives, its message is shown and the screen closes.
 */
package com.renlator.power.log;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.renlator.newsbean.NewsBean;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：忘记密码
 */
public class Findpassword extends BaseActivity
{
	private Findpassword TAG=this;
	private EditText username;
	private Long time;
	String times;
	private Button sure;
	/**
	 * 初始化控件
	 */
	@Override
	protected void initView()
	{
		// The user name field is found under the mima id. initView must run before setListener,
		// which attaches the click handler to the sure button found here.
		username=(EditText) findViewById(R.id.mima);
		sure=(Button) findViewById(R.id.bt_log);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.findpass_layout;
	}
	/**
	 * 在子页面上数据的操作
	 */
	@Override
	protected void initData()
	{
		
	}
	/**
	 * 按钮的点击事件
	 */
	@Override
	protected void setListener()
	{
		sure.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Trimming makes input of only spaces count as empty, so it shows the prompt
				// instead of sending a request.
				String usa=username.getText().toString().trim();
				if (usa.equals(""))
				{
					ShowUtil.showToast(TAG, "请输入用户名");
				} else
				{
					setListData11(usa);
				}
			}
		});
	}
	/**
	 * 获取网络数据
	 */
	private void setListData11(final String us)
	{
		// callData builds the request and returns the server's reply string, and showData then
		// receives a NewsBean, the type passed as the last argument.
		new OptData<NewsBean>(TAG).readData(new QueryData<NewsBean>()
		{
			@Override
			public String callData()
			{
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values=new HashMap<String, Object>();
				// Each request takes a fresh time and key pair from urls and stores it in the
				// fields, so each call overwrites the previous values.
				time=urls.gettime();
				times=urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "getpassword");
				values.put("hotnews", false);
				values.put("username", us);
				String urlss = nc.connect("http://api.newsvideo.example//videoapi/userhandler.ashx?", values);
				return urlss;
			}

			@Override
			public void showData(NewsBean t)
			{
				// A null bean leaves the screen open with no message. Any other bean shows the
				// server's message and closes the screen, whatever that message says.
				if(t!=null)
				{
					ShowUtil.showToast(TAG, t.getMessage());
					finish();
				}
			}
		}, NewsBean.class);
	}
}
