package com.renlator.power;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ab.util.HttpNetRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.ApiServer;

/**
 * The start (run on request: mvn -B test -Dtest=StartApp): runs the app as Android would under
 * Robolectric, against the stub API server on loopback. It launches the manifest's launcher
 * activity, lets its looper run, follows each activity the app starts, prints what each screen
 * shows and saves a screenshot of it under target/screens/. On the first-launch guide it acts as
 * the user: it turns to the last page and taps its button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void run() throws Exception {
		ApiServer server = new ApiServer(0);
		server.start();
		System.setProperty(HttpNetRequest.HOST_PROPERTY, server.getBaseUrl());
		System.out.println("stub API server at " + server.getBaseUrl());
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		int screen = 0;
		while (intent != null && screen < 10) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			run(Duration.ofMillis(2000));
			show(activity, ++screen);
			if (activity.findViewById(R.id.viewpager) instanceof ViewPager) {
				((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
				run(Duration.ofMillis(100));
				activity.findViewById(R.id.page33).performClick();
			}
			intent = shadowOf(activity).getNextStartedActivity();
		}
		server.stop();
	}

	/** Lets the app's background calls answer and its main looper run for the given time. */
	private static void run(Duration time) throws InterruptedException {
		for (long ms = 0; ms < time.toMillis(); ms += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private static void show(Activity activity, int screen) throws Exception {
		View root = activity.getWindow().getDecorView();
		System.out.println("== screen " + screen + ": " + activity.getClass().getName());
		System.out.println("   " + AppTest.texts(root));
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("   screenshot " + file);
	}
}
