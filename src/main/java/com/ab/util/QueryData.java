package com.ab.util;

/**
 * 一次远程查询：callData 在后台线程取回原始应答，showData 在界面线程显示转换后的结果
 * @param <T>
 */
public interface QueryData<T> {

	/**
	 * 远程取数
	 * @return 应答的原始文本
	 */
	public String callData();

	/**
	 * 将结果显示到UI
	 * @param t 转换后的对象，可能为 null
	 */
	public void showData(T t);
}
