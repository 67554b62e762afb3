/*
 * An activity that only gives BaseActivity the activity_logs layout; its view, listener and data
 * hooks are empty.
 */
package com.renlator.power;

import com.ab.base.BaseActivity;

public class LogsActivity extends BaseActivity {

	@Override
	protected void initView() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_logs;
	}

	@Override
	protected void setListener() {
		
	}

	@Override
	protected void initData() {
	}
}
