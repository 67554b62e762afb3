/*
 * Fills each comment row with the Cbean's text, author and posting date, inflating a new row for
 * every position.
 */
package com.renlator.news;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlator.newsbean.Cbean;
import com.renlator.power.R;
import com.renlator.zhibo.AdapterBase;

/**
 * 新闻评论列表
 */
public class CommectAdapter<T> extends AdapterBase<T> {

	public CommectAdapter(Activity act) {
		super(act);
	}

	@Override
	protected View getExView(int position, View convertView, ViewGroup parent,
			LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.activity_pinglun_item, null);
		Cbean item = (Cbean) getItem(position);
		TextView title = (TextView) view.findViewById(R.id.title3);
		TextView zuozhe = (TextView) view.findViewById(R.id.zuozhe3);
		TextView time = (TextView) view.findViewById(R.id.time11);
		title.setText(item.getContent());
		zuozhe.setText(item.getUsername());
		// Only the part before the first space is shown, so a date-and-time value keeps just the
		// date after the 发表于 prefix.
		time.setText("发表于" + item.getCreatetime().split(" ")[0]);
		return view;
	}

}
