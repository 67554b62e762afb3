package com.bravorix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VideoDBHelper extends SQLiteOpenHelper {
	
	// 数据库名
		private static final String DATABASE_NAME = "PowerVideo.db";
		// 数据库版本
		private static final int DATABASE_VERSION = 3;
		private static VideoDBHelper mInstance = null;

		/**
		 * Lazily built once; synchronized so two threads cannot create two helpers.
		 */
		public static synchronized VideoDBHelper getInstance(Context context) {
			if (mInstance == null) {
				mInstance = new VideoDBHelper(context);
			}
			return mInstance;
		}

		public VideoDBHelper(Context context) {
			// CursorFactory设置为null,使用默认值
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		// 数据库第一次被创建时onCreate会被调用
		@Override
		public void onCreate(SQLiteDatabase db) {
			
				// "if not exists" keeps this harmless when the table is already there.
				String sql = "create table if not exists video(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "uid INT,seensecond INT,totalsecond INT,vname VARCHAR,seendate VARCHAR)";
				db.execSQL(sql);
				// DBManager's updateTime, updateTemp and delete work on this table.
				db.execSQL("create table if not exists temperature(code VARCHAR,time VARCHAR,value VARCHAR,value1 VARCHAR)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Version 3 adds the temperature table; the video table and its rows stay.
			onCreate(db);

		}
		
}
