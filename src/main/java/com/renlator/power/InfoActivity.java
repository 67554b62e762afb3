/*
 * Loads the signed-in user's profile into edit boxes and the round avatar, saves edited fields and
 * uploads a new avatar. Every request carries the userid kept in the user preferences, plus a
 * fresh time and key pair. A save with status 1 and every finished avatar upload call setListData
 * again, so the screen is refreshed from the server.
 */
package com.renlator.power;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ab.base.BaseActivity;
import com.ab.image.AbImageLoader;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.bravorix.view.CircleImageView;
import com.renlator.humanbean.Hbean;
import com.renlator.humanbean.HumanBean;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.xiugai.XiugaiBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人资料：显示和修改昵称等资料，点头像从相册选图上传
 */
public class InfoActivity extends BaseActivity {

	/**
	 * Request code that ties the gallery result in onActivityResult to the avatar click.
	 */
	private static final int PICK_PICTURE = 1;
	private CircleImageView touxiang;
	private EditText truename, sex, age, address;
	private Button save;
	private ImageView back;
	/**
	 * Private preferences named user; userid is read from them with an empty string as the
	 * default.
	 */
	private SharedPreferences preferences;
	private AbImageLoader mAbImageLoader;
	private long time;
	private String times;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_info;
	}

	@Override
	protected void initView() {
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		mAbImageLoader = AbImageLoader.newInstance(this);
		touxiang = (CircleImageView) findViewById(R.id.touxiang);
		truename = (EditText) findViewById(R.id.write);
		sex = (EditText) findViewById(R.id.sex);
		age = (EditText) findViewById(R.id.age);
		address = (EditText) findViewById(R.id.shengfen);
		save = (Button) findViewById(R.id.save);
		back = (ImageView) findViewById(R.id.back);
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the nickname is required; the other fields may be sent empty.
				if (truename.getText().toString().trim().equals("")) {
					ShowUtil.showToast(InfoActivity.this, "请输入昵称");
				} else {
					saveData();
				}
			}
		});
		touxiang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				startActivityForResult(intent, PICK_PICTURE);
			}
		});
	}

	@Override
	protected void initData() {
		setListData();
	}

	/**
	 * 获取个人资料
	 */
	private void setListData() {
		new OptData<HumanBean>(this).readData(new QueryData<HumanBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				time = urls.gettime();
				times = urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "getpersonal");
				values.put("userid", preferences.getString("userid", ""));
				return nc.connect(urls.URL_HUMAN, values);
			}

			@Override
			public void showData(HumanBean t) {
				if (t != null && t.getData() != null) {
					Hbean item = t.getData();
					truename.setText(item.getTruename());
					sex.setText(item.getSex());
					age.setText(item.getAge());
					address.setText(item.getAddress());
					// A null or empty image address sets the bundled default avatar, so an earlier
					// picture does not stay on screen.
					if (item.getUserface() != null && !item.getUserface().equals("")) {
						mAbImageLoader.display(touxiang, item.getUserface());
					} else {
						touxiang.setImageResource(R.drawable.dltouxiang);
					}
				}
			}
		}, HumanBean.class);
	}

	/**
	 * 保存修改的资料
	 */
	private void saveData() {
		// The four values are read when save is tapped and captured in a final array, so callData
		// sends that snapshot rather than reading the edit boxes itself.
		final String[] fields = { truename.getText().toString().trim(), sex.getText().toString().trim(),
				age.getText().toString().trim(), address.getText().toString().trim() };
		new OptData<XiugaiBean>(this).readData(new QueryData<XiugaiBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				time = urls.gettime();
				times = urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "updateuserinfo");
				values.put("userid", preferences.getString("userid", ""));
				values.put("truename", fields[0]);
				values.put("sex", fields[1]);
				values.put("age", fields[2]);
				values.put("address", fields[3]);
				return nc.connect(urls.URL_XIUGAI, values);
			}

			@Override
			public void showData(XiugaiBean t) {
				if (t != null) {
					ShowUtil.showToast(InfoActivity.this, t.getMessage());
					// Status 1 reloads the profile; any other status only shows the server's
					// message.
					if (t.getStatus() == 1) {
						setListData();
					}
				}
			}
		}, XiugaiBean.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one without a content address, is ignored.
		if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			try {
				// 先把选中的图片复制到缓存目录，再在后台上传
				final File file = new File(getCacheDir(), "face.png");
				InputStream in = getContentResolver().openInputStream(data.getData());
				// The same cache file, face.png, is overwritten on each pick.
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				in.close();
				out.close();
				upload(file);
			} catch (Exception e) {
				e.printStackTrace();
				// Any failure while copying stops before the upload and shows a toast.
				ShowUtil.showToast(this, "图片读取失败");
			}
		}
	}

	/**
	 * 上传头像，完成后重新读取资料以显示新头像
	 */
	private void upload(final File file) {
		// Time and key are taken before the task starts and sent as form fields next to the file.
		time = urls.gettime();
		times = urls.getkey();
		final String userid = preferences.getString("userid", "");
		threadExecute(new Runnable() {

			@Override
			public void run() {
				// Names and values are parallel lists in the same order: type pairs with
				// uploadface, key with times, time with the time text and userid with the stored
				// id. The address goes through host, so the api.host setting applies here too.
				UploadNet.net(HttpNetRequest.host(urls.URL_FACE),
						Arrays.asList("type", "key", "time", "userid"),
						Arrays.asList("uploadface", times, String.valueOf(time), userid),
						Collections.singletonList("file"), Collections.singletonList(file));
				// The upload's result is not checked; once the call returns, the profile is
				// reloaded on the UI thread to show whatever avatar the server now holds.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						setListData();
					}
				});
			}
		});
	}
}
