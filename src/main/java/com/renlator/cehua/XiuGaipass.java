/*
 * Changes the signed-in user's password. The button checks the three fields, then sends the old
 * and new passwords through OptData with the user id from the "user" preferences. On status 1 it
 * clears the stored login marker and user id, closes itself, and opens HomePageActivity followed
 * by XiugaiDialog. Any other status shows the server's message as a toast.
 */
package com.renlator.cehua;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.renlator.dialog.XiugaiDialog;
import com.renlator.power.HomePageActivity;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.xiugai.XiugaiBean;

import java.util.HashMap;
import java.util.Map;

public class XiuGaipass extends BaseActivity {
	private EditText pass1, pass2, surepass;
	private Button xiugai;
	private ImageView back;
	private SharedPreferences preferences, preferences2;
	private String oldpass, newpass, surepassword;
	private long time;
	private String times;

	@Override
	protected void initView() {
		preferences = this.getSharedPreferences("user", Context.MODE_PRIVATE);
		preferences2 = this.getSharedPreferences("login", Context.MODE_PRIVATE);
		pass1 = (EditText) findViewById(R.id.pass1);
		pass2 = (EditText) findViewById(R.id.pass2);
		surepass = (EditText) findViewById(R.id.surepass);
		back = (ImageView) findViewById(R.id.back);
		xiugai = (Button) findViewById(R.id.bt_regist);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_aevamp;
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		xiugai.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// All three inputs are trimmed, so a field holding only spaces counts as empty.
				oldpass = pass1.getText().toString().trim();
				newpass = pass2.getText().toString().trim();
				surepassword = surepass.getText().toString().trim();
				if (oldpass.equals("")) {
					ShowUtil.showToast(XiuGaipass.this, "请输入原密码");
				} else if (newpass.equals("")) {
					ShowUtil.showToast(XiuGaipass.this, "请输入新密码");
				} else if (newpass.equals(surepassword)) {
					setListData(oldpass, newpass);
				} else {
					ShowUtil.showToast(XiuGaipass.this, "密码输入不一致");
				}
			}
		});
	}

	@Override
	protected void initData() {

	}

	private void setListData(final String password1, final String password2) {
		OptData<XiugaiBean> od = new OptData<XiugaiBean>(this);
		od.readData(new QueryData<XiugaiBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				values.put("type", "updatepassword");
				// An absent user id is sent as an empty string rather than left out.
				String id = preferences.getString("userid", "");
				values.put("userid", id);

				time = urls.gettime();// 取时间戳
				times = urls.getkey();// 取key

				values.put("key", times);
				values.put("time", time);

				values.put("OldPassword", password1);
				values.put("NewPassword", password2);
				String urlss = nc.connect(
						"https://www.api.example//videoapi/userhandler.ashx?",
						values);
				return urlss;
			}

			@Override
			public void showData(XiugaiBean item) {
				if (item.getStatus() == 1) {
					Editor editor = preferences2.edit();
					// Putting null removes the key, so Set no longer finds the "log" marker and
					// routes its password row to InforDialog.
					editor.putString("log", null);
					/**
					 * 提交修改
					 */
					editor.commit();

					Editor e = preferences.edit();
					e.putString("userid", null);
					/**
					 * 提交修改
					 */
					e.commit();
					// finish only marks this screen to close; both activities below still start
					// from its context, HomePageActivity first and the dialog over it.
					finish();
					Intent intent1 = new Intent(XiuGaipass.this,
							HomePageActivity.class);
					startActivity(intent1);
					Intent intent = new Intent(XiuGaipass.this,
							XiugaiDialog.class);
					startActivity(intent);
				} else {
					ShowUtil.showToast(XiuGaipass.this, item.getMessage());
				}
			}
		}, XiugaiBean.class);

	}

}
