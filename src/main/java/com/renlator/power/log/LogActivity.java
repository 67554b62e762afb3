/*
 * Login screen: the login button sends the trimmed user name and password as a login request
 * through OptData. A reply with status 1 stores the returned user id and the typed name in the
 * user preferences, sets a marker in the login preferences, and closes the screen. Any other
 * status shows the server's message, and a null reply shows a fixed failure toast. Other controls
 * open the password recovery or registration screens, or close this one. initView must run before
 * setListener, because the listeners are attached to the views it finds.
 */
package com.renlator.power.log;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.ab.util.AbToastUtil;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.renlator.logbean.Lbean;
import com.renlator.logbean.LogBean;
import com.renlator.power.R;
import com.renlator.register.RegisterActivity;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：登录界面
 */
public class LogActivity extends BaseActivity
{
	/**
	 * Data part of the last login reply. Its user id is read only when the status is 1.
	 */
	private Lbean item;
	private EditText ed_username,ed_password;
	private Button bt_regist,bt_log;
	/**
	 * preferences opens the user file, which receives userid and username. preferences2 opens the
	 * login file, which receives the log marker.
	 */
	private SharedPreferences preferences,preferences2;
	private ImageView back;
	private String name,pass;
	private Long time;
	String times;
	/**
	 * Status of the last login reply. In showData, only the value 1 is treated as success.
	 */
	private int mainitem;
	private TextView forget;
	/**
	 * 初始化控件
	 */
	@Override
	protected void initView()
	{
		// Both preference files are opened here, before setListener attaches the login handler, so
		// they already exist when a reply reaches showData.
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		preferences2 =getSharedPreferences("login",MODE_PRIVATE);
		ed_username=(EditText) findViewById(R.id.ed_username);
		ed_password=(EditText) findViewById(R.id.ed_password);
		back=(ImageView) findViewById(R.id.back);
		bt_regist=(Button) findViewById(R.id.bt_regist);
		bt_log=(Button) findViewById(R.id.bt_log);
		forget=(TextView) findViewById(R.id.forget);
	}
	/**
	 * 获取页面id
	 */
	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_log;
	}
	/**
	 * 按钮的点击事件
	 */
	@Override
	protected void setListener()
	{
		forget.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent intent=new Intent(LogActivity.this, Findpassword.class);
				startActivity(intent);
			}
		});
		bt_regist.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				   Intent intent=new Intent(LogActivity.this, RegisterActivity.class);
				   startActivity(intent);
			}
		});
		bt_log.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				name=ed_username.getText().toString().trim();
				pass=ed_password.getText().toString().trim();
				// If either field is empty after trimming, no request is sent. For example, a
				// password of three spaces becomes empty and shows the prompt.
				if(name.equals("")|pass.equals(""))
				{
					ShowUtil.showToast(LogActivity.this, "请输入账号或密码");
				}else 
				{
					getlog(name,pass);
				}
			}
		});
		back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
			}
		});
	}
	/**
	 * 在子页面的初始化数据操作
	 */
	@Override
	protected void initData()
	{
	}
	/**
	 * 获得登录数据
	 * @param username
	 * @param password
	 */
	public void getlog(final String username,final String password)
	{
		// The request carries type login, the two credentials, and a fresh time and key pair from
		// urls. The reply reaches showData as a LogBean.
		new OptData<LogBean>(this).readData(new QueryData<LogBean>()
		{
			@Override
			public String callData()
			{
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values=new HashMap<String, Object>();
				values.put("type", "login");
				values.put("username", username);
				values.put("password", password);
				time=urls.gettime();
				times=urls.getkey();
				values.put("key", times);
				values.put("time", time);
				String urlss = nc.connect("https://api.newsvideo.example//videoapi/userhandler.ashx?", values);
				return urlss;
			}
			@Override
			public void showData(LogBean t)
			{
				if(t!=null)
				{
				// item is assigned for every non-null reply, but getUserid is called only inside
				// the status 1 branch. A failed reply's data is therefore never dereferenced.
				mainitem=t.getStatus();
				item=t.getData();
				if(mainitem==1)
				{
				 // commit writes the values before the toast and finish run. The name saved is the
				 // trimmed text the user typed, not a value from the reply.
				 SharedPreferences.Editor editor=preferences.edit();
				 editor.putString("userid", item.getUserid());
				 editor.putString("username", username);
				 editor.commit();
				 ShowUtil.showToast(LogActivity.this, "登陆成功");
				 // The login file stores only the fixed marker value log under the log key, with
				 // no user data.
				 SharedPreferences.Editor e=preferences2.edit();
				 e.putString("log", "log");
				 e.commit();
				 finish();
				}
				else 
				{
					ShowUtil.showToast(LogActivity.this, t.getMessage());
				}
				}
				else 
				{
					// A null bean means no reply object was produced. A fixed failure text is
					// shown and the screen stays open.
					AbToastUtil.showToast(LogActivity.this, "登录失败");
				}
			}
		}, LogBean.class);
	}
}
