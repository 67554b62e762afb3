package com.ab.util;

/**
 * The type argument is never read; each call returns a new JSONParse.
 */
public class DataParseFactory {
	/**
	 * 
	 * @Description 获取解析类
	 * @param type 解析类型 json 默认；
	 */
	public static <T> IDataParse<T> newDataParse(String type){
		//默认返回 Json 解析类
		return new JSONParse<T>();
	}
}
