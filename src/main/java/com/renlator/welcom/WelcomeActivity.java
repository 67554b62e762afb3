/*
 * Runs the splash screen. On start it uses a previously saved image as the background, if one
 * exists. It then asks the video API for index data and starts a background download of the first
 * ad's picture, so a later launch can show it. initData sends the request and posts splashhandler
 * to run after 1800 ms, whether or not the response has arrived. When it runs, the "first" value
 * in the "firstlog" preferences picks the next screen. If it is absent, MainActivity opens. If it
 * equals ii, HomePageActivity opens. Any other value leaves the splash showing.
 */
package com.renlator.welcom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import com.ab.base.BaseActivity;
import com.ab.image.AbImageLoader;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.renlator.power.HomePageActivity;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.viewpage.MainActivity;
import com.renlator.xiazai.HttpDownLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WelcomeActivity extends BaseActivity {
	
	private String pdfname="aa.jpg";
	private String dirName=Environment.getExternalStorageDirectory()+"/MyDownload/";
	protected int result;
	private String url;
	private AbImageLoader mAbImageLoader;
	private String firstLaunchFlag;
	private String ii="fist";
	private WelBean item;
	private ArrayList<WaBean> item2;
	String times;
	private long time;
	private SharedPreferences preferences,preferences2;
	private String filepath;
	private String downloadPrefKey;
	private ImageView shouye;
	
	@Override
	protected void initView() {
		// This is the same directory and file name that setListData passes to the download thread,
		// so the picture saved on one launch becomes the background on the next.
		filepath=dirName+pdfname;
		downloadPrefKey="xiazai";
		shouye=(ImageView) findViewById(R.id.shouye);
		mAbImageLoader=AbImageLoader.newInstance(act);
		preferences=getSharedPreferences(downloadPrefKey, Activity.MODE_PRIVATE);//下载壁纸
		preferences2=getSharedPreferences("firstlog", Activity.MODE_PRIVATE);//第一次登录
		File file=new File(dirName+pdfname);
		// If no image has been saved yet, the layout's own background stays.
		if(file.exists()){
			Bitmap bitmaps=BitmapFactory.decodeFile(filepath);
			BitmapDrawable bitmapDrawables=new BitmapDrawable(bitmaps);
			if(bitmapDrawables!=null){
				shouye.setBackground(bitmapDrawables);
			}
		}
		
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_welcome;
	}

	@Override
	protected void setListener() {
		
	}

	@Override
	protected void initData() {
		setListData();
		// The Handler binds to the looper of the thread calling initData. The delayed navigation
		// therefore runs there and does not wait for setListData's response.
		Handler x=new Handler();
		x.postDelayed(new splashhandler(), 1800);
	}
	
	/**
	 * callData builds the query: type getindex, plus a fresh key and time from urls, stored in
	 * times and time. It returns the server's raw string. The response arrives in showData as a
	 * WelcomBean, and every null level returns quietly.
	 */
	private void setListData() {
		new OptData<WelcomBean>(this).readData(new QueryData<WelcomBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc=new HttpNetRequest();
				Map<String, Object> values = new HashMap<String,Object>();
				values.put("type", "getindex");
				time=urls.gettime();
				times=urls.getkey();
				values.put("key", times);
				values.put("time", time);
				String urlss = nc.connect("http://www.video-api.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			@Override
			@SuppressLint("CommitPrefEdits")
			public void showData(WelcomBean t) {
				if(t!=null){
					item=t.getData();
					if(item!=null){
						item2=item.getAdlist();
						// Only the first ad entry is used. A null or empty list means nothing is
						// downloaded and no preference is written.
						if(item2!=null && !item2.isEmpty()){
							url=item2.get(0).getPicurl();
							// The download runs on its own thread and nothing waits for it. result
							// only records the downloader's return value. The splash may navigate
							// away before the file is complete.
							Thread downLoadThread = new Thread(){
								@Override
								public void run()
								{
									HttpDownLoader httpDownLoader=new HttpDownLoader();
									result = httpDownLoader.downfile(url,"MyDownload/",pdfname);
								}
							};
							downLoadThread.start();
							SharedPreferences.Editor editor=preferences.edit();
							// The key is stored as its own value once the download thread has
							// started, not after it finishes.
							editor.putString(downloadPrefKey, downloadPrefKey);
							editor.commit();
						}
					}
				}
			}
		},WelcomBean.class);
	}
	
	class splashhandler implements Runnable{
		public void run() {
			// A null value is treated as the first launch.
			firstLaunchFlag=preferences2.getString("first", null);
			if(firstLaunchFlag==null){
				Intent intent= new Intent(WelcomeActivity.this,MainActivity.class);
				startActivity(intent);
				int VERSION1 = Integer.parseInt(Build.VERSION.SDK);//得到版本号
				if(VERSION1>=Build.VERSION_CODES.ECLAIR){
					overridePendingTransition(R.drawable.alpha_in, R.drawable.alpha_out);
				}
				finish();
			}
			else if(firstLaunchFlag.equals(ii)){
				Intent intent= new Intent(WelcomeActivity.this,HomePageActivity.class);
				startActivity(intent);
				int VERSION1 = Integer.parseInt(Build.VERSION.SDK);//得到版本号
				if(VERSION1>=Build.VERSION_CODES.ECLAIR){
					overridePendingTransition(R.drawable.alpha_in, R.drawable.alpha_out);
				}
				finish();
			}
		}
	}
}
