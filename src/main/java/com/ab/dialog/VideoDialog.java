/*
 * Activity shown as a comment dialog on the video page: the publish button sends the comment and
 * the cancel button finishes. Publishing reads the user id from the "user" preferences and the
 * video id from the "videoinfoid" preferences, builds an addcomment request carrying a timestamp
 * and a key from urls, and hands it to OptDatas, whose reply arrives in showData as a XiugaiBean.
 * A status of 1 sets result code 2 and closes the dialog; onPause and onDestroy also set result
 * code 2.
 */
package com.ab.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ab.R;
import com.ab.util.HttpNetRequest;
import com.ab.util.OptData3;
import com.ab.util.OptDatas;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.ab.util.ThreadPoolFactory;
import com.renlator.xiugai.XiugaiBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频主页弹出的评论的dialog
 *
 */
public class VideoDialog extends Activity {

	private EditText commentInput;
	private Button publishButton;
	private Button cancelButton;
	private SharedPreferences preferencesvideoid;
	private SharedPreferences preferencesvideo;
	/**
	 * time and times hold the timestamp and key of the most recent publish and are overwritten on
	 * each tap.
	 */
	protected long time;
	protected String times;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_dialog);
		publishButton = (Button) findViewById(R.id.videofabiao);
		cancelButton = (Button) findViewById(R.id.qxxx);
		// 获取SharedPreferences对象
		preferencesvideoid = getSharedPreferences("videoinfoid",
				MODE_PRIVATE);
		preferencesvideo = getSharedPreferences("user", MODE_PRIVATE);
		commentInput = (EditText) findViewById(R.id.ee);
		publishButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setListDatadialog();
				
				
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	
	/**
	 * 加入线程池进行异步处理
	 * @param action Runnable
	 */
	public void threadExecute(Runnable action){
		ThreadPoolFactory thread = ThreadPoolFactory.getInstance();
		
		thread.execute(action);
	}
	
	/**
	 * 获得通用操作数据
	 * @return OptData3<T>
	 */
	public <T>OptData3<T> getOptData(){
		return new OptData3<T>(this);
	}
	
	
	private void setListDatadialog() {
		OptDatas<XiugaiBean> opt = new OptDatas<XiugaiBean>(VideoDialog.this);
		// callData returns the raw response text from HttpNetRequest, and showData receives that
		// response parsed as XiugaiBean.
		opt.readData(new QueryData<XiugaiBean>() {
			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				// gettime must run before getkey, because getkey hashes the static time that
				// gettime has just stored.
				time = urls.gettime();
				times = urls.getkey();
				String writer = commentInput.getText().toString().trim();
				// A missing user id is sent as an empty string and a missing video id as 0; the
				// comment text is also sent even when empty.
				String userid = preferencesvideo.getString("userid", "");
				int videoid = preferencesvideoid.getInt("id", 0);
				System.out.println("\ufffd\u00fb\ufffdid"+userid+"\ufffd\ufffd\u01b5id"+videoid);
				values.put("type", "addcomment");
				values.put("key",times);
				values.put("time",time);
				values.put("userid", userid);
				values.put("content", writer);
				values.put("infoId", videoid);
				String urlss = nc.connect(urls.URL_VIDEOPINLUN, values);
				return urlss;
			}

			@Override
			public void showData(XiugaiBean t) {
				// A null bean shows nothing and keeps the dialog open; any status other than 1
				// shows the server message but also keeps it open.
				if(t!=null){
					if(t.getStatus()==1){
						ShowUtil.showToast(VideoDialog.this, t.getMessage());
						setResult(2);
						finish();
					}else{
						ShowUtil.showToast(VideoDialog.this, t.getMessage());
					}
				}
			}
		}, XiugaiBean.class);
	}

	@Override
	protected void onPause() {
		System.out.println(11111);
		// Sets the same result code as a successful publish.
		setResult(2);
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		System.out.println(11111111);
		setResult(2);
		super.onDestroy();
	}

}
