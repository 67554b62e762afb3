/*
 * Downloads a URL into a file under external storage through FileUtils, skipping the network when
 * that file already exists.
 */
package com.renlator.xiazai;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 把网络文件下载到外部存储
 */
public class HttpDownLoader {

	/**
	 * @param urlStr   文件地址
	 * @param path     外部存储下的目录，如 "MyDownload/"
	 * @param fileName 文件名
	 * @return 0 下载成功，1 文件已存在（保留原文件），-1 下载失败
	 */
	public int downfile(String urlStr, String path, String fileName) {
		FileUtils fileUtils = new FileUtils();
		// The path is joined to the name by plain concatenation, so "MyDownload/" plus "t.png"
		// gives "MyDownload/t.png", and a path without a trailing separator would merge the two.
		// An existing file is never refreshed.
		if (fileUtils.isFileExist(path + fileName)) {
			return 1;
		}
		InputStream input = null;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			// Any status other than 200, such as 404, returns -1 before anything is written.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return -1;
			}
			input = conn.getInputStream();
			File file = fileUtils.write2SDFromInput(path, fileName, input);
			return file == null ? -1 : 0;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			// Close errors are only printed, so the code already returned by the try stands.
			try {
				if (input != null) {
					input.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
