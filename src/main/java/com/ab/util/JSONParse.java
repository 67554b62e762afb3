/*
 * Turns response text into an object of the requested class with one Jackson mapper shared by all
 * instances, giving null for blank text or any parse error.
 */
package com.ab.util;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Json 解析类：未知的属性忽略；空的或无法解析的应答返回 null
 * @param <T>
 */
public class JSONParse<T> implements IDataParse<T> {

	private static final ObjectMapper MAPPER = new ObjectMapper().configure(
			DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	@Override
	public T toBean(String json, Class<T> clazz) {
		if (json == null || json.trim().equals("")) {
			return null;
		}
		try {
			return MAPPER.readValue(json, clazz);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
