/*
 * Holds the service endpoint constants, all built on one base URL, and two static helpers that
 * produce the timestamp and key sent with requests. The key is an MD5 over a fixed prefix plus the
 * time last stored by gettime, so callers call gettime first; both statics are shared by every
 * caller.
 */
package com.ab.dialog;

import com.ab.util.AbMd5;

public class urls {
	static long time;
	static String times;
	
	public static final String URL = "http://www.videoservice.example/";
	public static final String URL_LOGIN = URL + "/videoapi/userhandler.ashx?";
	public static final String URL_REGISTER = URL + "/videoapi/userhandler.ashx?";
	public static final String URL_XIUGAI = URL + "/videoapi/userhandler.ashx?";
	public static final String URL_VIDEO = URL + "/videoapi/videohandler.ashx?";
	public static final String URL_DETAILE = URL + "/videoapi/videohandler.ashx?";
	public static final String URL_HUMAN = URL + "/videoapi/userhandler.ashx?";
	public static final String URL_FACE = URL + "/videoapi/userhandler.ashx?";
	public static final String URL_FUWU = URL + "/videoapi/videohandler.ashx?";
	public static final String URL_NEWS = URL + "/videoapi/videohandler.ashx?";
	public static final String URL_COMMENT = URL + "/videoapi/videohandler.ashx?";
	public static final String URL_VIDEOPINLUN = URL + "/videoapi/videohandler.ashx?";//视频的评论
	public static final String URL_DETAILSVIDEO = URL + "/videoapi/videohandler.ashx?";
	public static final String URL_BUNCH = URL + "/videoapi/videohandler.ashx?";
	public static final String URL_WEEKVIDEO = URL + "/videoapi/videohandler.ashx?";
	
	/**
	 * 根据当前时间生成接口key
	 */
	public static String getkey(){
		// Uses whatever time was last stored, so the key matches the time sent only if gettime ran
		// just before.
		times = AbMd5.MD5("KEY_SALT_PLACEHOLDER" + time);
		return times;
	}
	
	/**
	 * 获取当前时间戳
	 */
	public static long gettime(){
		 // Besides returning the millisecond timestamp, stores it in the static field that getkey
		 // reads.
		 time = System.currentTimeMillis();
		 return time;
	}
}
