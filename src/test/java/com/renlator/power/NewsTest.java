/*
 * Exercises the news side end to end against the test server. It covers the splash ad saved under
 * MyDownload and shown on the next launch, the news tab's paging, refresh and slide show, a news
 * item's details with posting and sharing, and the comment list's paging and posting. settle waits
 * for work already queued in the app's thread pool, details opens NewsDetails for one id, rows
 * collects every list row's texts, and type fills the comment field and presses post. Login is set
 * with loggedIn only after an unsigned attempt has opened InforDialog.
 */
package com.renlator.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.HttpNetRequest;
import com.ab.util.ThreadPoolFactory;
import com.ab.view.sliding.AbSlidingPlayView;
import com.renlator.dialog.InforDialog;
import com.renlator.news.Comment;
import com.renlator.news.NewsDetails;
import com.renlator.newsbean.Nbean;
import com.renlator.power.mainfragment.FragmentContent;
import com.renlator.urls.urls;
import com.renlator.welcom.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** The splash picture, the news tab, a news item's details with posting and sharing, and its comments. */
public class NewsTest extends AppTest {

	/** Lets every call already handed to the app's thread pool finish and its result reach the screen. */
	private void settle() {
		// Four tasks that wait for each other can only finish when four pool threads run them at
		// the same time, which needs earlier queued work to have freed those threads. With fewer
		// than four threads they would never finish, and waitFor would time out after 10 s.
		CountDownLatch all = new CountDownLatch(4);
		CountDownLatch running = new CountDownLatch(4);
		for (int i = 0; i < 4; i++) {
			ThreadPoolFactory.getInstance().execute(() -> {
				running.countDown();
				try {
					running.await();
				} catch (InterruptedException ignored) {
				}
				all.countDown();
			});
		}
		// Each poll idles the main looper, so results the finished calls posted to the main thread
		// are delivered.
		waitFor(() -> all.getCount() == 0);
	}

	private NewsDetails details(int id) {
		Nbean news = new Nbean();
		news.setGeneralid(id);
		// NewsDetails reads a serialized Nbean under "id", and only its general id is set here.
		return start(NewsDetails.class, new Intent(app(), NewsDetails.class).putExtra("id", news));
	}

	private static List<String> rows(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView builds a fresh row for every position, so each row's texts are
			// read whether or not it is on screen.
			out.addAll(texts(list.getAdapter().getView(i, null, list)));
		}
		return out;
	}

	private void type(android.app.Activity screen, String text) {
		((EditText) screen.findViewById(R.id.aaaa)).setText(text);
		screen.findViewById(R.id.fabiao).performClick();
	}

	@Test
	public void splashSavesTheAdPictureWhichTheNextLaunchShows() {
		File saved = new File(Environment.getExternalStorageDirectory(), "MyDownload/aa.jpg");
		WelcomeActivity first = start(WelcomeActivity.class);
		// Before any download, the splash background is not the server's 64-pixel-wide picture.
		assertNotEquals(64, ((BitmapDrawable) first.findViewById(R.id.shouye).getBackground()).getBitmap().getWidth());
		waitFor(() -> saved.length() > 0);
		// A second launch finds the saved file and shows it, so the background has the picture's
		// 64 by 48 size.
		Bitmap shown = ((BitmapDrawable) start(WelcomeActivity.class).findViewById(R.id.shouye).getBackground()).getBitmap();
		assertEquals(64, shown.getWidth());
		assertEquals(48, shown.getHeight());
	}

	@Test
	public void newsTabPagesRefreshesShowsHotSlidesAndOpensAnItem() {
		// An unreachable port makes the tab's first load fail, so the list gets no adapter and
		// paging only reports the last page.
		System.setProperty(HttpNetRequest.HOST_PROPERTY, "http://127.0.0.1:1");
		HomePageActivity home = start(HomePageActivity.class);
		FragmentContent tab = FragmentContent.fragmentContent;
		ListView list = (ListView) home.findViewById(R.id.news);
		settle();
		assertNull(list.getAdapter());
		tab.onFooterLoad(null);
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
		// Restoring the server host lets the refresh reach data.
		pointAppAtServer();
		tab.onHeaderRefresh(null);
		// The first page fills the list with 11 rows.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 11);
		assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("博物馆推出线上展览"));
		ViewPager slides = (ViewPager) ((ViewGroup) ((AbSlidingPlayView) home.findViewById(R.id.mAbSlidingPlayView)).getChildAt(0)).getChildAt(0);
		// The hot slide show gets its 3 entries from a separate request.
		waitFor(() -> slides.getAdapter().getCount() == 3);
		assertTrue(texts(slides).contains("跨年晚会节目单公布"));

		tab.onFooterLoad(null);
		// The next page adds 4 rows to reach 15, and a further footer load reports the last page.
		waitFor(() -> list.getAdapter().getCount() == 15);
		settle();
		// Once pending work is done, paging has not changed the slide show, which still has 3
		// entries.
		assertEquals(3, slides.getAdapter().getCount());
		assertTrue(texts(list.getAdapter().getView(14, null, list)).contains("城市新年灯光秀今晚开幕"));
		tab.onFooterLoad(null);
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
		tab.onHeaderRefresh(null);
		// Refresh drops back to the first 11 rows instead of appending.
		waitFor(() -> list.getAdapter().getCount() == 11);

		// Clicking row 3 must open the item with general id 12, carried in the intent as a
		// serialized Nbean.
		list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
		NewsDetails opened = follow(home, NewsDetails.class);
		assertEquals(12, ((Nbean) opened.getIntent().getSerializableExtra("id")).getGeneralid());
	}

	@Test
	public void detailsShowTheItemPostAndShare() {
		NewsDetails screen = details(2);
		// Waits until both the comment count of 2 and the title are filled before reading the
		// page.
		waitFor(() -> "2".equals(((TextView) screen.findViewById(R.id.plsize)).getText().toString())
				&& ((TextView) screen.findViewById(R.id.xinwen)).length() > 0);
		assertEquals("首届短视频创作大赛启动", ((TextView) screen.findViewById(R.id.xinwen)).getText().toString());
		assertEquals("2026-11-19", ((TextView) screen.findViewById(R.id.shijian11)).getText().toString());
		assertEquals("王芳", ((TextView) screen.findViewById(R.id.zuozhe1)).getText().toString());
		// The body is loaded into the WebView as HTML, markup included.
		assertTrue(shadowOf((WebView) screen.findViewById(R.id.xinwen1)).getLastLoadDataWithBaseURL().data.contains("<b>截止日期：</b>"));
		assertTrue(shadowOf((WebView) screen.findViewById(R.id.xinwen1)).getLastLoadDataWithBaseURL().data.contains("MP4"));

		// Whitespace-only text is refused with a toast before any login check.
		type(screen, "  ");
		assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
		type(screen, "好");
		// Without a login, a real comment opens InforDialog instead of posting.
		follow(screen, InforDialog.class);
		loggedIn("1", "demo");
		type(screen, "我也报名");
		waitForToast("评论成功");
		// After login the post succeeds and the screen opens the Comment list, which now holds 3
		// entries including the new one.
		Comment comments = follow(screen, Comment.class);
		ListView list = (ListView) comments.findViewById(R.id.xinwen1);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(3, list.getAdapter().getCount());
		assertTrue(rows(list).contains("我也报名"));

		// Sharing wraps an ACTION_SEND intent in a chooser, with the title as subject and the
		// item's page path in the text.
		screen.findViewById(R.id.fenxiang).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("首届短视频创作大赛启动", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/Item/2.aspx"));
		waitForToast("分享成功");

		// For an id the server does not know, the title stays empty and sharing starts nothing.
		NewsDetails missing = details(99);
		settle();
		assertEquals("", ((TextView) missing.findViewById(R.id.xinwen)).getText().toString());
		missing.findViewById(R.id.fenxiang).performClick();
		assertNull(shadowOf(missing).getNextStartedActivity());
	}

	@Test
	public void commentsListPageAndPost() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("type", "addnewscomment");
		values.put("GeneralId", 14);
		values.put("userid", "1");
		// Posts ten comments directly so item 14, with the one it already has, holds 11, which is
		// one more than a page of 10.
		for (int i = 1; i <= 10; i++) {
			values.put("content", "评论" + i);
			new HttpNetRequest().connect(urls.URL_DETAILE, values);
		}
		// Comment takes its news id from the pinglun preferences under xinwenid, not from the
		// intent.
		app().getSharedPreferences("pinglun", 0).edit().putInt("xinwenid", 14).commit();
		Comment screen = start(Comment.class);
		ListView list = (ListView) screen.findViewById(R.id.xinwen1);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
		assertEquals("博物馆推出线上展览", ((TextView) screen.findViewById(R.id.xinwen)).getText().toString());
		screen.onFooterLoad(null);
		// A footer load appends the 11th comment; one more reports the last page.
		waitFor(() -> list.getAdapter().getCount() == 11);
		assertTrue(rows(list).containsAll(Arrays.asList("线上展览很方便。", "评论1", "评论10")));
		screen.onFooterLoad(null);
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());

		// An empty field is refused the same way as whitespace.
		type(screen, "");
		assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
		type(screen, "好");
		follow(screen, InforDialog.class);
		loggedIn("1", "demo");
		type(screen, "再来一条");
		waitForToast("评论成功");
		screen.onHeaderRefresh(null);
		// Refresh reloads the first page, which again has 10 rows and now includes the new
		// comment.
		waitFor(() -> list.getAdapter().getCount() == 10 && rows(list).contains("再来一条"));
	}
}
