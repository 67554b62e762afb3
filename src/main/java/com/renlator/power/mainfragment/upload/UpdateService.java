/*
 * Downloads an installer file on a background thread while one notification, updated in place
 * under a fixed id, shows the progress. Every notification change runs on the main thread through
 * handler, so the shared RemoteViews is touched only there. When the download ends, finished
 * either starts the system installer or marks the notification as failed, then stops the service.
 */
package com.renlator.power.mainfragment.upload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.StrictMode;
import android.widget.RemoteViews;

import com.renlator.power.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本：通知栏显示进度，下载完成后交给系统安装，失败时在通知栏说明
 */
public class UpdateService extends Service {

	private static final String CHANNEL = "update";
	private static final int NOTIFY_ID = 1;
	private String appName;
	private NotificationManager manager;
	private RemoteViews views;
	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Both values come from the starting intent's extras; the name is used for the channel,
		// the titles and the file name.
		appName = intent.getStringExtra("Key_App_Name");
		final String url = intent.getStringExtra("Key_Down_Url");
		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		manager.createNotificationChannel(new NotificationChannel(CHANNEL, appName,
				NotificationManager.IMPORTANCE_LOW));
		views = new RemoteViews(getPackageName(), R.layout.notification_item);
		views.setTextViewText(R.id.notificationTitle, appName + getString(R.string.is_downing));
		// Posts the notification at 0% before the download begins.
		showProgress(0);
		// Example: a name X is saved as MyDownload/X.apk under external storage, and download
		// creates the folder.
		final File file = new File(Environment.getExternalStorageDirectory(), "MyDownload/" + appName + ".apk");
		new Thread() {
			@Override
			public void run() {
				final boolean ok = download(url, file);
				handler.post(new Runnable() {
					@Override
					public void run() {
						finished(ok, file);
					}
				});
			}
		}.start();
		// START_NOT_STICKY keeps the system from restarting the service, and with it the download,
		// after the service is killed.
		return START_NOT_STICKY;
	}

	private boolean download(String url, File file) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			long total = conn.getContentLength();
			file.getParentFile().mkdirs();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			long done = 0;
			int lastPercent = 0;
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				done += n;
				// Progress is computed in long, so large files do not overflow, and an unknown
				// length (-1) keeps it at 0.
				final int percent = total > 0 ? (int) (done * 100 / total) : 0;
				// Updates are posted only after a rise of at least 5 points: for a 1,000,000-byte
				// file, 50,000 bytes give 5% and a post, and the next post waits for 10%.
				if (percent >= lastPercent + 5) {
					lastPercent = percent;
					handler.post(new Runnable() {
						@Override
						public void run() {
							showProgress(percent);
						}
					});
				}
			}
			in.close();
			out.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private void finished(boolean ok, File file) {
		if (ok) {
			views.setTextViewText(R.id.notificationTitle, appName + getString(R.string.down_sucess));
			showProgress(100);
			// 让 file:// 地址可以交给安装程序
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			// A service has no task of its own, so the installer activity needs NEW_TASK to start.
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(install);
		} else {
			views.setTextViewText(R.id.notificationTitle, appName + getString(R.string.down_fail));
			// The percent text is cleared so the failed state does not show an old percentage.
			views.setTextViewText(R.id.notificationPercent, "");
			manager.notify(NOTIFY_ID, build());
		}
		// The service stops after either outcome, and the last notification posted stays visible.
		stopSelf();
	}

	private void showProgress(int percent) {
		views.setTextViewText(R.id.notificationPercent, percent + "%");
		views.setProgressBar(R.id.notificationProgress, 100, percent, false);
		manager.notify(NOTIFY_ID, build());
	}

	private Notification build() {
		return new Notification.Builder(this, CHANNEL).setSmallIcon(R.drawable.ic_launcher)
				.setCustomContentView(views).build();
	}
}
