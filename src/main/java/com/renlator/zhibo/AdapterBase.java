/*
 * Keeps list rows in an internal ArrayList and leaves row building to subclasses. setData appends
 * a batch and clearData empties the list, and each calls notifyDataSetChanged so the ListView
 * redraws. getView passes the inflater built from the constructor's context to getExView.
 * Replacing the rows therefore takes clearData then setData, as videomain does.
 */
package com.renlator.zhibo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：setData 追加数据，clearData 清空，行视图由子类的 getExView 给出
 * @param <T>
 */
public abstract class AdapterBase<T> extends BaseAdapter {

	private final List<T> mList = new ArrayList<T>();
	private final LayoutInflater mInflater;

	public AdapterBase(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * 追加数据并刷新列表
	 */
	public void setData(List<T> list) {
		// A null list makes addAll throw a NullPointerException.
		mList.addAll(list);
		notifyDataSetChanged();
	}

	public void clearData() {
		mList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the row id, so ids shift after clearData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getExView(position, convertView, parent, mInflater);
	}

	protected abstract View getExView(int position, View convertView,
			ViewGroup parent, LayoutInflater inflater);
}
