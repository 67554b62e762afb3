/*
 * Single-method callback: an implementer supplies the action run when does() is invoked.
 */
package com.renlator.dialog;

public interface PayDo {
	/**
	 * 执行
	 */
	public void does();
}
