/*
 * Turns each comment item into a row showing its content, its user name and the date part of its
 * creation time.
 */
package com.renlator.zhibo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlator.pinlun.Pbean;
import com.renlator.power.R;

public class Pladapter<T> extends AdapterBase<T>{

	public Pladapter(Activity act) {
		super(act);
	}

	@Override
	protected View getExView(int position, View view, ViewGroup parent,
			LayoutInflater inflater) {
		// A new row is inflated for every position. The recycled view passed in is not used.
		View view2=inflater.inflate(R.layout.activity_videopl_item, null);
		// Each item is cast to Pbean, whatever T the adapter was created with.
		Pbean item2=(Pbean) getItem(position);
		TextView title=(TextView) view2.findViewById(R.id.title3);
		TextView zuozhe=(TextView) view2.findViewById(R.id.zuozhe3);
		TextView time=(TextView) view2.findViewById(R.id.time11);
		title.setText(item2.getContent());
		zuozhe.setText(item2.getUsername());
		// Only the text before the first space is kept. "day time" shows as 发表于day, and a value
		// with no space shows whole.
		time.setText("发表于"+item2.getCreatetime().split(" ")[0]);
		return view2;
	}

}
