/*
 * Builds each list row for a ZBean category, showing its name, intro, hit count and thumbnail.
 * Every call inflates a fresh view and ignores convertView. A thumbnail path that exists as a
 * local file goes to AbImageLoader. Any other path is URL-decoded and handed to Universal Image
 * Loader, and a null thumb shows the launcher icon. Items must really be ZBean objects whatever T
 * is, or the cast fails.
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
import com.renlator.zhibo.bean.ZBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SopcastAdapter<T> extends AdapterBase<T> {

	private AbImageLoader mAbImageLoader = null;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private Matcher matcher;
	private Pattern pattern;
	private String sourceText;

	public SopcastAdapter(Activity act) {
		super(act);

		mAbImageLoader = AbImageLoader.newInstance(act);
	}

	@Override
	protected View getExView(int position, View convertView, ViewGroup parent,
			LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.activity_sopcast_item, null);
		ZBean item = (ZBean) getItem(position);
		TextView t = (TextView) view.findViewById(R.id.biaoti);
		TextView t2 = (TextView) view.findViewById(R.id.neirong);
		TextView t3 = (TextView) view.findViewById(R.id.cishu1);
		ImageView tupian = (ImageView)view.findViewById(R.id.tupian);
		t.setText(item.getCategoryname());
		t2.setText(item.getCategoryintro());
		// The int is joined with strings so setText gets text; setText(int) would treat the number
		// as a resource id.
		t3.setText(""+item.getHit()+"");
		if(item.getThumb()!=null){
			// 本地文件直接显示，否则按网络地址解码后加载
			String filePath = item.getThumb();
			File f = new File(filePath);
			// Only a path naming an existing file on the device is loaded locally. Anything else
			// is treated as a network address.
			if(f.exists()){
				mAbImageLoader.display(tupian, filePath);
			}else{
				try {
					// Decoding turns escapes back into characters, for example "a%20b" becomes "a
					// b" and "+" becomes a space.
					filePath = URLDecoder.decode(filePath, "UTF-8");
					imageLoader.displayImage(filePath, tupian);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}else {
			tupian.setImageResource(com.ab.R.drawable.ic_launcher);
		}
		return view;
	}
}
