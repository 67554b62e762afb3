/*
 * List adapter that builds one row per Vbean from the activity_interview_item layout. It takes
 * each item from AdapterBase via getItem, fills in the title, introduction, hit count and the date
 * part of the update time, and loads the horizontal thumbnail through the shared ImageLoader
 * instance.
 */
package com.renlator.interview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.renlator.power.R;
import com.renlator.videobean.Vbean;
import com.renlator.zhibo.AdapterBase;
import com.nostra13.universalimageloader.core.ImageLoader;

public class InterviewAdapter<T> extends AdapterBase<T> {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private AbImageLoader mAbImageLoader = null;

	public InterviewAdapter(Activity act) {
		super(act);
		mAbImageLoader = AbImageLoader.newInstance(act);
	}

	@Override
	protected View getExView(int position, View convertView, ViewGroup parent,
			LayoutInflater inflater) {

		// A new row is inflated on every call, and convertView is not reused.
		View view = inflater.inflate(R.layout.activity_interview_item, null);
		Vbean item = (Vbean) getItem(position);

		TextView t1 = (TextView) view.findViewById(R.id.biaoti);
		TextView t2 = (TextView) view.findViewById(R.id.neirong);
		TextView t3 = (TextView) view.findViewById(R.id.cishu1);
		TextView t4=(TextView) view.findViewById(R.id.videotime);
		ImageView tupian = (ImageView) view.findViewById(R.id.tupian);
		// A null thumbnail URL leaves the image view as it was inflated.
		if (item.getThumbhorizontal() != null) {
			imageLoader.displayImage(item.getThumbhorizontal(), tupian);
		}
		
		t1.setText(item.getTitle());
		t2.setText(item.getIntroduction());
		// Concatenating with "" turns the hit value into a String for setText.
		t3.setText(item.getHit()+"");
		// Only the text before the first space is shown, so "d t" displays "d"; a value with no
		// space is shown whole.
		t4.setText(item.getUpdatetime().split(" ")[0]);

		return view;
	}

}
