/*
 * Renders one viewing-history row: the video name and how far it was watched, formatted from the
 * saved second count.
 */
package com.renlator.power;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlator.zhibo.AdapterBase;
import com.bravorix.database.VideoInfoEntity;

public class HistoryAdapter<T> extends AdapterBase<T> {

	public HistoryAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	@Override
	protected View getExView(int position, View convertView, ViewGroup parent,
			LayoutInflater inflater) {
		System.out.println(parent.getChildCount());
		View view = inflater.inflate(R.layout.history_info, null);
		VideoInfoEntity item = (VideoInfoEntity) getItem(position);
		TextView tv_name = (TextView) view.findViewById(R.id.v_name);
		TextView tv_time = (TextView) view.findViewById(R.id.v_time);
		int seensecond = item.getSeensecond();
		String strTemp;
		// A negative second count shows no progress text.
		if (seensecond < 0) {
			strTemp = "";
		} else {
			// The seconds are split into hours, minutes and seconds. 3725 gives 1, 2 and 5, shown
			// as 观看至1时2分5秒. 125 gives 0 hours, so the hour part is dropped and it shows 观看至2分5秒.
			int hh = seensecond / 3600;
			int mm = (seensecond % 3600) / 60;
			int ss = (seensecond % 3600) % 60;
			if (hh != 0) {
				strTemp = "观看至" + hh + "时" + mm + "分" + ss + "秒";
			} else {
				strTemp = "观看至" + mm + "分" + ss + "秒";
			}
		}
		tv_name.setText(item.getVname());
		tv_time.setText(strTemp);
		return view;
	}

}
