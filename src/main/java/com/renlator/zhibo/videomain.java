/*
 * Plays one video and lists its comments. initView takes the Vbean from the intent, shows its
 * title and introduction, and starts playback. setListener wires play and pause, playback errors,
 * the comment button and back, and initData loads the first page of comments. The login
 * preferences count as signed in only when "log" holds "log". That decides whether the comment
 * button opens VideoDialog for a result or InforDialog, and whether leaving the page writes a
 * history row to the database. A returned RESULT_COMMENT reloads the comments.
 */
package com.renlator.zhibo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ab.base.BaseActivity;
import com.ab.dialog.VideoDialog;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.bravorix.database.DBManager;
import com.bravorix.database.VideoInfoEntity;
import com.renlator.dialog.InforDialog;
import com.renlator.dialog.ViewdeoDialog;
import com.renlator.pinlun.Pbean;
import com.renlator.pinlun.PinlunBean;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.videobean.Vbean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频播放页：播放 "info" 传来的视频，显示简介和评论，登录后可评论，离开时记下观看历史
 */
public class videomain extends BaseActivity {

	/** VideoDialog 发表成功或关闭时返回的结果 */
	private static final int RESULT_COMMENT = 2;
	private Vbean item;
	private VideoView videoView;
	private ImageView play;
	private ImageView back;
	private Button pinglun;
	private ListView listView;
	private Pladapter<Pbean> adapter;
	private SharedPreferences preferences;
	private SharedPreferences preferences2;
	/**
	 * time and times are refreshed from urls on every comment request and sent as the time and key
	 * parameters.
	 */
	private long time;
	private String times;
	/**
	 * The value "log" must match for the user to count as signed in; AppTest's loggedIn writes the
	 * same value.
	 */
	String logtest = "log";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_videomain;
	}

	@Override
	protected void initView() {
		// getSerializableExtra gives null when the extra is missing, and the next line would then
		// throw, so a Vbean must be passed under "info".
		item = (Vbean) getIntent().getSerializableExtra("info");
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		preferences2 = getSharedPreferences("login", MODE_PRIVATE);
		// VideoDialog 从 videoinfoid 中的 id 取视频id
		SharedPreferences.Editor editor = getSharedPreferences("videoinfoid", MODE_PRIVATE).edit();
		editor.putInt("id", item.getInfoid());
		editor.commit();
		videoView = (VideoView) findViewById(R.id.videoviewholder);
		play = (ImageView) findViewById(R.id.av_play);
		back = (ImageView) findViewById(R.id.back);
		pinglun = (Button) findViewById(R.id.pl_btn_aa);
		listView = (ListView) findViewById(R.id.pl_listview);
		((TextView) findViewById(R.id.av_title)).setText(item.getTitle());
		((TextView) findViewById(R.id.jianjie)).setText(item.getIntroduction());
		adapter = new Pladapter<Pbean>(this);
		listView.setAdapter(adapter);
		videoView.setVideoURI(Uri.parse(item.getVideourl()));
		videoView.start();
	}

	@Override
	protected void setListener() {
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The toggle reads the player's own state rather than a local flag, so the icon
				// follows what the video is actually doing.
				if (videoView.isPlaying()) {
					videoView.pause();
					play.setImageResource(R.drawable.video_play);
				} else {
					videoView.start();
					play.setImageResource(R.drawable.video_pause);
				}
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Returning true marks the error as handled, so VideoView shows no error dialog of
				// its own; ViewdeoDialog is opened instead.
				startActivity(new Intent(videomain.this, ViewdeoDialog.class));
				return true;
			}
		});
		pinglun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// getString defaults to an empty string, so a device that never signed in goes to
				// InforDialog.
				if (preferences2.getString("log", "").equals(logtest)) {
					startActivityForResult(new Intent(videomain.this, VideoDialog.class), RESULT_COMMENT);
				} else {
					startActivity(new Intent(videomain.this, InforDialog.class));
				}
			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initData() {
		setListData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, so any activity finishing with result 2 reloads the
		// list whatever the request code was.
		if (resultCode == RESULT_COMMENT) {
			setListData();
		}
	}

	@Override
	protected void onPause() {
		// 离开本页时，已登录的用户记下看到的位置
		if (isFinishing() && preferences2.getString("log", "").equals(logtest)) {
			// isFinishing stops a pause caused by a screen on top, such as VideoDialog, from
			// writing a row.
			ArrayList<VideoInfoEntity> list = new ArrayList<VideoInfoEntity>();
			// Positions are turned from milliseconds into whole seconds, so 95500 ms is stored as
			// 95. The user id falls back to 0 when absent, and a stored id that is not a number
			// makes parseInt throw.
			list.add(new VideoInfoEntity(Integer.parseInt(preferences.getString("userid", "0")),
					videoView.getCurrentPosition() / 1000, videoView.getDuration() / 1000,
					item.getTitle(), String.valueOf(System.currentTimeMillis())));
			new DBManager(this).insert(list);
		}
		super.onPause();
	}

	/**
	 * 获取视频的评论
	 */
	private void setListData() {
		new OptData<PinlunBean>(this).readData(new QueryData<PinlunBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc = new HttpNetRequest();
				Map<String, Object> values = new HashMap<String, Object>();
				// A fresh time and key are taken on each call, so a reload after commenting is not
				// sent with stale values.
				time = urls.gettime();
				times = urls.getkey();
				values.put("key", times);
				values.put("time", time);
				values.put("type", "commentlist");
				values.put("infoId", item.getInfoid());
				// Asks for the first page of ten comments only.
				values.put("page", 1);
				values.put("size", 10);
				return nc.connect(urls.URL_VIDEOPINLUN, values);
			}

			@Override
			public void showData(PinlunBean t) {
				// A failed or unparsable answer leaves the current rows as they are. A good one
				// replaces them with clearData followed by setData, because setData alone appends.
				if (t != null && t.getData() != null) {
					adapter.clearData();
					adapter.setData(t.getData());
				}
			}
		}, PinlunBean.class);
	}
}
