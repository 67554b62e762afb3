/*
 * Shows the account page: when the view is created it checks for an app update, loads the user
 * profile if the user is logged in, and connects each row to the screen it opens. State is shared
 * through two private preference files: "user" holds userid and username, and "login" holds the
 * "log" flag, which must equal logtest for the user to count as logged in. Each server call goes
 * through OptData.readData. Its callData builds the request values and returns the raw response,
 * and its showData receives the parsed bean of the class passed as the last argument. onResume
 * fetches the profile again every time the fragment resumes.
 */
package com.renlator.power.mainfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.fragment.AbFragment;
import com.ab.image.AbImageLoader;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.renlator.cehua.About;
import com.renlator.cehua.FuWu;
import com.renlator.cehua.Set;
import com.renlator.dialog.InforDialog;
import com.renlator.dialog.LogDialog;
import com.renlator.dialog.QuitDialog;
import com.renlator.humanbean.Hbean;
import com.renlator.humanbean.HumanBean;
import com.renlator.power.HistoryActivity;
import com.renlator.power.InfoActivity;
import com.renlator.power.R;
import com.renlator.power.log.LogActivity;
import com.renlator.power.mainfragment.upload.UpdateService;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.bravorix.view.CircleImageView;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
public class FragmentUser extends AbFragment {
	public static final String appName="示例应用";
	private AbImageLoader mAbImageLoader;
	private RelativeLayout rl_1;
	private RelativeLayout rl_2;
	private RelativeLayout rl_4;
	private RelativeLayout rl_5;
	private RelativeLayout rl_6;
	private RelativeLayout rl_7;
	private RelativeLayout rl_title1;
	private Activity mActivity = null;
	private AbPullToRefreshView mAbPullToRefreshView = null;
	private ListView mListView = null;

	private CircleImageView touxiang;
	private TextView mingzi;
	private TextView tv_ret;
	private long time;
	private String times;
	private SharedPreferences preferences;
	private SharedPreferences preferences2;
	private Hbean item;

	
	/**
	 * Value the "log" preference must match exactly for the user to count as logged in; logout
	 * writes a single space, which does not match.
	 */
	String logtest="log";

	private int currentPage = 1;

	@Override
	public View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		mActivity = getActivity();
		mAbImageLoader = AbImageLoader.newInstance(getActivity());
		preferences = getActivity().getSharedPreferences("user",
				getActivity().MODE_PRIVATE);
		preferences2 = getActivity().getSharedPreferences("login",
				getActivity().MODE_PRIVATE);
		View view = inflater.inflate(R.layout.pull_to_refresh_list, null);
		rl_1 = (RelativeLayout) view.findViewById(R.id.rl_1);

		touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
		mingzi = (TextView) view.findViewById(R.id.tv_log);
		rl_2 = (RelativeLayout) view.findViewById(R.id.rl_2);
		rl_4 = (RelativeLayout) view.findViewById(R.id.rl_4);
		rl_5 = (RelativeLayout) view.findViewById(R.id.rl_5);
		rl_6 = (RelativeLayout) view.findViewById(R.id.rl_6);
		rl_7 = (RelativeLayout) view.findViewById(R.id.rl_7);
		rl_title1 = (RelativeLayout) view.findViewById(R.id.rl_title1);
		tv_ret = (TextView) view.findViewById(R.id.tv_ret);
		
		// The update check runs on every view creation, whether or not the user is logged in.
		uploaddate();

		mAbPullToRefreshView = (AbPullToRefreshView) view
				.findViewById(R.id.mPullRefreshView);
		mListView = (ListView) view.findViewById(R.id.mListView);

		
		// The default "" makes a missing key count as logged out; only an exact match loads the
		// profile here.
		String log = preferences2.getString("log", "");
		if (log.equals(logtest)) {
			setListData();
		}else{
			tv_ret.setText("请登录");
		}
		setAbFragmentOnLoadListener(new AbFragmentOnLoadListener() {

			@Override
			public void onLoad() {
				showContentView();
			}

		});
		setlisten();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A null default means the header is reset only when the key is missing entirely; after
		// logout the key holds " ", so this branch is skipped, but the logout handler has already
		// reset the header. setListData then runs regardless, so a logged-in user whose view was
		// just created sends the profile request twice, once here and once from
		// onCreateContentView.
		String aa = preferences2.getString("log", null);
		if (aa == null) {
			touxiang.setImageResource(R.drawable.loglogon);
			mingzi.setText("");
			tv_ret.setText("请登录");
		}
		setListData();

	}

	/* 个人信息*/
	private void setListData() {
		// Requests type "getpersonal" for the stored userid, sending "" when no userid is stored;
		// time and times are fields also written by the update requests, so they hold whichever
		// request ran last.
		new OptData<HumanBean>(getActivity()).readData(
				new QueryData<HumanBean>() {
					@Override
					public String callData() {
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						String id = preferences.getString("userid", "");
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "getpersonal");
						values.put("userid", id);
						String urlss = nc.connect("http://www.videoserver.example//videoapi/userhandler.ashx?",
								values);
						System.out.println("用户id是``````````" + id);
						return urlss;
					}

					@Override
					public void showData(HumanBean data) {
						if (data != null) {
							item = data.getData();
							if (item != null) {
								// Setting the text to "退出" is what later makes the tv_ret handler
								// log out rather than open the login screen.
								tv_ret.setText("退出");
								// Falls back to the cached username when the server's truename is
								// empty; for example, truename "" with username "abc" shows "abc".
								if (!item.getTruename().equals("")) {
									mingzi.setText(item.getTruename());
								} else {
									mingzi.setText(preferences.getString(
											"username", ""));
								}
								// A null or empty userface shows the default dltouxiang image;
								// otherwise the image at that address is loaded into touxiang.
								if (item.getUserface() != null) {
									if (!item.getUserface().equals("")) {
										mAbImageLoader.setMaxWidth(0);
										mAbImageLoader.setMaxHeight(0);
										mAbImageLoader.display(touxiang,
												item.getUserface());
									} else {
										touxiang.setImageResource(R.drawable.dltouxiang);
									}
								} else {
									touxiang.setImageResource(R.drawable.dltouxiang);
								}
							}
	
						}
					}
				}, HumanBean.class);

	}

	/**
	 * 检测版本信息.*/
	private void uploaddate(){
		// Sends the installed versionName with type "checkupdate" so the server can decide whether
		// a newer version exists.
		new OptData<Uploadbean>(getActivity()).readData(
				new QueryData<Uploadbean>() {
					@Override
					public String callData() {

						PackageManager pm = getActivity().getPackageManager();
						PackageInfo pinfo = null;
						try {
							pinfo = pm.getPackageInfo(getActivity().getPackageName(),
									PackageManager.GET_CONFIGURATIONS);
						} catch (PackageManager.NameNotFoundException e) {
							Log.i("MyTest", "获取当前版本号时出现异常" + e);
						}
						String versionCode = pinfo.versionName; // 用于返回当前版本的名称
						Log.i("MyTest", "当前版本号：" + versionCode);
						
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						String id = preferences.getString("userid", "");
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "checkupdate");
						values.put("app", 1);
						values.put("version",versionCode );
						String urlss = nc.connect("https://www.videoserver.example//videoapi/userhandler.ashx?",
								values);
						System.out.println("用户id是``````````" + id);
						return urlss;
					}

					@Override
					public void showData(final Uploadbean result) {
						if (result != null) {
							//获取版本更新信息成功
							if(result.getStatus()!=-3){
								// Only status 1 shows the download dialog; every other status,
								// including -3, is ignored here without a message, unlike
								// uploaddate2.
								if (result.getStatus()==1) {
									//判断是否需要更新版本
									AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
									builder.setTitle("检测到新版本");
									builder.setMessage("是否下载更新?");
									builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											// The app name and download path travel as intent
											// extras under the keys Key_App_Name and Key_Down_Url;
											// the path comes from result.getData().
											Intent intent = new Intent(getActivity(), UpdateService.class);
											intent.putExtra("Key_App_Name",appName);
											//获取需要更新的软件下载路径
											intent.putExtra("Key_Down_Url",result.getData().getPath());
											getActivity().startService(intent);
										}
									})
									.setNegativeButton("取消", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
										}
									});
									builder.show();
								
								}
							}
						}
					}
				}, Uploadbean.class);

	}
	
	/**版本更新*/
	private void uploaddate2(){
		// Sends the same request as uploaddate but is started by a tap on rl_7, and it reports
		// every outcome. Status 1 shows the download dialog. Status -3 shows the server message as
		// a toast, as does any other status, such as 0.
		new OptData<Uploadbean>(getActivity()).readData(
				new QueryData<Uploadbean>() {
					@Override
					public String callData() {

						PackageManager pm = getActivity().getPackageManager();
						PackageInfo pinfo = null;
						try {
							pinfo = pm.getPackageInfo(getActivity().getPackageName(),
									PackageManager.GET_CONFIGURATIONS);
						} catch (PackageManager.NameNotFoundException e) {
							Log.i("MyTest", "获取当前版本号时出现异常" + e);
						}
						String versionCode = pinfo.versionName; // 用于返回当前版本的名称
						Log.i("MyTest", "当前版本号：" + versionCode);
						
						HttpNetRequest nc = new HttpNetRequest();
						Map<String, Object> values = new HashMap<String, Object>();
						String id = preferences.getString("userid", "");
						time = urls.gettime();
						times = urls.getkey();
						values.put("key", times);
						values.put("time", time);
						values.put("type", "checkupdate");
						values.put("app", 1);
						values.put("version",versionCode );
						String urlss = nc.connect("https://www.videoserver.example//videoapi/userhandler.ashx?",
								values);
						System.out.println("用户id是``````````" + id);
						return urlss;
					}

					@Override
					public void showData(final Uploadbean result) {
						if (result != null) {
							//获取版本更新信息成功
							if(result.getStatus()!=-3){
								if (result.getStatus()==1) {
									//判断是否需要更新版本
									AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
									builder.setTitle("检测到新版本");
									builder.setMessage("是否下载更新?");
									builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											//开启UpdateService，下载新版本
											Intent intent = new Intent(getActivity(), UpdateService.class);
											intent.putExtra("Key_App_Name",appName);
											//获取需要更新的软件下载路径
											intent.putExtra("Key_Down_Url",result.getData().getPath());
											getActivity().startService(intent);
										}
									})
									.setNegativeButton("取消", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
										}
									});
									builder.show();
								
						}else{
							//显示服务器返回的提示
							ShowUtil.showToast(mActivity, result.getMessage());
						}
							}else{
								//获取版本更新信息失败
								ShowUtil.showToast(mActivity, result.getMessage());
							}
						}
					}
				}, Uploadbean.class);

	}
	/**
	 * description:设置所有items的事件
	 */
	public void setlisten() {
		// rl_title1 opens LogDialog when the user is logged in and LogActivity otherwise.
		rl_title1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String log = preferences2.getString("log", "");
				if (log.equals(logtest)) {
					Intent intent = new Intent(getActivity(),
							LogDialog.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(),
							LogActivity.class);
					startActivity(intent);
				}
			}
		});
		tv_ret.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Whether tapping logs out is decided by the label text, which only showData sets
				// to "退出"; any other text opens the login screen.
				if (tv_ret.getText().toString().trim().equals("退出")) {
					SharedPreferences.Editor editor = preferences2.edit();
					// Writes " " rather than removing the key, so checks against logtest fail but
					// onResume's null check still sees a value.
					editor.putString("log", " ");
					editor.commit();
					SharedPreferences.Editor e = preferences.edit();
					// A null value removes the key in SharedPreferences, so later reads of userid
					// return their default "".
					e.putString("userid", null);
					e.commit();
					// The header is reset right away, before QuitDialog opens, so the page already
					// looks logged out behind the dialog.
					touxiang.setImageResource(R.drawable.loglogon);
					mingzi.setText("");
					tv_ret.setText("请登录");
					Intent intent = new Intent(getActivity(),
							QuitDialog.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(),
							LogActivity.class);
					startActivity(intent);
				}

			}
		});
		// rl_1 and rl_2 need a login: they open InfoActivity or HistoryActivity only when the flag
		// matches, and InforDialog otherwise.
		rl_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String log = preferences2.getString("log", "");
				if (log.equals(logtest)) {
					Intent intent = new Intent(getActivity(),
							InfoActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(),
							InforDialog.class);
					startActivity(intent);
				}

			}
		});
		
		//软件更新
		rl_7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				uploaddate2();
			}
		});

		rl_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String log = preferences2.getString("log", "");
				if (log.equals(logtest)) {
					Intent intent = new Intent(getActivity(),
							HistoryActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(),
							InforDialog.class);
					startActivity(intent);
				}

			}
		});
		// rl_4, rl_5 and rl_6 open their screens without checking the login flag.
		rl_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(), FuWu.class);
				startActivity(intent);
			}
		});
		rl_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(), Set.class);
				startActivity(intent);
			}
		});
		rl_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(), About.class);
				startActivity(intent);
			}
		});
	}

}
