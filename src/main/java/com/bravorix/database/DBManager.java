/*
 * Keeps one writable SQLite connection from the shared VideoDBHelper and uses it to store and read
 * video watch records and to edit rows of the temperature table. insert and query synchronize on
 * the helper object. query returns only the rows whose uid equals the "userid" string in the
 * "user" preferences. closeDB closes the connection that every other method uses, so call it last.
 */
package com.bravorix.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlator.power.PowerAplication;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

	/**
	 * VideoDBHelper.getInstance returns one instance per process, so every DBManager locks on the
	 * same object.
	 */
	private VideoDBHelper DBHelper;
	private SQLiteDatabase db;
	private String[] temp;
	private String code;
	private int number;
	private SharedPreferences preferences1;
	public DBManager(Context ctx) {
		DBHelper = VideoDBHelper.getInstance(ctx);
		// 获得写链接
		db = DBHelper.getWritableDatabase();
	}

	/**
	 * Adds every record in a single transaction. The null value lets AUTOINCREMENT assign _id, and
	 * the values follow the column order uid, seensecond, totalsecond, vname, seendate. An empty
	 * list commits an empty transaction.
	 */
	public void insert(List<VideoInfoEntity> VideoInfo) {

		// 保证同一时刻只有一个线程操作数据库
		synchronized (DBHelper) {

			preferences1 = PowerAplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);	
			preferences1.getString("userid", "");

			// 事务开始
			db.beginTransaction();
			for (VideoInfoEntity msg : VideoInfo) {

				String sql = "INSERT INTO video VALUES(null,?,?,?,?,?)";

					db.execSQL(sql,
							new Object[] {msg.getUid(), msg.getSeensecond(),
									msg.getTotalsecond(),msg.getVname(), msg.getSeendate() });

			}
			// 标记事务成功
			db.setTransactionSuccessful();
			// 结束事务
			db.endTransaction();
		}

	}

	/**
	 * Columns are read by name, so their order in the table does not matter. The result is an
	 * empty list when no row matches.
	 */
	public List<VideoInfoEntity> query() {
		preferences1 = PowerAplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);	
		String str=preferences1.getString("userid", "");
		List<VideoInfoEntity> msgList = new ArrayList<VideoInfoEntity>();

		synchronized (DBHelper) {
			Cursor c = db.rawQuery("select * from video where uid=?",
					new String[] { str });
			while (c.moveToNext()) {
				VideoInfoEntity msg = new VideoInfoEntity();
				msg.set_id(c.getInt(c.getColumnIndex("_id")));
				msg.setUid(c.getInt(c.getColumnIndex("uid")));
				msg.setSeensecond(c.getInt(c.getColumnIndex("seensecond")));
				msg.setTotalsecond(c.getInt(c.getColumnIndex("totalsecond")));
				msg.setVname(c.getString(c.getColumnIndex("vname")));
				msg.setSeendate(c.getString(c.getColumnIndex("seendate")));
				msgList.add(msg);
			}
			c.close();
		}
		return msgList;
	}

	/**
	 * Sets the time column on every temperature row whose code matches. When no row matches,
	 * nothing changes.
	 */
	public void updateTime(String valus, String code) {

		System.out.println(valus + "======-----=-=-=");

		ContentValues cv = new ContentValues();
		cv.put("time", valus);
		db.update("temperature", cv, "code=?", new String[] { code });
	}

	/**
	 * Overwrites value and value1 together on every matching temperature row.
	 */
	public void updateTemp(String valus, String valus1, String code) {

		ContentValues cv = new ContentValues();
		cv.put("value", valus);
		cv.put("value1", valus1);

		db.update("temperature", cv, "code=?", new String[] { code });
	}

	/**
	 * Null selection arguments delete every temperature row. The video table is left as it is.
	 */
	public void delete() {
		db.delete("temperature", null, null);
	}

	/**
	 * After this call, any other method on this instance works on a closed database.
	 */
	public void closeDB() {
		// 释放数据库资源
		db.close();
	}

}
