package com.ab.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Call from a thread with a Looper, as Toast requires one.
 */
public class ShowUtil {
	public static Toast mToast = null;
	private static final int TIME_LENGTH = Toast.LENGTH_LONG;// toast显示的时间长度

	/**
	 * 显示Toast
	 * 
	 * @param context
	 *            上下文
	 * @param string
	 *            string内容id
	 */
	public static void showToast(Context context, int string) {
		// The resource id must exist. This overload shows for Toast.LENGTH_LONG, the String one
		// for LENGTH_SHORT.
		closeToast();
		mToast = Toast.makeText(context, context.getString(string), TIME_LENGTH);
		mToast.show();
	}

	/**
	 * 显示Toast
	 * 
	 * @param context
	 *            上下文
	 * @param string
	 *            字符串
	 */
	public static void showToast(Context context, String string) {
		closeToast();
		mToast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
		mToast.show();
	}

	/**
	 * 关闭Toast
	 */
	public static void closeToast() {
		if (mToast != null) {
			mToast.cancel();
		}
	}

}
