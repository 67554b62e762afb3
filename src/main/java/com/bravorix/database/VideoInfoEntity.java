/*
 * Holds one row of the video table. DBManager.query fills it through the setters, and
 * DBManager.insert reads its getters. The five-argument constructor leaves _id at 0 because insert
 * lets the database assign the key. _id is meaningful only on objects read back by query.
 */
package com.bravorix.database;

public class VideoInfoEntity {
	
	private int _id;
	
	private int uid;
	
	private int seensecond;
	
	private int totalsecond;
	
	private String vname;
	
	private String seendate;

	
	
	
	public VideoInfoEntity(int uid, int seensecond, int totalsecond,
			String vname, String seendate) {
		super();
		this.uid = uid;
		this.seensecond = seensecond;
		this.totalsecond = totalsecond;
		this.vname = vname;
		this.seendate = seendate;
	}

	public VideoInfoEntity() {
		super();
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getSeensecond() {
		return seensecond;
	}

	public void setSeensecond(int seensecond) {
		this.seensecond = seensecond;
	}

	public int getTotalsecond() {
		return totalsecond;
	}

	public void setTotalsecond(int totalsecond) {
		this.totalsecond = totalsecond;
	}

	public String getVname() {
		return vname;
	}

	public void setVname(String vname) {
		this.vname = vname;
	}

	public String getSeendate() {
		return seendate;
	}

	public void setSeendate(String seendate) {
		this.seendate = seendate;
	}

	

	
	
}
