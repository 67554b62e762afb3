/*
 * Sends one multipart POST with file parts and UTF-8 text parts, blocking the calling thread until
 * the reply arrives. When the status is 200 it prints the URL-decoded response body. Any exception
 * is printed and swallowed, and the method returns nothing, so callers get no success or failure
 * signal. The client's connections are shut down on every exit path.
 */
package com.renlator.power;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class UploadNet {
	@SuppressWarnings("deprecation")
	public static void net(String url, List<String> attrs,
			List<String> values, List<String> fileAttrs, List<File> files) {
		HttpClient client = new DefaultHttpClient();
		StringBody stringBody;
		try {
			HttpPost httppost = new HttpPost(url);
			MultipartEntity reqEntity = new MultipartEntity();
			// fileAttrs pairs with files by index, as attrs pairs with values. The name list's
			// size sets the loop count, so each partner list needs at least that many entries.
			for (int i = 0; i < fileAttrs.size(); i++) {
				FileBody bin = new FileBody(files.get(i));
				reqEntity.addPart(fileAttrs.get(i), bin);
			}
			// Text parts are sent as text/plain with a UTF-8 charset so non-ASCII values arrive
			// intact.
			ContentType ct = ContentType.create(
					ContentType.DEFAULT_TEXT.getMimeType(), "UTF-8");
			for (int i = 0; i < attrs.size(); i++) {
				stringBody = new StringBody(values.get(i), ct);
				reqEntity.addPart(attrs.get(i), stringBody);
			}
			httppost.setEntity(reqEntity);

			HttpResponse response = client.execute(httppost);
			// Non-200 responses are silently ignored.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity resEntity = response.getEntity();
				// URL-decoding turns %XX escapes into characters and "+" into a space before
				// printing.
				System.out.println("---------"
						+ URLDecoder.decode(EntityUtils.toString(resEntity),
								"UTF-8"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// This runs in finally so connections are released even after a failure, and
				// errors from the shutdown itself are ignored.
				client.getConnectionManager().shutdown();
			} catch (Exception ignore) {
			}
		}
	}
}
