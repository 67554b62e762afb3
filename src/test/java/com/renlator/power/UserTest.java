/*
 * Exercises the side-menu user flows against server. Each test opens a screen, clicks views by id,
 * types into EditTexts, and then asserts one of three things: the toast text, the activity started
 * next, or what is stored in the user, login and saves SharedPreferences. HomePageActivity is
 * built through home, which keeps its controller so a test can drive later lifecycle steps on the
 * same activity. Tests that change an account first call newUser, which registers directly over
 * HTTP, and pass its id to loggedIn. The others use user 1, named demo.
 */
package com.renlator.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.util.HttpNetRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.renlator.cehua.About;
import com.renlator.cehua.FuWu;
import com.renlator.cehua.GongNeng;
import com.renlator.cehua.Set;
import com.renlator.cehua.XiuGaipass;
import com.renlator.dialog.InforDialog;
import com.renlator.dialog.LogDialog;
import com.renlator.dialog.QuitDialog;
import com.renlator.dialog.XiugaiDialog;
import com.renlator.power.log.Findpassword;
import com.renlator.power.log.LogActivity;
import com.renlator.register.RegisterActivity;
import com.renlator.urls.urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The side menu's user screens: login, password, registration, settings, pages and the profile. */
public class UserTest extends AppTest {
	/**
	 * Set by home. It stays null in a test that never calls home, because JUnit makes a new
	 * instance for each test.
	 */
	private ActivityController<HomePageActivity> home;

	/**
	 * setup runs create, start, postCreate, resume and visible. Idling the main looper afterwards
	 * runs what those callbacks posted, so the menu texts are in place before the caller reads
	 * them.
	 */
	private HomePageActivity home() {
		home = Robolectric.buildActivity(HomePageActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return home.get();
	}

	/**
	 * Clicks the view and hands the started activity, expected to be of class next, to follow. The
	 * result is typed by next so calls can chain, as in tap(tap(screen, R.id.rl_5, Set.class),
	 * R.id.rl_3, InforDialog.class).
	 */
	private <T extends Activity> T tap(Activity screen, int id, Class<T> next) {
		screen.findViewById(id).performClick();
		return follow(screen, next);
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Resetting ShadowToast first drops toasts from earlier presses before this click's toast is
	 * awaited. This matters where the same message is expected twice in a row, as with the
	 * empty-field toast in the login test.
	 */
	private void press(Activity screen, int id, String toast) {
		ShadowToast.reset();
		screen.findViewById(id).performClick();
		waitForToast(toast);
	}

	/**
	 * Mode 0 is Context.MODE_PRIVATE. The tests read the user, login and saves files through this.
	 */
	private SharedPreferences prefs(String name) {
		return app().getSharedPreferences(name, 0);
	}

	/**
	 * Finishes a login on an already open LogActivity. Callers reach it after failed presses on
	 * the same screen, so both fields are overwritten rather than assumed empty. Success is judged
	 * by the screen finishing and by the name and the log marker being stored.
	 */
	private void logIn(LogActivity log, String name, String password) {
		type(log, R.id.ed_username, name);
		type(log, R.id.ed_password, password);
		press(log, R.id.bt_log, "登陆成功");
		assertTrue(log.isFinishing());
		assertEquals(name, prefs("user").getString("username", null));
		assertEquals("log", prefs("login").getString("log", null));
	}

	/**
	 * Registers an account by posting to urls.URL_REGISTER without any screen and returns the
	 * userid from the reply. The regex keeps only the digits of a "userid":"..." pair, so a reply
	 * containing "userid":"42" gives 42. If nothing matches, replaceAll returns the whole reply
	 * unchanged.
	 */
	private String newUser(String name, String password) {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("type", "register");
		values.put("username", name);
		values.put("password", password);
		values.put("email", name + "@example.com");
		return new HttpNetRequest().connect(urls.URL_REGISTER, values).replaceAll(".*\"userid\":\"(\\d+)\".*", "$1");
	}

	@Test
	public void loginFromTheMenuRefusesBadInputAndThenShowsTheUser() {
		HomePageActivity screen = home();
		LogActivity log = tap(screen, R.id.rl_title1, LogActivity.class);
		// Three presses precede the valid login: empty fields, a name alone, and then a wrong
		// password, each with its own expected toast.
		press(log, R.id.bt_log, "请输入账号或密码");
		type(log, R.id.ed_username, "demo");
		press(log, R.id.bt_log, "请输入账号或密码");
		type(log, R.id.ed_password, "654321");
		press(log, R.id.bt_log, "密码错误");
		logIn(log, "demo", "123456");
		// demo has userid 1, the same id the logged-in tests pass to loggedIn.
		assertEquals("1", prefs("user").getString("userid", null));
		// Drives the same HomePageActivity through stop, restart and resume, so the header is read
		// again after the login without building a new activity.
		home.pause().stop().restart().start().resume();
		waitFor(() -> text(screen, R.id.tv_log).equals("演示用户"));
		assertEquals("退出", text(screen, R.id.tv_ret));
	}

	@Test
	public void forgottenPasswordAnswersWithTheServersMessage() {
		LogActivity log = start(LogActivity.class);
		Findpassword find = tap(log, R.id.forget, Findpassword.class);
		press(find, R.id.bt_log, "请输入用户名");
		type(find, R.id.mima, "nobody");
		press(find, R.id.bt_log, "用户不存在");
		// The lookup for demo runs on a new Findpassword opened from the same login screen, and
		// that one must finish after showing the server's message.
		find = tap(log, R.id.forget, Findpassword.class);
		type(find, R.id.mima, "demo");
		press(find, R.id.bt_log, "密码已发送到您的邮箱 demo@example.com");
		assertTrue(find.isFinishing());
	}

	@Test
	public void registrationChecksItsFieldsAndTheNewUserCanLogIn() {
		LogActivity log = start(LogActivity.class);
		RegisterActivity reg = tap(log, R.id.bt_regist, RegisterActivity.class);
		type(reg, R.id.ed_username, "newbie");
		press(reg, R.id.bt_regist, "请输入账号和密码");
		type(reg, R.id.ed_password, "pw1");
		press(reg, R.id.bt_regist, "请输入邮箱账号");
		type(reg, R.id.mailbox, "newbie@example.com");
		type(reg, R.id.surepassword, "pw2");
		press(reg, R.id.bt_regist, "密码输入不一致,请确认");
		type(reg, R.id.surepassword, "pw1");
		// With the passwords now matching, the name is switched to demo to reach the
		// duplicate-name check, then set back for the successful registration.
		type(reg, R.id.ed_username, "demo");
		press(reg, R.id.bt_regist, "用户名已存在");
		type(reg, R.id.ed_username, "newbie");
		press(reg, R.id.bt_regist, "注册成功");
		assertTrue(reg.isFinishing());
		// log is the LogActivity the registration screen was opened from, and the new account logs
		// in on it.
		logIn(log, "newbie", "pw1");
	}

	@Test
	public void menuWhenLoggedOutSendsToLoginOrTheNotice() {
		// No session is set in this test, so each menu entry is expected to open the login screen
		// or an InforDialog. rl_7 answers with a toast instead of a screen.
		HomePageActivity screen = home();
		assertEquals("请登录", text(screen, R.id.tv_ret));
		tap(screen, R.id.rl_title1, LogActivity.class);
		tap(screen, R.id.tv_ret, LogActivity.class);
		tap(screen, R.id.rl_1, InforDialog.class);
		tap(screen, R.id.rl_2, InforDialog.class);
		tap(tap(screen, R.id.rl_5, Set.class), R.id.rl_3, InforDialog.class);
		press(screen, R.id.rl_7, "已经是最新版本");
	}

	@Test
	public void menuWhenLoggedInOpensTheUsersScreensAndQuits() {
		// loggedIn runs before home builds the activity, so the screen starts with the session
		// already stored.
		loggedIn("1", "demo");
		HomePageActivity screen = home();
		waitFor(() -> text(screen, R.id.tv_log).equals("演示用户"));
		tap(screen, R.id.rl_title1, LogDialog.class);
		tap(screen, R.id.rl_1, InfoActivity.class);
		tap(screen, R.id.rl_2, HistoryActivity.class);
		tap(screen, R.id.tv_ret, QuitDialog.class);
		// Menu logout leaves a single space under log in the login file. A password change, by
		// contrast, leaves no log value at all.
		assertNull(prefs("user").getString("userid", null));
		assertEquals(" ", prefs("login").getString("log", null));
		assertEquals("请登录", text(screen, R.id.tv_ret));
		assertEquals("", text(screen, R.id.tv_log));
	}

	/**
	 * Returns the drawable resource the Set screen's iv_11 background was inflated from. com.ab's
	 * open and close drawables mark the switch's two states.
	 */
	private static int background(Activity set) {
		return shadowOf(set.findViewById(R.id.iv_11).getBackground()).getCreatedFromResId();
	}

	/**
	 * Waits until the page's WebView has been given HTML through loadDataWithBaseURL, then checks
	 * a fragment of that HTML and the title.
	 */
	private void servicePage(Activity page, String title, String part) {
		WebView web = (WebView) page.findViewById(R.id.contents);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(part));
		assertEquals(title, text(page, R.id.titles));
	}

	@Test
	public void menuPagesServiceTermsSettingsAndAbout() {
		HomePageActivity screen = home();
		FuWu terms = tap(screen, R.id.rl_4, FuWu.class);
		servicePage(terms, "服务条款", "欢迎使用本 App");
		About about = tap(screen, R.id.rl_6, About.class);
		assertEquals("版本号：V1.0", text(about, R.id.banben));
		GongNeng features = tap(about, R.id.rl_1, GongNeng.class);
		servicePage(features, "功能介绍", "Wi-Fi 下更流畅");
		Set set = tap(screen, R.id.rl_5, Set.class);
		assertEquals(com.ab.R.drawable.open, background(set));
		set.findViewById(R.id.iv_11).performClick();
		assertEquals(com.ab.R.drawable.close, background(set));
		// A new Set screen already showing close proves the switch state outlives the activity.
		// After it is toggled back to open, save in the saves file is expected to read false.
		Set again = start(Set.class);
		assertEquals(com.ab.R.drawable.close, background(again));
		again.findViewById(R.id.iv_11).performClick();
		assertEquals(com.ab.R.drawable.open, background(again));
		assertEquals(false, prefs("saves").getBoolean("save", true));
	}

	@Test
	public void changingThePasswordChecksItLogsOutAndTheNewOneLogsIn() {
		// Registering a fresh account leaves demo's password unchanged for the other tests that
		// log in with it.
		String id = newUser("changer", "old1");
		loggedIn(id, "changer");
		XiuGaipass change = tap(start(Set.class), R.id.rl_3, XiuGaipass.class);
		// The checks are caught in order, one field at a time: missing old password, missing new
		// password, mismatched confirmation, and then a wrong old password.
		press(change, R.id.bt_regist, "请输入原密码");
		type(change, R.id.pass1, "bad");
		press(change, R.id.bt_regist, "请输入新密码");
		type(change, R.id.pass2, "new2");
		type(change, R.id.surepass, "new3");
		press(change, R.id.bt_regist, "密码输入不一致");
		type(change, R.id.surepass, "new2");
		press(change, R.id.bt_regist, "原密码错误");
		type(change, R.id.pass1, "old1");
		// The valid change is clicked directly, not through press, because the test waits for the
		// screen to finish and for the XiugaiDialog it opens, not for a toast.
		change.findViewById(R.id.bt_regist).performClick();
		waitFor(change::isFinishing);
		assertNull(prefs("login").getString("log", null));
		XiugaiDialog done = follow(change, XiugaiDialog.class);
		// The dialog's qd button must both open the login screen and finish the dialog.
		LogActivity log = tap(done, R.id.qd, LogActivity.class);
		assertTrue(done.isFinishing());
		logIn(log, "changer", "new2");
		assertEquals(id, prefs("user").getString("userid", null));
	}

	@Test
	public void profileShowsTheUserSavesChangesAndRefusesAnEmptyNickname() {
		loggedIn("1", "demo");
		InfoActivity info = start(InfoActivity.class);
		waitFor(() -> text(info, R.id.write).equals("演示用户"));
		assertEquals(Arrays.asList("男", "28", "北京市海淀区"),
				Arrays.asList(text(info, R.id.sex), text(info, R.id.age), text(info, R.id.shengfen)));
		// A single space is expected to count as an empty nickname.
		type(info, R.id.write, " ");
		press(info, R.id.save, "请输入昵称");
		type(info, R.id.write, "演示用户");
		type(info, R.id.shengfen, "上海市");
		press(info, R.id.save, "修改成功");
		// A new InfoActivity loads the profile again, so the shengfen value it shows proves the
		// change was stored and not just left on the old screen.
		InfoActivity again = start(InfoActivity.class);
		waitFor(() -> text(again, R.id.shengfen).equals("上海市"));
	}

	@Test
	public void aPickedPictureIsUploadedAndShownAsTheNewFace() throws Exception {
		String id = newUser("faceuser", "p");
		loggedIn(id, "faceuser");
		// ImageLoader is a process-wide singleton, so it is initialised only if not already set
		// up. It is then paused so the display request for the face view stays pending and
		// getLoadingUriForView can report the URI that was asked for.
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(app()));
		}
		loader.pause();
		try {
			InfoActivity info = start(InfoActivity.class);
			ImageView face = (ImageView) info.findViewById(R.id.touxiang);
			waitFor(() -> text(info, R.id.write).equals("faceuser"));
			assertNull(loader.getLoadingUriForView(face));
			face.performClick();
			ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
			assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
			assertEquals("image/*", pick.intent.getType());
			byte[] picture;
			// The picture is taken from the server so the uploaded copy can later be compared byte
			// for byte.
			try (InputStream in = new URL(server.getBaseUrl() + "/files/picked.png").openStream()) {
				picture = in.readAllBytes();
			}
			Uri uri = Uri.parse("content://media/external/images/media/7");
			// Registering the stream makes reads of this content URI return the picture.
			// receiveResult then delivers that URI as the answer to the pick request.
			shadowOf(info.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
			shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
			waitFor(() -> loader.getLoadingUriForView(face) != null);
			String shown = loader.getLoadingUriForView(face);
			// The requested URI must start with the server's face file for this user id. Only the
			// part up to .png is fetched, so for id 42 a URI like .../files/face42.png?x is
			// fetched as .../files/face42.png.
			assertTrue(shown, shown.startsWith(server.getBaseUrl() + "/files/face" + id));
			try (InputStream in = new URL(shown.substring(0, shown.indexOf(".png") + 4)).openStream()) {
				assertTrue(Arrays.equals(picture, in.readAllBytes()));
			}
		} finally {
			// stop cancels pending display tasks and resume lifts the pause. Because this sits in
			// finally, the singleton is usable by later tests even after a failed assertion.
			loader.stop();
			loader.resume();
		}
	}
}
