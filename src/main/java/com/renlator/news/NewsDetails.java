/*
 * Shows one news article, its comment count and a box for posting a comment, and shares the
 * article through ShareSDK's OnekeyShare. initView takes the Nbean passed under the "id" extra and
 * builds the article's web link from its general id. It stores that id under "xinwenid" in the
 * "pinglun" preferences for Comment to read, then requests the comment count; initData then
 * requests the article detail. The detail's showData fills the title, date, author and HTML body
 * and only then wires the share button, so showShare runs only once item is loaded. Share results
 * reach onComplete and onError, which post message 0 or 1 to handleMessage to show a toast.
 */
package com.renlator.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.ab.base.BaseActivity;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.renlator.detailsbean.Dbean;
import com.renlator.detailsbean.DetailBean;
import com.renlator.dialog.InforDialog;
import com.renlator.newsbean.Nbean;
import com.renlator.power.PowerAplication;
import com.renlator.power.R;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.mob.tools.utils.UIHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NewsDetails extends BaseActivity implements PlatformActionListener,Handler.Callback{
	/**
	 * Shows the article HTML from the detail response.
	 */
	private WebView webView;
	private TextView biaoti;
	private ImageView back;
	/**
	 * Null until the detail arrives; showShare reads its title.
	 */
	private Dbean item;
	private TextView shijian;
	private TextView zuozhe;
	private TextView fabiao;
	private TextView neirong;
	private ImageView pinlin;
	private EditText pl;
	private String times;
	private long time;
	private OnekeyShare oks;
	private TextView plsize;
	/**
	 * Passed-in news entry. Its general id keys every request here and the share link.
	 */
	private Nbean item3;
	private SharedPreferences preferences;
	private ImageView share;
	private SharedPreferences preferences1;
	private SharedPreferences preferences22;
	/**
	 * Article web page, used as the share title link, URL and site URL.
	 */
	private String neturl;
	/**
	 * Image URL passed by the starter under "imgurl"; used as the share image.
	 */
	private String imgurl;
	/**
	 * Title captured in showShare and reused by the customize callback for the Sina Weibo text.
	 */
	private String x;
	/**
	 * Marker the "log" entry of the "login" preferences must equal for posting to proceed.
	 */
	String logtest="log";
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void initView() {
		// The starter must pass an Nbean under "id"; it is dereferenced on the next line.
		item3 = (Nbean) getIntent().getSerializableExtra("id");
		 neturl="http://www.newsportal.example/Item/"+item3.getGeneralid()+".aspx";
		preferences = getSharedPreferences("pinglun", MODE_PRIVATE);
		pl = (EditText) findViewById(R.id.aaaa);
		TextView mTextNotUse = (TextView) findViewById(R.id.text_notuse);
		PowerAplication.net(act);
		share = (ImageView) findViewById(R.id.fenxiang);
		mTextNotUse.requestFocus();
		preferences1 = getSharedPreferences("user", MODE_PRIVATE);
		preferences22 = getSharedPreferences("login", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("xinwenid", item3.getGeneralid());
		// commit writes synchronously, so the id is saved before the user can open Comment.
		editor.commit();
		imgurl = getIntent().getStringExtra("imgurl");
		biaoti = (TextView) findViewById(R.id.xinwen);
		plsize = (TextView) findViewById(R.id.plsize);
		fabiao = (TextView) findViewById(R.id.fabiao);
		pinlin = (ImageView) findViewById(R.id.pinluntupian);
		back = (ImageView) findViewById(R.id.back);
		webView = (WebView) findViewById(R.id.xinwen1);
		shijian = (TextView) findViewById(R.id.shijian11);
		zuozhe = (TextView) findViewById(R.id.zuozhe1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setDefaultTextEncodingName("gbk");
		// The count request starts here; the detail request starts later in initData.
		getplsize();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_detaile;
	}


	@Override
	protected void setListener() {
		fabiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimmed, so input of only spaces counts as empty.
				String neirong = pl.getText().toString().trim();
				String log = preferences22.getString("log", "");

				// Same checks as Comment: empty input shows a prompt, and a missing login opens
				// InforDialog. On success the post is started and Comment opens straight away,
				// without waiting for the post's result.
				if (neirong.equals("")) {
					ShowUtil.showToast(NewsDetails.this, "请输入评论内容");
				} else if (!log.equals(logtest)) {
					Intent intent = new Intent(NewsDetails.this,
							InforDialog.class);
					startActivity(intent);
				} else {
					setListDatass(neirong);
					Intent intent = new Intent(NewsDetails.this, Comment.class);
					startActivity(intent);
					pl.setText("");
				}

			}
		});
		// Opens the comment list, which reads the news id stored in initView.
		pinlin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NewsDetails.this, Comment.class);
				startActivity(intent);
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
	/**
	 * Builds a OnekeyShare with the article title as title and text, neturl as the links and
	 * imgurl as the image. SSO authorization is turned off, and share results go to this
	 * activity's callbacks.
	 */
	private void showShare() {
		ShareSDK.initSDK(this);
		oks = new OnekeyShare();
		x=item.getTitle();	
		//关闭sso授权
		oks.disableSSOWhenAuthorize(); 
		// title标题
		oks.setTitle(x);
		// titleUrl跳转链接
		oks.setTitleUrl(neturl);
		// text是分享文本
		
		oks.setText(x);
		//分享网络图片
		getResources();
		oks.setImageUrl(imgurl);
		// url分享链接
		oks.setUrl(neturl);
		// comment是对这条分享的评论
		oks.setComment("评论文本");
		// site是分享此内容的网站名称
		oks.setSite(getString(com.ab.R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(neturl);
		// 设置分享回调
		oks.setCallback(this);
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
			@Override
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
//		 		判断是否是新浪微博分享，若是，则修改分享数据的内容
				if("SinaWeibo".equals(platform.getName())){
					// For Sina Weibo the text becomes the title, a newline, then neturl; the other
					// platforms keep the text set above.
					paramsToShare.setText(x+"\n"+neturl);
				}else if ("Wechat".equals(platform.getName())) { 
					}else if("WechatMoments".equals(platform.getName())){
				}
			}
		});
		oks.show(this);
	}
	/**
	 * Decodes the tubiao drawable and writes it as a PNG at quality 100 to a fixed icon.png file.
	 * The folder is created first, and exceptions are only printed.
	 */
	private void savaImg(){
		Bitmap bmp = BitmapFactory.decodeResource(this.getResources(),  
				R.drawable.tubiao);
		File filetx = new File("/sdcard/power/");
		filetx.mkdirs();
		 String filename = "/sdcard/power/icon.png";
		FileOutputStream fos = null;
		try {
			  fos = new FileOutputStream(filename);
			 
		   if (null != fos) {
		   bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
		   }
		 } catch (Exception e) {
		  e.printStackTrace();
		 } finally {
			 try {
				fos.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		   try {
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		 }
	}
	/**
	 * Requests the article detail by general id. showData fills the header and body and enables
	 * sharing.
	 */
	private void setListData() {
		new OptData<DetailBean>(NewsDetails.this)
				.readData(new QueryData<DetailBean>() {

					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "newsdetail");
						values.put("id", item3.getGeneralid());
						String urlss = nc
								.connect(
										"http://www.newsportal.example//videoapi/videohandler.ashx?",
										values);
						return urlss;
					}

					@Override
					public void showData(DetailBean t) {
						if (t != null) {
							item = t.getData();
							if (item != null) {
								biaoti.setText(item.getTitle());
								// Keeps the text before the first space, so "day time" shows
								// "day"; a value with no space is shown whole.
								shijian.setText(item.getInputtime().split(" ")[0]);
								zuozhe.setText(item.getInputer());
								// The HTML string is loaded with a null base URL and declared as
								// utf-8.
								webView.loadDataWithBaseURL(null,
										item.getContent(), "text/html",
										"utf-8", null);
								// The share button gets its listener only here, after item is set
								// and non-null.
								share.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										showShare();
									}
								});
							}
						}
					}
				}, DetailBean.class);
	}

	/**
	 * Posts content as a comment with score 0 for the news id and the userid in the "user"
	 * preferences. The server message is shown only when status is 1.
	 */
	private void setListDatass(final String content) {
		new OptData<FabuBean>(NewsDetails.this).readData(
				new QueryData<FabuBean>() {

					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						String userid = preferences1.getString("userid", "");
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "addnewscomment");
						values.put("GeneralId", item3.getGeneralid());
						values.put("userid", userid);
						values.put("score", 0);
						values.put("content", content);
						String urlss = nc
								.connect(
										"http://www.newsportal.example//videoapi/videohandler.ashx?",
										values);
						return urlss;
					}

					@Override
					public void showData(FabuBean t) {
						if (t != null) {
							String log = preferences22.getString("log", "");

							if (t.getStatus() == 1) {

								ShowUtil.showToast(NewsDetails.this,
										t.getMessage());
							}

						}
					}
				}, FabuBean.class);

	}
	/**
	 * Requests the comment count for the news id. When status is 1, FabuBean's data is shown in
	 * plsize; otherwise the view keeps its layout text.
	 */
	private void getplsize() {
		new OptData<FabuBean>(NewsDetails.this).readData(
				new QueryData<FabuBean>() {

					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "newscommentcount");
						values.put("GeneralId", item3.getGeneralid());
						
						String urlss = nc
								.connect(
										"http://www.newsportal.example//videoapi/videohandler.ashx?",
										values);
						return urlss;
					}

					@Override
					public void showData(FabuBean t) {
						if (t != null) {

							if (t.getStatus() == 1) {
								plsize.setText(t.getData());
							}

						}
					}
				}, FabuBean.class);
	}
	 @Override
	    public boolean handleMessage(Message msg) {
	        if(msg.what == 0) {
	            Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
	        } else if(msg.what == 1) {
	            Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
	        }
	        return false;
	    }

	    @Override
	    public void onCancel(Platform plat, int action) {

	    }

	    @Override
	    public void onComplete(Platform plat, int action, HashMap<String, Object> arg2) {
	        // Only action code 9 sends the success message; other completed actions show nothing.
	        if (action == 9) {
	            UIHandler.sendEmptyMessage(0, this);
	        }
	    }

	    @Override
	    public void onError(Platform plat, int action, Throwable t) {
	        // Every error sends message 1, whatever the platform or action.
	        UIHandler.sendEmptyMessage(1, this);
	    }

}
