/*
 * Runs the first-launch guide. initView inflates three page layouts into one list and serves them
 * to a ViewPager through an inline adapter that adds and removes those same views. setListener
 * hooks the button on the last page, so it needs initView to have filled pages first. That button
 * stores the guided flag, opens HomePageActivity and finishes this screen.
 */
package com.renlator.viewpage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ab.base.BaseActivity;
import com.renlator.power.HomePageActivity;
import com.renlator.power.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次启动的引导页：三页左右滑动，最后一页的按钮记下已引导过并进入首页
 */
public class MainActivity extends BaseActivity {

	private ViewPager viewPager;
	private List<View> pages;

	@Override
	protected int getLayoutId() {
		return R.layout.main;
	}

	@Override
	protected void initView() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pages = new ArrayList<View>();
		pages.add(mInflater.inflate(R.layout.pager1, null));
		pages.add(mInflater.inflate(R.layout.pager2, null));
		pages.add(mInflater.inflate(R.layout.pager3, null));
		viewPager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// The adapter returns each page view itself from instantiateItem, so identity is
				// enough to match a page to its key.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
	}

	@Override
	protected void setListener() {
		// Index 2 is the third and last page, so adding or reordering pages changes which page
		// holds the button.
		pages.get(2).findViewById(R.id.page33).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// WelcomeActivity 以 firstlog 中的 first 等于 "fist" 判断已引导过
				SharedPreferences.Editor editor = getSharedPreferences("firstlog", MODE_PRIVATE).edit();
				editor.putString("first", "fist");
				// commit writes synchronously, so the flag is stored before the home screen
				// starts.
				editor.commit();
				startActivity(new Intent(MainActivity.this, HomePageActivity.class));
				finish();
			}
		});
	}

	@Override
	protected void initData() {
	}
}
