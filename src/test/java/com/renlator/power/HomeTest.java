/*
 * Drives the app's start through Robolectric. afterSplash checks that WelcomeActivity is the
 * launcher entry, starts it, and advances the main looper 1900 ms so the splash finishes, then
 * follows whatever it started. The tests walk the guide to the home screen and check that a second
 * launch skips the guide. They also check that the video tab opens WifiDialog only on mobile data,
 * and that the logo and the Back key close the side menu, with a later Back asking for a second
 * press to exit.
 */
package com.renlator.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.renlator.dialog.WifiDialog;
import com.renlator.power.mainfragment.FragmentContents;
import com.renlator.viewpage.MainActivity;
import com.renlator.welcom.WelcomeActivity;
import com.renlator.zhibo.SeatchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The start: launcher, guide, home screen with its tabs, side menu and search. */
public class HomeTest extends AppTest {

	private <T extends android.app.Activity> T afterSplash(Class<T> next) {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
		List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(launch, 0);
		assertEquals(WelcomeActivity.class.getName(), found.get(0).activityInfo.name);
		WelcomeActivity splash = start(WelcomeActivity.class);
		// Advancing looper time instead of sleeping runs the splash's delayed work at once; the
		// test fails if the splash needs longer than 1900 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertTrue(splash.isFinishing());
		return follow(splash, next);
	}

	@Test
	public void firstLaunchShowsGuideThenHomeAndSecondLaunchGoesHome() {
		MainActivity guide = afterSplash(MainActivity.class);
		((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		guide.findViewById(R.id.page33).performClick();
		assertEquals("fist", app().getSharedPreferences("firstlog", 0).getString("first", null));
		HomePageActivity home = follow(guide, HomePageActivity.class);
		assertTrue(texts(HomePageActivity.mAbTitleBar).contains(home.getString(R.string.app_name)));
		// The flag written by the guide's button persists, so this second launch must lead
		// straight to the home screen.
		afterSplash(HomePageActivity.class);
	}

	@Test
	public void videoTabWarnsOfMobileDataButNotOnWifi() {
		HomePageActivity home = start(HomePageActivity.class);
		View videoTab = FragmentContents.dibu.findViewById(R.id.tv_3);
		videoTab.performClick();
		// Robolectric's default network is mobile data, so the first tap must start WifiDialog
		// while the video view is still shown.
		follow(home, WifiDialog.class);
		assertTrue(home.findViewById(R.id.video).isShown());
		onWifi();
		videoTab.performClick();
		// On Wi-Fi the same tap starts no activity.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void logoOpensAndClosesTheSideMenuAndBackClosesIt() {
		// Marks the guide as seen so the splash leads to the home screen.
		app().getSharedPreferences("firstlog", 0).edit().putString("first", "fist").commit();
		HomePageActivity home = afterSplash(HomePageActivity.class);
		View logo = HomePageActivity.mAbTitleBar.getLogoView();
		assertFalse(HomePageActivity.menu.isMenuShowing());
		logo.performClick();
		assertTrue(HomePageActivity.menu.isMenuShowing());
		assertTrue(texts(home.findViewById(R.id.menu_frame)).contains("请登录"));
		logo.performClick();
		assertFalse(HomePageActivity.menu.isMenuShowing());
		logo.performClick();
		// onBackPressed closes an open menu instead of leaving the screen.
		home.onBackPressed();
		assertFalse(HomePageActivity.menu.isMenuShowing());
		logo.performClick();
		// A real key press takes the same route as a device Back key.
		pressBack(home);
		assertFalse(HomePageActivity.menu.isMenuShowing());
		// Closing the menu shows no toast, so the next Back is the first one counted toward exit.
		assertNull(ShadowToast.getTextOfLatestToast());
		pressBack(home);
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
	}

	private static void pressBack(Activity screen) {
		// Both down and up events are sent, because an Activity treats Back as pressed when the
		// tracked key is released.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
