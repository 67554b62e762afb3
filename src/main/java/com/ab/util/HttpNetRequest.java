/*
 * Builds a GET request from a parameter map, sends it and returns the body as UTF-8 text, with
 * every failure turned into an empty string. The static host method lets one system property
 * redirect the scheme and host of each address while keeping its path.
 */
package com.ab.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 访问接口：参数拼在地址的 ? 之后，返回应答文本，失败时返回 ""
 */
public class HttpNetRequest {

	/**
	 * 系统属性：设置后（如 http://127.0.0.1:8080）所有接口地址的主机都换成它，否则按代码中的地址访问
	 */
	public static final String HOST_PROPERTY = "api.host";

	public String connect(String url, Map<String, Object> values) {
		HttpURLConnection conn = null;
		try {
			// Each entry becomes key=value, both sides URL-encoded as UTF-8 and joined by &; a
			// null value is sent as the text null. The string is appended to the address
			// unchanged, so any ? must already be part of it.
			StringBuilder query = new StringBuilder();
			for (Map.Entry<String, Object> entry : values.entrySet()) {
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(host(url) + query).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			// Any status other than 200 gives "" without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			// Encoding, connection and read errors, and a null map, all end here with "", the same
			// result as a non-200 reply.
			e.printStackTrace();
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 按 api.host 设置替换地址中的协议和主机，路径不变
	 */
	public static String host(String url) {
		String host = System.getProperty(HOST_PROPERTY);
		if (host == null || host.equals("")) {
			return url;
		}
		int end = url.indexOf('/', url.indexOf("//") + 2);
		return host + (end < 0 ? "/" : url.substring(end));
	}
}
