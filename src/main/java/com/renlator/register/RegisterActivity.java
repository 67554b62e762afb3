/*
 * Collects a username, an email and a password entered twice, checks them when the register button
 * is tapped, and sends a register request through OptData on a background thread. On a response
 * with status 1 the returned user id is saved to the "userinfo" preferences and the screen closes;
 * otherwise the server's message is shown as a toast. setListener uses the views that initView
 * looks up.
 */
package com.renlator.register;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity {
	private Button zhuce;

	private ImageView back;
	private String sure;
	private EditText surepass;
	private String name;
	private String pass;
	private String mail;
	private EditText username;
	private EditText mailbox;
	private EditText password;
	private SharedPreferences preferences;
	private RegisterBean mainitem;

	private long time;
	private String times;
	private Rbean item;

	@Override
	protected void initView() {
		username = (EditText) findViewById(R.id.ed_username);
		preferences = getSharedPreferences("userinfo", MODE_PRIVATE);
		mailbox = (EditText) findViewById(R.id.mailbox);
		password = (EditText) findViewById(R.id.ed_password);
		back = (ImageView) findViewById(R.id.back);
		surepass = (EditText) findViewById(R.id.surepassword);
		zhuce = (Button) findViewById(R.id.bt_regist);
		// These reads only capture the initial field contents; the click handler reads every field
		// again before validating.
		name = username.getText().toString().trim();
		mail = mailbox.getText().toString().trim();
		pass = password.getText().toString().trim();
		sure = surepass.getText().toString().trim();
	}

	@Override
	protected int getLayoutId() {

		return R.layout.activity_register;
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		zhuce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				name = username.getText().toString().trim();
				mail = mailbox.getText().toString().trim();
				pass = password.getText().toString().trim();
				sure = surepass.getText().toString().trim();
				// Checks run in order: username and password non-empty, then email non-empty, then
				// the confirmation equal to the password. For example, a filled name and password
				// with an empty email gets the email prompt even if the two passwords differ.
				if (!pass.equals("") && !name.equals("")) {
					if (mail.equals("")) {
						ShowUtil.showToast(RegisterActivity.this, "请输入邮箱账号");

					} else if (sure.equals(pass)) {
						setListData(name, pass, mail);

					}

					else {
						ShowUtil.showToast(RegisterActivity.this, "密码输入不一致,请确认");
					}
				} else {
					ShowUtil.showToast(RegisterActivity.this, "请输入账号和密码");
				}

			}
		});

	}

	@Override
	protected void initData() {

	}

	/**
	 * 开启线程提交注册信息
	 * */

	private void setListData(final String username, final String password,
			final String email) {
		new OptData<RegisterBean>(this).readData(
				new QueryData<RegisterBean>() {

					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						// gettime runs before getkey so the key is derived from the same timestamp
						// that is sent as "time".
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "register");
						values.put("username", username);
						values.put("password", password);
						values.put("email", email);
						String urlss = nc
								.connect(urls.URL_REGISTER,
										values);
						return urlss;
					}

					@Override
					public void showData(RegisterBean t) {
						// Delivered through OptData's handler; a null response shows nothing and
						// keeps the form open.
						if (t != null) {
							item = t.getData();
							// Status 1 is treated as success; any other status shows the server's
							// message and leaves the form for another try.
							if (t.getStatus() == 1) {
								SharedPreferences.Editor edit = preferences.edit();
								// 注册成功后把用户id保存到sp 里面去
								edit.putString("userid", item.getUserid());
								// commit writes synchronously, so the user id is stored before
								// finish closes the screen.
								edit.commit();
								ShowUtil.showToast(RegisterActivity.this, "注册成功");
								finish();
							} else {
								ShowUtil.showToast(RegisterActivity.this, t.getMessage());
							}

						}

					}

				}, RegisterBean.class);
	}

}
