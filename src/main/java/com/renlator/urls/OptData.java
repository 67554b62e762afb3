/*
 * Runs a QueryData request on the owning BaseActivity's background executor, parses the returned
 * JSON into the given class, and posts the result to a Handler that calls showData. The QueryData
 * is kept in a field read by both the worker and the handler, so a second read on the same
 * instance replaces the callback for any result still in flight. The callers shown create a new
 * OptData for each request.
 */
package com.renlator.urls;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ab.base.BaseActivity;
import com.ab.util.DataParseFactory;
import com.ab.util.IDataParse;
import com.ab.util.QueryData;
import com.ab.util.Util;

/**
 * 下载数据类
 */
public final class OptData<T> {
	/**
	 * Must be a BaseActivity, because every read method casts it to reach threadExecute.
	 */
	private final Activity activity;
	private QueryData<T> queryData;

	public OptData(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 传递model
	 * */
	public void readData(final QueryData<T> queryData, final Class<T> clazz) {
		this.queryData = queryData;
		((BaseActivity) activity).threadExecute(new Runnable() {

			@Override
			public void run() {
				String json = getQueryData().callData();
				IDataParse<T> dataparse = DataParseFactory.newDataParse("json");
				T t = dataparse.toBean(json, clazz);
				showData(t);
			}
		});

	}

	public void readDatam(final QueryData<T> queryData, final Class<T> clazz) {
		this.queryData = queryData;
		((BaseActivity) activity).threadExecute(new Runnable() {

			@Override
			public void run() {
				String json = getQueryData().callData();
				IDataParse<T> dataparse = DataParseFactory.newDataParse("json");
				T t = dataparse.toBean(json, clazz);
				showData(t);
			}
		});

	}

	/**
	 * 不返回model
	 * */
	public void readDatam() {
		((BaseActivity) activity).threadExecute(new Runnable() {

			@Override
			public void run() {
				// Reuses the QueryData stored by the last two-argument read and discards the
				// returned string.
				getQueryData().callData();
			}
		});

	}

	/**
	 * 不返回model
	 * */
	public void readData() {
		((BaseActivity) activity).threadExecute(new Runnable() {

			@Override
			public void run() {
				// Reuses the QueryData stored by the last two-argument read and discards the
				// returned string.
				getQueryData().callData();
			}
		});
	}

	/**
	 * 把后台线程取到的数据交给界面显示
	 */
	private final ShowDataHandler showDataHandler = new ShowDataHandler();

	/**
	 * Built with the no-argument Handler constructor during field initialisation, so it is bound
	 * to the Looper of the thread that constructs OptData.
	 */
	private class ShowDataHandler extends Handler {
		@Override
		public void handleMessage(Message message) {
			// A result is forwarded only when Util.isNet returns false, and a null result is
			// always dropped.
			if (!Util.isNet(activity)) {
				if (message.obj != null) {
					T t = (T) message.obj;
					getQueryData().showData(t);
				}
			}
		}
	}

	private void showData(T t) {
		Message msg = showDataHandler.obtainMessage();
		msg.obj = t;
		msg.sendToTarget();

	}

	public QueryData<T> getQueryData() {
		return queryData;
	}
}
