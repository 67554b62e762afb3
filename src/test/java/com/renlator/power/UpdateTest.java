/*
 * Drives the app's update path from offer to install. In the first test the server reports version
 * 2.0, the home screen's offer dialog is accepted, and the service intent it starts is checked and
 * then run through UpdateService; the test then checks the downloaded file, the notification and
 * the installer intent. The second test starts UpdateService directly with a download URL and
 * checks the notification and that no activity starts. Both tests use run to execute the service
 * and notificationTexts to read the notification posted under id 1.
 */
package com.renlator.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import com.renlator.power.mainfragment.upload.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A newer version offered on the home screen, downloaded by UpdateService and handed to the installer. */
public class UpdateTest extends AppTest {

	/**
	 * Robolectric calls onCreate and then onStartCommand with flags 0 and start id 1. The wait
	 * condition is the service calling stopSelf, so the download and its notification are done
	 * before any assertion reads them.
	 */
	private UpdateService run(Intent intent) {
		UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
		waitFor(() -> shadowOf(service).isStoppedBySelf());
		return service;
	}

	/**
	 * Inflates the notification's RemoteViews into a new FrameLayout so that texts can read its
	 * TextViews. The layout check fails first if the notification was not built on
	 * notification_item.
	 */
	private List<String> notificationTexts() {
		Notification n = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals(R.layout.notification_item, n.contentView.getLayoutId());
		return texts(n.contentView.apply(app(), new FrameLayout(app())));
	}

	@Test
	public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
		server.setLatestVersion("2.0");
		HomePageActivity home = start(HomePageActivity.class);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("检测到新版本", shadowOf(offer).getTitle().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs what the click posted, so the startService call has happened before
		// getNextStartedService takes the intent from the shadow.
		shadowOf(Looper.getMainLooper()).idle();
		Intent start = shadowOf(home).getNextStartedService();
		assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
		assertEquals("示例应用", start.getStringExtra("Key_App_Name"));
		assertEquals(server.getBaseUrl() + "/files/App-2.0.apk", start.getStringExtra("Key_Down_Url"));

		UpdateService service = run(start);
		// The file is named after the Key_App_Name extra plus .apk, in MyDownload on external
		// storage.
		File apk = new File(Environment.getExternalStorageDirectory(), "MyDownload/示例应用.apk");
		assertEquals("stub app 2.0 (placeholder apk)\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
		assertEquals("示例应用下载成功", notificationTexts().get(0));
		Intent install = shadowOf(service).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());
	}

	@Test
	public void aFailedDownloadIsReportedAndNothingIsInstalled() {
		// This file name is not the one the first test downloads, and the test expects the failure
		// text among the notification's texts for it.
		Intent start = new Intent(app(), UpdateService.class).putExtra("Key_App_Name", "示例应用")
				.putExtra("Key_Down_Url", server.getBaseUrl() + "/files/app-9.9.apk");
		UpdateService service = run(start);
		assertTrue(notificationTexts().contains("示例应用下载失败"));
		assertNull(shadowOf(service).getNextStartedActivity());
	}
}
