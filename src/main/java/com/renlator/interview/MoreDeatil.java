/*
 * Activity on the activity_videomain layout: initView reads the Vbean passed under the "info"
 * extra and finds the jianjie text view, while listener and data setup do nothing.
 */
package com.renlator.interview;

import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.renlator.power.R;
import com.renlator.videobean.Vbean;

public class MoreDeatil extends BaseActivity {
  private TextView t1,t2,t3;
  private Vbean item;

	@Override
	protected void initView() {
		item = (Vbean) getIntent().getSerializableExtra("info");
		t1=(TextView) findViewById(R.id.jianjie);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_videomain;
	}

	@Override
	protected void setListener() {
		
	}

	@Override
	protected void initData() {
		
	}

}
