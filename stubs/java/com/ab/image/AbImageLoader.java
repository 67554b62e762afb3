// Stand-in for the AndBase library's AbImageLoader: displays a URL or a local file path in an
// ImageView through Universal Image Loader, optionally bounding the decoded size.
package com.ab.image;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class AbImageLoader {

	private Context mContext;
	private int mMaxWidth;
	private int mMaxHeight;

	public AbImageLoader(Context context) {
		mContext = context;
	}

	public static AbImageLoader newInstance(Context context) {
		return new AbImageLoader(context);
	}

	/** Largest width to decode to; 0 means no bound. */
	public void setMaxWidth(int maxWidth) {
		mMaxWidth = maxWidth;
	}

	/** Largest height to decode to; 0 means no bound. */
	public void setMaxHeight(int maxHeight) {
		mMaxHeight = maxHeight;
	}

	public void display(ImageView imageView, String url) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			Context app = mContext.getApplicationContext();
			loader.init(ImageLoaderConfiguration.createDefault(app != null ? app : mContext));
		}
		String uri = toUri(url);
		if (mMaxWidth > 0 || mMaxHeight > 0) {
			DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
			int w = mMaxWidth > 0 ? mMaxWidth : dm.widthPixels;
			int h = mMaxHeight > 0 ? mMaxHeight : dm.heightPixels;
			loader.displayImage(uri, imageView, new ImageSize(w, h));
		} else {
			loader.displayImage(uri, imageView);
		}
	}

	/** A string without a scheme is taken as a local file path. */
	private static String toUri(String url) {
		if (url == null || url.length() == 0 || url.contains("://")) {
			return url;
		}
		return "file://" + new File(url).getAbsolutePath();
	}
}
