package com.ab.util;

/**
 * 把应答文本转换成对象
 * @param <T>
 */
public interface IDataParse<T> {

	/**
	 * @return 转换后的对象；文本为空或无法解析时为 null
	 */
	public T toBean(String json, Class<T> clazz);
}
