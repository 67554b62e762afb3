/*
 * Builds the app's main screen: a title bar with a menu logo and a hidden search button, a left
 * sliding menu holding the user fragment, a content area that starts with a contents fragment, and
 * a bottom bar of four tabs. BaseActivity supplies the initView, setListener and initData hooks,
 * and setListener uses the tab views that initView looks up. Each tab highlights itself and shows
 * its own fragment in one transaction while hiding the others, creating each fragment on first use
 * and keeping it afterwards. Back closes an open menu; otherwise a second press within two seconds
 * ends the process.
 */
package com.renlator.power;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.base.BaseActivity;
import com.ab.util.AbToastUtil;
import com.ab.view.slidingmenu.SlidingMenu;
import com.ab.view.titlebar.AbTitleBar;
import com.renlator.Face.Face;
import com.renlator.dialog.WifiDialog;
import com.renlator.interview.InterView;
import com.renlator.power.mainfragment.FragmentContent;
import com.renlator.power.mainfragment.FragmentContents;
import com.renlator.power.mainfragment.FragmentUser;
import com.renlator.zhibo.SeatchActivity;
import com.renlator.zhibo.SopCast;

public class HomePageActivity extends BaseActivity {
	/**
	 * Static so other classes can reach these views; they hold the views of whichever instance
	 * last ran initView.
	 */
	public static AbTitleBar mAbTitleBar;
	public static LinearLayout homepelayout;
	private TextView tab1;
	private TextView tab2;
	private TextView tab3;
	private TextView tab4;
	private FragmentContent content;
	public Fragment[] mFragments;
	/**
	 * Each tab fragment stays null until its tab is first tapped, and hideFragments skips the null
	 * ones.
	 */
	private FragmentContents contentsFragment;
	private SopCast sopCastFragment;
	private Face faceFragment;
	private InterView interViewFragment;
	public static Button right;
	public static SlidingMenu menu;
	private SharedPreferences preferences;
	private FragmentUser userFragment;
	/**
	 * Time of the last back press that showed the exit hint; it starts at 0, so the first press
	 * always shows the hint.
	 */
	private long mExitTime;
	/**
	 * Set in initData to the running instance.
	 */
	public static BaseActivity homeactivity;

	@Override
	@SuppressLint("NewApi")
	protected void initView() {
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		// Only the width is used, to size the menu offset below.
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		System.out.println(width + "======");
		mAbTitleBar = getTitleBar();
		mAbTitleBar.setTitleText(getString(R.string.app_name));
		mAbTitleBar.setLogo(R.drawable.button_selector_menu);
		// The bottom tab bar starts hidden; being public static, other code can show it.
		homepelayout = (LinearLayout) this.findViewById(R.id.ll_botton);
		homepelayout.setVisibility(View.GONE);
		mAbTitleBar.setTitleBarBackground(R.drawable.top_bg);
		mAbTitleBar.setTitleTextMargin(0, 0, 0, 0);
		View rightViewApp = mInflater.inflate(R.layout.right_view, null);
		mAbTitleBar.addRightView(rightViewApp);
		right = (Button) rightViewApp.findViewById(R.id.appBtn);
		// The search button starts hidden; once shown, it opens SeatchActivity.
		right.setVisibility(View.GONE);
		right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomePageActivity.this,
						SeatchActivity.class);
				HomePageActivity.this.startActivity(intent);

			}
		});
		// This first fragment goes into content_frame, not the rl_2 container the tabs use, and is
		// not stored in contentsFragment, so the first tap on tab1 adds a new FragmentContents.
		getFragmentManager().beginTransaction()
				.replace(R.id.content_frame, new FragmentContents()).commit();
		// 底部四个按钮偶的id
		tab1 = (TextView) findViewById(R.id.tv_1);
		tab2 = (TextView) findViewById(R.id.tv_2);
		tab3 = (TextView) findViewById(R.id.tv_3);
		tab4 = (TextView) findViewById(R.id.tv_4);

		// 管理内容
		menu = new SlidingMenu(this);
		menu.setMode(SlidingMenu.LEFT);
		menu.setShadowWidthRes(R.dimen.shadow_width);
		menu.setShadowDrawable(R.drawable.shadow);
		// 设置滑动菜单视图的宽度
		menu.setBehindOffset((int) (0.18 * width));
		// 设置渐入渐出效果的值
		menu.setFadeDegree(1.0f);
		/**
		 * SLIDING_WINDOW will include the Title/ActionBar in the content
		 * section of the SlidingMenu, while SLIDING_CONTENT does not.
		 */
		menu.attachToActivity(HomePageActivity.this, SlidingMenu.SLIDING_CONTENT);
		// 为侧滑菜单设置布局
		menu.setMenu(R.layout.sliding_menu_menu);
		getFragmentManager().beginTransaction()
				.replace(R.id.menu_frame, new FragmentUser()).commit();

		// The logo toggles the menu: it closes when open and opens when closed.
		mAbTitleBar.getLogoView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (menu.isMenuShowing()) {
					menu.showContent();
				} else {
					menu.showMenu();

				}
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 ignores the auto-repeat events sent while back is held. Only a fresh
		// press counts toward the exit. With the menu open, back goes on to onBackPressed, which
		// closes it.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0 && !menu.isMenuShowing()) {
			// Presses more than 2000 ms apart only show the hint and restart the window. For
			// example, presses at 0 ms and 1500 ms exit, but presses at 0 ms and 2500 ms both just
			// show the hint.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				AbToastUtil.showToast(this, "再按一次退出");
				mExitTime = System.currentTimeMillis();
			} else {
				// This ends the whole process rather than finishing the activity.
				System.exit(0);
			}
			// Returning true consumes the press, so onBackPressed is not also reached.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	/**
	 * Each tab handler follows one pattern: make its own background light and the other three
	 * dark, hide every tab fragment created so far, then add its fragment to rl_2 on first use or
	 * show it later. All of this happens in one committed transaction, so only one tab fragment
	 * ends up visible.
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	protected void setListener() {

		// 底部四个菜单按钮的点击事件
		tab1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tab1.setBackgroundResource(R.color.gray_light);
				tab2.setBackgroundResource(R.color.gray_dark);
				tab3.setBackgroundResource(R.color.gray_dark);
				tab4.setBackgroundResource(R.color.gray_dark);
				FragmentManager fm = getFragmentManager();
				// 开启一个Fragment事务
				FragmentTransaction transaction = fm.beginTransaction();

				// 替换当前的Fragment
				hideFragments(transaction);
				// Later taps show the kept instance instead of making a new one, so the fragment's
				// state survives tab switches.
				if (contentsFragment == null) {
					contentsFragment = new FragmentContents();
					transaction
							.add(R.id.rl_2, contentsFragment);
				} else {
					transaction.show(contentsFragment);

				}
				transaction.commit();

			}
		});

		tab2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tab1.setBackgroundResource(R.color.gray_dark);
				tab2.setBackgroundResource(R.color.gray_light);
				tab3.setBackgroundResource(R.color.gray_dark);
				tab4.setBackgroundResource(R.color.gray_dark);
				FragmentManager fm = getFragmentManager();
				// 开启一个Fragment事务
				FragmentTransaction transaction = fm.beginTransaction();
				// 替换当前的Fragment
				hideFragments(transaction);
				if (sopCastFragment == null) {
					sopCastFragment = new SopCast();
					transaction.add(R.id.rl_2, sopCastFragment);
				} else {
					transaction.show(sopCastFragment);
				}
				transaction.commit();
			}
		});
		tab3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 判断网络连接
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo.State wifi = cm.getNetworkInfo(
						ConnectivityManager.TYPE_WIFI).getState();
				NetworkInfo networkinfo = cm.getActiveNetworkInfo();
				// The Wi-Fi dialog appears only when some network is active and Wi-Fi is neither
				// connected nor connecting, which means another network such as mobile data is in
				// use. The tab switch below happens in every case.
				if (wifi == NetworkInfo.State.CONNECTED
						|| wifi == NetworkInfo.State.CONNECTING
						|| networkinfo == null) {
					// Wi-Fi 已连接或没有网络时不提示
				} else {
					Intent intent = new Intent(HomePageActivity.this,
							WifiDialog.class);
					HomePageActivity.this.startActivity(intent);

				}

				tab1.setBackgroundResource(R.color.gray_dark);
				tab2.setBackgroundResource(R.color.gray_dark);
				tab3.setBackgroundResource(R.color.gray_light);
				tab4.setBackgroundResource(R.color.gray_dark);
				FragmentManager fm = getFragmentManager();
				// 开启一个Fragment事务
				FragmentTransaction transaction = fm.beginTransaction();
				hideFragments(transaction);
				if (faceFragment == null) {
					faceFragment = new Face();
					transaction.add(R.id.rl_2, faceFragment);
				} else {
					transaction.show(faceFragment);
				}
				transaction.commit();

			}
		});
		// 这是面试
		tab4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tab1.setBackgroundResource(R.color.gray_dark);
				tab2.setBackgroundResource(R.color.gray_dark);
				tab3.setBackgroundResource(R.color.gray_dark);
				tab4.setBackgroundResource(R.color.gray_light);

				FragmentManager fm = getFragmentManager();
				// 开启一个Fragment事务
				FragmentTransaction transaction = fm.beginTransaction();
				hideFragments(transaction);
				if (interViewFragment == null) {
					interViewFragment = new InterView();
					transaction.add(R.id.rl_2, interViewFragment);
				} else {
					transaction.show(interViewFragment);
				}
				transaction.commit();

			}
		});

	}

	@Override
	protected void initData() {

		// This publishes the instance through the static field so other classes can reach the
		// activity.
		homeactivity = HomePageActivity.this;

	}

	/**
	 * Adds a hide to the caller's transaction for every tab fragment created so far, including the
	 * one about to be shown. The caller's show comes later in the same transaction, so that one
	 * stays visible.
	 */
	private void hideFragments(FragmentTransaction transacton) {
		if (contentsFragment != null) {
			transacton.hide(contentsFragment);
		}
		if (sopCastFragment != null) {
			transacton.hide(sopCastFragment);
		}
		if (faceFragment != null) {
			transacton.hide(faceFragment);
		}
		if (interViewFragment != null) {
			transacton.hide(interViewFragment);
		}

	}

	@Override
	public void onBackPressed() {
		// This is reached when onKeyDown passes back through, either with the menu open or on a
		// repeat event. An open menu closes instead of the activity leaving.
		if (menu.isMenuShowing()) {
			menu.showContent();
		} else {
			super.onBackPressed();
		}
	}

}
