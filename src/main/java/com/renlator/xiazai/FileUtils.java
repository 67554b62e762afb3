/*
 * Creates folders and files under the external storage root and copies an input stream into a new
 * file there. The root is fixed in the constructor with a trailing slash, and every path passed in
 * is relative to it.
 */
package com.renlator.xiazai;

import android.content.Context;
import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
	
	private String SDPATH;
	private Message message;
	private Context ctx;
	private int hasRead = 0;
	private int size = 1;
	private int index;

	public FileUtils() {
		SDPATH = Environment.getExternalStorageDirectory() + "/";
	}

	public String getSDPATH() {
		return SDPATH;
	}

	public File creatSDFile(String fileName) throws IOException {
		File file = new File(SDPATH + fileName);
		// If the file already exists, createNewFile leaves it in place, and the FileOutputStream
		// in write2SDFromInput then overwrites its contents.
		file.createNewFile();
		return file;
	}

	public File creatSDDir(String dirName) {
		File dir = new File(SDPATH + dirName);
		// mkdir creates only the last folder level and its result is ignored, so an existing
		// folder is reused.
		dir.mkdir();
		return dir;
	}

	public boolean isFileExist(String fileName) {
		File file = new File(SDPATH + fileName);
		return file.exists();
	}

	// Copies the stream into a new file under path on external storage
	public File write2SDFromInput(String path, String fileName,
			InputStream input) {
		File file = null;
		OutputStream output = null;
		try {
			creatSDDir(path);
			// path and fileName are joined with no separator, so path must end with one, as in
			// "MyDownload/" plus "aa.jpg".
			file = creatSDFile(path + fileName);
			output = new FileOutputStream(file);
			byte buffer[] = new byte[1024];
			int flag;
			// The stream is copied in 1024-byte chunks until read returns -1. Each write uses only
			// the count actually read.
			while ((flag = input.read(buffer)) != -1) {
				output.write(buffer, 0, (flag));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A failed copy leaves no partial file behind and returns null.
			if (file != null) {
				file.delete();
				file = null;
			}
		} finally {
			try {
				// If the file could not be created, output is still null. The exception from close
				// is then caught and printed here.
				output.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return file;
	}
}
