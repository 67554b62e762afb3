/*
 * An Application subclass that stores itself in a static field and sets up the shared image loader
 * when the process starts. Static toast helpers keep at most one toast from here on screen,
 * because showing a new one cancels the previous one. net() shows a network toast whenever
 * Util.isNet returns true for the context.
 */
package com.renlator.power;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.ab.util.Util;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class PowerAplication extends Application {
	/**
	 * Null until onCreate runs.
	 */
	private static PowerAplication instance;
	/**
	 * The last toast shown, kept so the next showToast can cancel it.
	 */
	private static Toast mToast;

	@Override
	public void onCreate() {
		super.onCreate();
		Context context = getApplicationContext();
		instance = this;
		// 初始化imageLoader
		initImageLoader(context);
	}

	public static void net(Context context) {
		if (Util.isNet(context)) {
			showToast(context, "手机网络没有开启");
		}

	}

	/**
	 * 缓存目录配置方法
	 * 
	 * @param context
	 */
	public static void initImageLoader(Context context) {
		// Images are cached on disk, downsampled by whole-number factors, and decoded as RGB_565
		// at 2 bytes per pixel instead of 4. A 1000x1000 bitmap then takes about 2 MB instead of 4
		// MB.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheOnDisc().imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// LIFO loads the most recently requested images first, which suits fast scrolling. The
		// memory cache keeps one size per image, and disk cache files are named by the MD5 of the
		// image URI.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).defaultDisplayImageOptions(defaultOptions)
				.threadPriority(3).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();

		// The singleton must be initialised before any display call, which is why this runs in
		// onCreate.
		ImageLoader.getInstance().init(config);
	}

	public static PowerAplication getInstance() {
		return instance;
	}

	public static void showToast(Context context, String content) {
		closeToast();
		mToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		mToast.show();
	}

	public static void closeToast() {
		if (mToast != null) {
			mToast.cancel();
		}
	}

}
