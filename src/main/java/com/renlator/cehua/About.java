/*
 * Shows an about screen: it reads the app's own version name from the package manager and displays
 * it with a "V" prefix, lets the back icon close the screen, and opens the GongNeng screen when
 * the first row is tapped. initView must run before setListener, because the listeners are
 * attached to views found there.
 */
package com.renlator.cehua;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.renlator.power.R;

public class About extends BaseActivity {
	private ImageView back;
	private TextView ban;
	private RelativeLayout r;

	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		r = (RelativeLayout) findViewById(R.id.rl_1);

		PackageManager pm = getPackageManager();
		PackageInfo pinfo = null;
		try {
			pinfo = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
		} catch (PackageManager.NameNotFoundException e) {
			Log.i("MyTest", "获取当前版本号时出现异常" + e);
		}
		// Only versionName is read from the package info, so a version name of "1.2" is shown as
		// "版本号：V1.2".
		String versionCode = pinfo.versionName;
		Log.i("MyTest", "当前版本号：" + versionCode);
		ban = (TextView) findViewById(R.id.banben);
		ban.setText("版本号：V" + versionCode);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_guanyu;
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		r.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(About.this, GongNeng.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initData() {

	}

}
