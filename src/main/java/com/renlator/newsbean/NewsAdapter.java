/*
 * Builds each row of a news list from the Nbean items held by AdapterBase. A row shows the title,
 * the intro, a picture loaded by URL through the universal image loader, and the date part of the
 * input time.
 */
package com.renlator.newsbean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.renlator.power.R;
import com.renlator.zhibo.AdapterBase;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsAdapter<T> extends AdapterBase<T> {
	private AbImageLoader mAbImageLoader = null;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private SimpleDateFormat fmt;
	private String send_time;
	private Date date;

	public NewsAdapter(Activity act) {
		super(act);
		mAbImageLoader = AbImageLoader.newInstance(act);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected View getExView(int position, View convertView, ViewGroup parent,
			LayoutInflater inflater) {
		// A new row is inflated on every call, and convertView is not reused.
		View view = inflater.inflate(R.layout.activity_news_item, null);
		Nbean item = (Nbean) getItem(position);
		TextView t = (TextView) view.findViewById(R.id.biaoti);
		TextView t1 = (TextView) view.findViewById(R.id.neirong);
		TextView t3 = (TextView) view.findViewById(R.id.cishu1);
		ImageView tupian = (ImageView) view.findViewById(R.id.tupian);
		t.setText(item.getTitle());
		t1.setText(item.getIntro());
		// Entries without a picture URL fall back to the launcher icon.
		if (item.getDefaultpicurl() != null) {
			imageLoader.displayImage(item.getDefaultpicurl(), tupian);
		} else{
			tupian.setImageResource(com.ab.R.drawable.ic_launcher);
		}
		if (item.getInputtime() != null) {
			// Only the text before the first space is shown, so a "date time" string shows just
			// its date, and a string with no space is shown whole.
			t3.setText(item.getInputtime().split(" ")[0]);
		}
		return view;
	}

	/**
	 * Parses the string with the Date(String) constructor and reformats it as year-month-day.
	 */
	@SuppressLint("SimpleDateFormat")
	public String gettime(String time) {
		Date date = new Date(time);
		SimpleDateFormat k = new SimpleDateFormat("yyyy-MM-dd");
		String kk = k.format(date);
		return kk;
	}
}
