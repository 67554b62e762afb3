/*
 * Runs a QueryData's remote call on a worker thread, parses the returned JSON into the given class
 * and hands the object back to that QueryData through a handler. The two-argument reads store the
 * query in a field that the worker, the handler and the no-argument reads all use, so one of them
 * must run first.
 */
package com.ab.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ab.base.BaseActivity;
import com.ab.dialog.VideoDialog;

/**
 * @描述 JSON 和 Bean 之间转换with queryData<T>
 * @param <T>
 * 
 */
public final class OptDatas<T> {
	/**
	 * The two-argument reads cast this to VideoDialog and the no-argument reads cast it to
	 * BaseActivity, so the object passed in must be of whichever type the calls in use need.
	 */
	private final Activity activity;
	private QueryData<T> queryData;

	/**
	 * Runs the showDataHandler initializer, whose no-argument Handler binds to this thread's
	 * Looper, so construct on the UI thread.
	 */
	public OptDatas(Activity activity) {
		this.activity = activity;

	}

	/**
	 * 执行查询过程，并显示数据
	 * 
	 * @param queryData
	 *            远程数据查询并将查询的json转换成Obj
	 * @param clazz
	 */
	public void readData(final QueryData<T> queryData, final Class<T> clazz) {
		this.queryData = queryData;
		((VideoDialog) activity)
				.threadExecute(new Runnable() {
					@Override
					public void run() {
						// 远程取数
						String jsonCallOut = getQueryData().callData();

						IDataParse<T> dataparse = DataParseFactory
								.newDataParse("json");
						// json 转换成 Obj
						T obj = dataparse.toBean(jsonCallOut, clazz);
						showData(obj);
					}
				});
	}

	public void readDatam(final QueryData<T> queryData, final Class<T> clazz) {
		this.queryData = queryData;

		((VideoDialog) activity)
				.threadExecute(new Runnable() {
					@Override
					public void run() {
						// 远程取数
						String jsonCallOut = getQueryData().callData();

						IDataParse<T> dataparse = DataParseFactory
								.newDataParse("json");
						// json 转换成 Obj
						T obj = dataparse.toBean(jsonCallOut, clazz);
						showData(obj);
					}
				});
	}

	public void readDatam() {
		((BaseActivity) activity)
				.threadExecute(new Runnable() {
					@Override
					public void run() {
						// 远程取数，结果不处理
						getQueryData().callData();
					}
				});
	}

	public void readData() {
		((BaseActivity) activity)
				.threadExecute(new Runnable() {
					@Override
					public void run() {
						// 远程取数
						getQueryData().callData();

					}
				});
	}

	/**
	 * 将结果显示到UI
	 * 
	 * @param obj
	 */
	private void showData(T obj) {
		Message msg = showDataHandler.obtainMessage();
		msg.obj = obj;
		msg.sendToTarget();
	}

	/**
	 * 处理读取数据成功后的UI显示 显示UI的方法需在此Handler中实现
	 */
	private class ShowDataHandler extends Handler {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// A null result reaches the query's showData only when Util.isNet reports no network;
			// otherwise it is dropped.
			if (msg.obj != null || !Util.isNet(activity)) {
				getQueryData().showData((T) msg.obj);
			}
		}
	}

	/**
	 * 处理读取数据成功后的UI显示
	 */
	private final OptDatas<T>.ShowDataHandler showDataHandler = new ShowDataHandler();

	public QueryData<T> getQueryData() {
		return queryData;
	}

}
