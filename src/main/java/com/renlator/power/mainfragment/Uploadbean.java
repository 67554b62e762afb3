/*
 * Holds the update-check response: status, message and a Version whose only field is the download
 * path.
 */
package com.renlator.power.mainfragment;

/**
 * checkupdate 的应答：status 1 有新版本，data.path 为下载地址；-3 检测失败
 */
public class Uploadbean {

	private int status;
	private String message;
	private Version data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Version getData() {
		return data;
	}

	public void setData(Version data) {
		this.data = data;
	}

	/**
	 * 新版本的下载地址
	 */
	public static class Version {

		/**
		 * Version is static so it can be created without an enclosing Uploadbean, as a
		 * data-binding library requires.
		 */
		private String path;

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}
	}

}
