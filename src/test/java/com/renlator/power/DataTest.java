/*
 * Checks the data layer against the test server. The JSON parser must read both capitalized
 * annotated keys and lowercase keys, and give null for empty or non-JSON text. HttpNetRequest must
 * send to the host named by the system property and return an empty string on an error status or
 * an unreachable host. HttpDownLoader must return its 0, 1 and -1 codes.
 */
package com.renlator.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.ab.util.DataParseFactory;
import com.ab.util.HttpNetRequest;
import com.renlator.detailsbean.DetailBean;
import com.renlator.newsbean.NewsBean;
import com.renlator.urls.urls;
import com.renlator.xiazai.HttpDownLoader;

import org.junit.Test;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The rules the data path rests on: parsing answers, reaching the API, downloading files. */
public class DataTest extends AppTest {

	@Test
	public void parserReadsAnnotatedAndLowercaseAnswersAndRejectsUnreadableOnes() {
		// NewsBean is read through capitalized keys such as GeneralId, while DetailBean below is
		// read from lowercase keys, with generalid sent as a string.
		NewsBean news = DataParseFactory.<NewsBean>newDataParse("json").toBean("{\"status\":1,\"message\":\"ok\",\"total\":2,"
				+ "\"data\":[{\"GeneralId\":7,\"Title\":\"标题\",\"InputTime\":\"2026-12-01 09:30:00\",\"Hits\":3}]}", NewsBean.class);
		assertEquals(1, news.getStatus());
		assertEquals(7, news.getData().get(0).getGeneralid());
		assertEquals("标题", news.getData().get(0).getTitle());
		DetailBean detail = DataParseFactory.<DetailBean>newDataParse("json")
				.toBean("{\"status\":1,\"data\":{\"generalid\":\"7\",\"title\":\"t\",\"inputer\":\"a\"}}", DetailBean.class);
		assertEquals("a", detail.getData().getInputer());
		// Empty text and an HTML error page both parse to null rather than throwing.
		assertNull(DataParseFactory.<NewsBean>newDataParse("json").toBean("", NewsBean.class));
		assertNull(DataParseFactory.<NewsBean>newDataParse("json").toBean("<html>error</html>", NewsBean.class));
	}

	@Test
	public void requestsGoToTheSettingsHostAndFailuresGiveEmptyText() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("type", "newsdetail");
		values.put("id", 2);
		String answer = new HttpNetRequest().connect(urls.URL_DETAILE, values);
		assertTrue(answer, answer.contains("\"generalid\":\"2\""));
		// A path the server does not serve gives an error status, which connect turns into an
		// empty string.
		assertEquals("", new HttpNetRequest().connect(server.getBaseUrl() + "/files/none.txt?", values));
		// Nothing listens on port 1 of loopback, so this covers the unreachable-host case;
		// pointAppAtServer restores the host before the next test.
		System.setProperty(HttpNetRequest.HOST_PROPERTY, "http://127.0.0.1:1");
		assertEquals("", new HttpNetRequest().connect(urls.URL_DETAILE, values));
	}

	@Test
	public void downloaderSavesKeepsAnExistingFileAndReportsFailure() {
		HttpDownLoader loader = new HttpDownLoader();
		String url = server.getBaseUrl() + "/files/splash.png";
		assertEquals(0, loader.downfile(url, "MyDownload/", "t.png"));
		File file = new File(Environment.getExternalStorageDirectory(), "MyDownload/t.png");
		assertTrue(file.length() > 0);
		// An old modified time lets the next call prove the existing file was left untouched
		// rather than rewritten.
		file.setLastModified(1000);
		assertEquals(1, loader.downfile(url, "MyDownload/", "t.png"));
		assertEquals(1000, file.lastModified());
		// A missing remote file gives -1.
		assertEquals(-1, loader.downfile(server.getBaseUrl() + "/files/none.txt", "MyDownload/", "u.txt"));
	}
}
