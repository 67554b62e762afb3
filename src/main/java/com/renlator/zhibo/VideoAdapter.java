/*
 * Builds each list row for a Vbean video, showing its title, introduction, hit count, update date
 * and horizontal thumbnail. Every call inflates a fresh view. The date shown is the part of
 * updatetime before its first space, and a value with no space is shown whole.
 */
package com.renlator.zhibo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.renlator.power.R;
import com.renlator.videobean.Vbean;
import com.nostra13.universalimageloader.core.ImageLoader;

public class VideoAdapter<T> extends AdapterBase<T> {

	private AbImageLoader mAbImageLoader = null;
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public VideoAdapter(Activity act) {
		super(act);
		mAbImageLoader = AbImageLoader.newInstance(act);
	}

	@Override
	protected View getExView(int position, View convertView, ViewGroup parent,
			LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.activity_video_item, null);
		Vbean item2 = (Vbean) getItem(position);
		TextView t1 = (TextView)view.findViewById(R.id.biaoti);
		TextView t2 = (TextView)view.findViewById(R.id.neirong);
		TextView t3 = (TextView)view.findViewById(R.id.cishu1);
		TextView t4 = (TextView)view.findViewById(R.id.videotime);
		ImageView tupian = (ImageView)view.findViewById(R.id.tupian); 
			// When there is no thumbnail URL, the freshly inflated ImageView keeps whatever its
			// layout defines.
			if (item2.getThumbhorizontal() != null) {
				imageLoader.displayImage(item2.getThumbhorizontal(), tupian);
			}
			t1.setText(item2.getTitle());
			t2.setText(item2.getIntroduction());
			// Concatenation turns the int into text, so setText does not treat it as a resource
			// id.
			t3.setText(""+item2.getHit()+"");
			// 只显示日期部分
			t4.setText(item2.getUpdatetime().split(" ")[0]);

		return view;
		
	
	}
	

}
