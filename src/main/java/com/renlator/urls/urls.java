/*
 * Holds the server endpoint constants and builds the time and key values that each request sends.
 * gettime stores the current time in a static field, and getkey hashes a fixed prefix plus that
 * stored time with MD5. Callers must therefore call gettime first for the key to match the time
 * they send.
 */
package com.renlator.urls;

import com.ab.util.AbMd5;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class urls {
	/**
	 * Most of the endpoints below resolve to the same two handler addresses; the callers tell
	 * requests apart with the "type" parameter, such as "newslist" or "register".
	 */
	public static final String URL = "http://www.videoportal.example/";
	// 视频评论
	public static final String URL_VIDEOPINLUN = URL + "/videoapi/videohandler.ashx?";
	// 注册地址
	public static final String URL_REGISTER = URL + "/videoapi/userhandler.ashx?";
	// 登录地址
	public static final String URL_LOGIN = URL + "/videoapi/userhandler.ashx?";
	// 评论地址
	public static final String URL_COMMENT = URL + "/videoapi/videohandler.ashx?";
	// 视频地址
	public static final String URL_VIDEO = URL + "/videoapi/videohandler.ashx?";

	// 视频详情地址 上传评论 点赞
	public static final String URL_DETAILE = URL + "/videoapi/videohandler.ashx?";
	public static final String URL_DETAILSVIDEO = URL + "/videoapi/videohandler.ashx?";
	// 新闻地址
	public static final String URL_NEWS = URL + "/videoapi/videohandler.ashx?";
	// 周排行
	public static final String URL_WEEKVIDEO = URL + "/videoapi/videohandler.ashx?";

	// 捆绑地址
	public static final String URL_BUNCH = URL + "/videoapi/videohandler.ashx?";
	// 服务项目
	public static final String URL_FUWU = URL + "/videoapi/videohandler.ashx?";
	// 修改用户信息
	public static final String URL_XIUGAI = URL + "/videoapi/userhandler.ashx?";

	// 上传用户头像
	public static final String URL_FACE = URL + "/videoapi/userhandler.ashx?";
	// 下载用户头像
	public static final String URL_HUMAN = URL + "/videoapi/userhandler.ashx?";

	/**
	 * Shared by gettime and getkey; getkey reads whatever time gettime last stored.
	 */
	static long time;
	static String times;
	public static boolean isresum = false;

	// KEY前缀 + 时间戳 取MD5
	public static String getkey() {
		times = AbMd5.MD5("YOUR_KEY_PREFIX" + time);
		return times;
	}

	public static long gettime() {
		time = System.currentTimeMillis();
		return time;
	}

	public static boolean isContainChinese(String str) {

		// Matches any one character from U+4E00 to U+9FA5, so a single such character anywhere
		// makes find return true; a null string makes matcher throw NullPointerException.
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = p.matcher(str);
		return m.find();

	}
}
