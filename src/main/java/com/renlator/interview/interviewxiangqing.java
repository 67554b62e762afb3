/*
 * Activity whose BaseActivity hooks all have empty bodies and whose layout id is 0.
 */
package com.renlator.interview;

import com.ab.base.BaseActivity;

public class interviewxiangqing extends BaseActivity {

	@Override
	protected void initView() {

	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected void setListener() {

	}

	@Override
	protected void initData() {

	}

}
