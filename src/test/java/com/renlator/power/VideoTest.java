/*
 * Drives the video screens through their adapters and refresh hooks. Tests switch HomePageActivity
 * to a tab inside FragmentContents, wait for list adapters to reach an exact row count, then click
 * rows and check the activity and extra each click starts. Paging is triggered by calling
 * onFooterLoad and onHeaderRefresh directly. The last test closes a videomain and reads the watch
 * it recorded from HistoryActivity.
 */
package com.renlator.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ab.dialog.VideoDialog;
import com.ab.util.HttpNetRequest;
import com.bravorix.database.VideoDBHelper;
import com.renlator.Face.Face;
import com.renlator.dialog.InforDialog;
import com.renlator.power.mainfragment.FragmentContents;
import com.renlator.dialog.ViewdeoDialog;
import com.renlator.interview.More;
import com.renlator.interview.Moreitem;
import com.renlator.videobean.Vbean;
import com.renlator.zhibo.SeatchActivity;
import com.renlator.zhibo.SopCast;
import com.renlator.zhibo.bean.ZBean;
import com.renlator.zhibo.video;
import com.renlator.zhibo.videomain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The video side: live tab, search, the video and interview tabs, and the video screen. */
public class VideoTest extends AppTest {

	/**
	 * Reads one TextView per row by having the adapter build a fresh view for each position, so
	 * the result does not depend on what the ListView has laid out. A missing adapter yields an
	 * empty list, which lets waitFor conditions poll before the adapter is set.
	 */
	private static List<String> rows(ListView list, int id) {
		List<String> out = new ArrayList<String>();
		ListAdapter a = list.getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++) {
			out.add(((TextView) a.getView(i, null, list).findViewById(id)).getText().toString());
		}
		return out;
	}

	/**
	 * Passes an adapter-built view with the position as both position and id, which runs the
	 * list's OnItemClickListener.
	 */
	private static void tap(ListView list, int pos) {
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
	}

	/**
	 * Waits for an exact count, so each paging step is seen separately, for example 10 rows
	 * growing to 13.
	 */
	private void waitForRows(ListView list, int n) {
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
	}

	/**
	 * Searches only framework android.app fragments, not support-library ones, and fails the test
	 * when none matches.
	 */
	private <T> T fragment(Activity a, Class<T> type) {
		for (Fragment f : a.getFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		throw new AssertionError("no " + type);
	}

	/**
	 * Starts HomePageActivity, clicks the tab view with this id inside the FragmentContents view,
	 * and idles so the switch completes. Toasts are reset before the click, so those checked next
	 * come from opening the tab, such as the offline message.
	 */
	private HomePageActivity homeOnTab(int tab) {
		HomePageActivity home = start(HomePageActivity.class);
		ShadowToast.reset();
		fragment(home, FragmentContents.class).getView().findViewById(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/**
	 * peekNextStartedActivity leaves the intent in place, so follow can still open the same
	 * videomain afterwards.
	 */
	private Vbean opened(Activity from) {
		Vbean v = (Vbean) shadowOf(from).peekNextStartedActivity().getSerializableExtra("info");
		follow(from, videomain.class);
		return v;
	}

	/**
	 * Counts onChanged calls on the current adapter and waits for at least one after pull. A
	 * refresh that reloads the same number of rows would not show in the row count. The counter is
	 * an array so the anonymous observer can change it.
	 */
	private void reload(ListView list, Runnable pull) {
		int[] changes = {0};
		list.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				changes[0]++;
			}
		});
		pull.run();
		waitFor(() -> changes[0] > 0);
	}

	@Test
	public void liveTabListsCategoriesAndPagesThroughACategory() {
		HomePageActivity home = homeOnTab(R.id.tv_2);
		// right is a static view on HomePageActivity. The live tab is expected to make it visible,
		// and the search test clicks it.
		assertEquals(View.VISIBLE, HomePageActivity.right.getVisibility());
		ListView cats = home.findViewById(R.id.liebiao);
		waitForRows(cats, 3);
		// SopCast.sopCast is reached through a static field. Passing null to onHeaderRefresh
		// triggers the refresh without a pull view.
		reload(cats, () -> SopCast.sopCast.onHeaderRefresh(null));
		assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("新闻直播", "体育直播", "综艺直播"), rows(cats, R.id.biaoti));
		tap(cats, 0);
		assertEquals(151, ((ZBean) shadowOf(home).peekNextStartedActivity().getSerializableExtra("info")).getCategoryid());
		video list = follow(home, video.class);
		assertEquals("新闻直播", ((TextView) list.findViewById(R.id.video1)).getText().toString());
		ListView videos = list.findViewById(R.id.video);
		// The first page holds 10 rows and one footer load adds the last 3. A second load reports
		// the last page, and a header refresh returns to the first 10.
		waitForRows(videos, 10);
		list.onFooterLoad(null);
		waitForRows(videos, 13);
		assertEquals("晚间新闻特别节目", rows(videos, R.id.biaoti).get(12));
		list.onFooterLoad(null);
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
		list.onHeaderRefresh(null);
		waitForRows(videos, 10);
		// A category id the server has no videos for, which makes the video screen show its
		// no-data toast.
		ZBean none = new ZBean();
		none.setCategoryid(999);
		start(video.class, new Intent(app(), video.class).putExtra("info", none));
		waitForToast("当前栏目没有视频数据");
	}

	@Test
	public void liveTabOpenedOfflineLoadsWhenTappedLater() {
		// Clears the active network and points the HTTP host at port 1 on loopback, so the live
		// tab opens with no connection.
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		System.setProperty(HttpNetRequest.HOST_PROPERTY, "http://127.0.0.1:1");
		HomePageActivity home = homeOnTab(R.id.tv_2);
		assertEquals("手机网络没有开启", ShadowToast.getTextOfLatestToast());
		// Both are restored before the tap on ll_zhibo, so that tap alone loads the three
		// categories into the still-empty list.
		shadowOf(cm).setActiveNetworkInfo(active);
		pointAppAtServer();
		ListView cats = home.findViewById(R.id.liebiao);
		assertEquals(0, cats.getAdapter().getCount());
		home.findViewById(R.id.ll_zhibo).performClick();
		waitForRows(cats, 3);
	}

	@Test
	public void searchListsMatchesClearsAndOpensAResult() {
		HomePageActivity home = homeOnTab(R.id.tv_2);
		HomePageActivity.right.performClick();
		SeatchActivity search = follow(home, SeatchActivity.class);
		EditText field = search.findViewById(R.id.et_search);
		ListView results = search.findViewById(R.id.sousuoview);
		// Setting the text is enough to start a search, since no button is pressed. Each following
		// wait polls until the results match.
		field.setText("nba");
		waitFor(() -> rows(results, R.id.biaoti).equals(Arrays.asList("NBA 常规赛直播")));
		search.findViewById(R.id.write_clean).performClick();
		assertEquals("", field.getText().toString());
		waitForRows(results, 0);
		field.setText("新闻");
		waitForRows(results, 10);
		// Scrolls to row 5 before the next page loads. The first visible position must be the same
		// once 13 rows are shown, so appending keeps the scroll place.
		results.setSelection(5);
		shadowOf(Looper.getMainLooper()).idle();
		int top = results.getFirstVisiblePosition();
		search.onFooterLoad(null);
		waitForRows(results, 13);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(top, results.getFirstVisiblePosition());
		field.setText("访谈");
		waitForRows(results, 2);
		tap(results, 1);
		assertEquals("新能源汽车行业访谈", opened(search).getTitle());
		// Opening a result is expected to leave the search field empty.
		assertEquals("", field.getText().toString());
	}

	@Test
	public void videoTabPagesCategory16AndOpensAVideo() {
		onWifi();
		HomePageActivity home = homeOnTab(R.id.tv_3);
		ListView videos = home.findViewById(R.id.video);
		waitForRows(videos, 4);
		Face face = fragment(home, Face.class);
		// Category 16 has a single page of 4 rows, so the first footer load already reports the
		// last page.
		face.onFooterLoad(null);
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
		reload(videos, () -> face.onHeaderRefresh(null));
		assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
		assertEquals(4, videos.getAdapter().getCount());
		tap(videos, 0);
		assertEquals(24, opened(home).getInfoid());
	}

	@Test
	public void interviewTabAndItsCategoriesOpenVideos() {
		HomePageActivity home = homeOnTab(R.id.tv_4);
		ListView latest = home.findViewById(R.id.listview1);
		waitForRows(latest, 5);
		tap(latest, 1);
		assertEquals("奥运冠军访谈", opened(home).getTitle());
		home.findViewById(R.id.more).performClick();
		More more = follow(home, More.class);
		ListView cats = more.findViewById(R.id.listview);
		waitForRows(cats, 2);
		tap(cats, 1);
		Moreitem item = follow(more, Moreitem.class);
		assertEquals("行业访谈", ((TextView) item.findViewById(R.id.mi_title)).getText().toString());
		ListView videos = item.findViewById(R.id.listview1);
		waitForRows(videos, 2);
		item.onFooterLoad(null);
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
		tap(videos, 1);
		assertEquals(23, opened(item).getInfoid());
	}

	/**
	 * Builds a videomain intent around a Vbean. For id 13 the video URL is server's
	 * /files/video13.mp4 and the introduction is 简介 followed by 13.
	 */
	private Intent video(int id, String title) {
		Vbean v = new Vbean();
		v.setInfoid(id);
		v.setTitle(title);
		v.setIntroduction("简介" + id);
		v.setVideourl(server.getBaseUrl() + "/files/video" + id + ".mp4");
		return new Intent(app(), videomain.class).putExtra("info", v);
	}

	@Test
	public void videoScreenPlaysShowsCommentsAndTakesAComment() {
		videomain main = start(videomain.class, video(13, "晚间新闻特别节目"));
		assertEquals("晚间新闻特别节目", ((TextView) main.findViewById(R.id.av_title)).getText().toString());
		assertEquals("简介13", ((TextView) main.findViewById(R.id.jianjie)).getText().toString());
		VideoView view = main.findViewById(R.id.videoviewholder);
		assertEquals(server.getBaseUrl() + "/files/video13.mp4", shadowOf(view).getVideoURIString());
		// Playback starts without a tap, and each click on av_play toggles it.
		assertTrue(view.isPlaying());
		main.findViewById(R.id.av_play).performClick();
		assertFalse(view.isPlaying());
		main.findViewById(R.id.av_play).performClick();
		assertTrue(view.isPlaying());
		ListView comments = main.findViewById(R.id.pl_listview);
		waitFor(() -> rows(comments, R.id.title3).equals(Arrays.asList("特别节目做得很好。")));
		// With no session, the comment button opens an InforDialog. After loggedIn, the same tap
		// opens VideoDialog, and its start intent is kept for the result delivered later.
		main.findViewById(R.id.pl_btn_aa).performClick();
		follow(main, InforDialog.class);
		loggedIn("1", "demo");
		main.findViewById(R.id.pl_btn_aa).performClick();
		Intent asked = shadowOf(main).peekNextStartedActivity();
		VideoDialog dialog = follow(main, VideoDialog.class);
		dialog.findViewById(R.id.videofabiao).performClick();
		waitForToast("请输入评论内容");
		assertFalse(dialog.isFinishing());
		((EditText) dialog.findViewById(R.id.ee)).setText("画面很清楚");
		dialog.findViewById(R.id.videofabiao).performClick();
		waitFor(dialog::isFinishing);
		// The dialog's result code is handed to main through receiveResult with the intent that
		// opened it. The comment list must then show the new comment above the old one.
		shadowOf(main).receiveResult(asked, shadowOf(dialog).getResultCode(), null);
		waitFor(() -> rows(comments, R.id.title3).equals(Arrays.asList("画面很清楚", "特别节目做得很好。")));
	}

	@Test
	public void leavingRecordsTheWatchForTheHistoryAndAFailedVideoSaysSo() {
		// the helper is a process-wide singleton, so rows from earlier tests are still there
		VideoDBHelper.getInstance(app()).getWritableDatabase().delete("video", null, null);
		loggedIn("1", "demo");
		ActivityController<videomain> c = Robolectric.buildActivity(videomain.class, video(24, "纪录片：长江之源")).setup();
		VideoView view = c.get().findViewById(R.id.videoviewholder);
		// 65000 ms is 1 minute 5 seconds, the position the history row is expected to report.
		view.seekTo(65000);
		// Calls the registered error listener directly, which is expected to open a ViewdeoDialog.
		shadowOf(view).getOnErrorListener().onError(null, 1, 0);
		follow(c.get(), ViewdeoDialog.class);
		// Pauses and resumes the screen after the error dialog. back then leaves it, and destroy
		// completes the exit before HistoryActivity reads the stored watch.
		c.pause().resume();
		c.get().findViewById(R.id.back).performClick();
		c.pause().stop().destroy();
		HistoryActivity history = start(HistoryActivity.class);
		ListView today = history.findViewById(R.id.lv_today);
		assertEquals(Arrays.asList("纪录片：长江之源"), rows(today, R.id.v_name));
		assertEquals(Arrays.asList("观看至1分5秒"), rows(today, R.id.v_time));
	}
}
