/*
 * Settings screen with a switch image backed by the "save" flag in the "saves" preferences. One
 * row opens SetDialog, and another opens XiuGaipass when the "login" preferences hold "log" under
 * key "log", or InforDialog otherwise. The switch image is drawn from the stored flag on start and
 * redrawn on each tap once the flag is flipped and committed.
 */
package com.renlator.cehua;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ab.base.BaseActivity;
import com.renlator.dialog.InforDialog;
import com.renlator.dialog.SetDialog;
import com.renlator.power.R;

public class Set extends BaseActivity {
	private RelativeLayout r1, r2, r3;
	private ImageView anniu, back;
	private SharedPreferences preferences, preferences2;
	private boolean is = true;
	private boolean yy;
	String logtest = "log";

	@Override
	protected void initView() {
		r1 = (RelativeLayout) findViewById(R.id.rl_1);
		r2 = (RelativeLayout) findViewById(R.id.rl_2);
		r3 = (RelativeLayout) findViewById(R.id.rl_3);
		preferences2 = this.getSharedPreferences("login", Context.MODE_PRIVATE);
		anniu = (ImageView) findViewById(R.id.iv_11);
		back = (ImageView) findViewById(R.id.back);
		preferences = this.getSharedPreferences("saves", Context.MODE_PRIVATE);
		// With no stored value the flag reads false, so the open image is shown; true maps to the
		// close image.
		yy = preferences.getBoolean("save", false);
		if (yy) {
			anniu.setBackgroundResource(com.ab.R.drawable.close);
		} else {
			anniu.setBackgroundResource(com.ab.R.drawable.open);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_setting;
	}

	@Override
	protected void setListener() {
		anniu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The flag is reread from preferences rather than taken from the is field, so each
				// tap flips whatever was last committed: stored false becomes true and shows
				// close, while stored true becomes false and shows open.
				yy = preferences.getBoolean("save", false);
				is = yy;
				if (is) {
					anniu.setBackgroundResource(com.ab.R.drawable.open);
					is = false;
				} else {
					anniu.setBackgroundResource(com.ab.R.drawable.close);
					is = true;
				}
				Editor editor = preferences.edit();
				editor.putBoolean("save", is);
				editor.commit();
			}
		});
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		r2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Set.this, SetDialog.class);
				startActivity(intent);
			}
		});
		r3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// XiuGaipass clears this value after a successful change, so the next tap here
				// falls through to InforDialog.
				String log = preferences2.getString("log", "");
				if (log.equals(logtest)) {
					Intent intent = new Intent(Set.this, XiuGaipass.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(Set.this, InforDialog.class);
					startActivity(intent);
				}
			}
		}); 
	}

	@Override
	protected void initData() {

	}

}
