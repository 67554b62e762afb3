/*
 * Gives the whole app one lazily created executor with four worker threads; tasks passed to
 * execute beyond those four wait in the pool's queue.
 */
package com.ab.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局共用的线程池
 */
public class ThreadPoolFactory {

	private static ThreadPoolFactory instance;
	private final ExecutorService pool = Executors.newFixedThreadPool(4);

	private ThreadPoolFactory() {
	}

	public static synchronized ThreadPoolFactory getInstance() {
		if (instance == null) {
			instance = new ThreadPoolFactory();
		}
		return instance;
	}

	/**
	 * 加入线程池异步执行
	 */
	public void execute(Runnable action) {
		pool.execute(action);
	}
}
