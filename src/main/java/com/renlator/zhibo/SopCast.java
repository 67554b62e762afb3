/*
 * Fragment that lists ZBean entries from the video API, with pull-to-refresh and retries while no
 * data has arrived. onCreateContentView inflates the layout, wires the pull view, stores the
 * instance in sopCast, builds the adapter, sends the first request and attaches click handlers.
 * setlisten must come after interview, because it uses listView. Every response with a list
 * replaces the adapter's contents completely. Tapping the container, showing the fragment again,
 * or the receiver seeing a connection resends the request only while item is still null. Header
 * and footer pulls always resend it.
 */
package com.renlator.zhibo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.fragment.AbFragment;
import com.ab.util.HttpNetRequest;
import com.ab.util.QueryData;
import com.ab.util.ShowUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.renlator.Face.Face;
import com.renlator.interview.InterView;
import com.renlator.power.PowerAplication;
import com.renlator.power.R;
import com.renlator.power.mainfragment.FragmentContent;
import com.renlator.urls.OptData;
import com.renlator.urls.urls;
import com.renlator.zhibo.bean.ZBean;
import com.renlator.zhibo.bean.ZhiboBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SopCast extends AbFragment  implements AbPullToRefreshView.OnFooterLoadListener, AbPullToRefreshView.OnHeaderRefreshListener{

	private FragmentContent content;
	/**
	 * Holds the most recently created instance. It is set in onCreateContentView.
	 */
	public static SopCast  sopCast;  //单例
	private ImageView pictureView;
	private TextView titleView;
	private TextView subtitleView;
	private TextView detailView;
	private TextView tv_1,tv_2,tv_3,tv_4;
	private InterView interView;
	private Face face;
	private ListView listView;
	private SopcastAdapter<ZBean> adapter;
	/**
	 * Stays null until the first response with a list arrives. The retry paths use it as their
	 * flag.
	 */
	public ArrayList<ZBean> item;
	private LinearLayout main;
	private View rootview;
	private SharedPreferences prefe;
	private AbPullToRefreshView mPullRefreshView;
	private long time;
	String times;
	/**
	 * Sent as the request type in setListData.
	 */
	private  String categorys2 = "categorys2";
	
	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 rootview = inflater.inflate(R.layout.activity_zhibo, null);
     
        sopCast=this;
		main=(LinearLayout) rootview.findViewById(R.id.ll_zhibo);
		 //PullToRefreshView控件初始化
        mPullRefreshView = (AbPullToRefreshView) rootview.findViewById(R.id.mPullRefreshViewnews);
        mPullRefreshView.setPullRefreshEnable(true);
        mPullRefreshView.setLoadMoreEnable(true);
        mPullRefreshView.setOnHeaderRefreshListener(this);
        mPullRefreshView.setOnFooterLoadListener(this);
		content=new FragmentContent();
		prefe=getActivity().getSharedPreferences("huancun", Activity.MODE_PRIVATE);
		face=new Face();
		interView=new InterView();
		PowerAplication.net(getActivity());
			 // Content is shown when AbFragment reports a load. This is independent of the request
			 // result.
			 setAbFragmentOnLoadListener(new AbFragmentOnLoadListener() {
				
				@Override
				public void onLoad() {
					showContentView();
				}
			});
		// interview must run before setlisten, which adds an item click listener to the listView
		// created there.
		interview();
		setListData();
		setlisten();
		return rootview;
	}

	private void interview() {
	
		listView=(ListView) rootview.findViewById(R.id.liebiao);
		adapter=new SopcastAdapter<ZBean>(getActivity());
		listView.setAdapter(adapter);
	}  

	@SuppressLint("NewApi") public void setListData(){
		new OptData<ZhiboBean>(getActivity()).readData(new QueryData<ZhiboBean>() {

			@Override
			public String callData() {
				HttpNetRequest nc=new HttpNetRequest();
				Map<String, Object> values = new HashMap<String,Object>();
				// The query has no page or size parameter, so each response carries the whole
				// list.
				values.put("type", categorys2);
				values.put("ParentId", 15);
				time=urls.gettime();
				times=urls.getkey();
				values.put("key", times);
				values.put("time", time);
				String urlss = nc.connect("http://www.video-api.example//videoapi/videohandler.ashx?", values);
				return urlss;
			}

			@Override
			public void showData(ZhiboBean t) {
				if(t!=null){
					item=t.getData();
					if(item!=null){
							// The adapter is cleared before the new list is set. Repeated
							// refreshes therefore replace entries and never duplicate them.
							adapter.clearData();
							adapter.setData(item);
							adapter.notifyDataSetChanged();
					}
				}
			}
		},ZhiboBean.class);
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Becoming hidden or shown retries only if nothing has loaded yet. An existing list is
		// kept.
		if(item==null){
			setListData();
		}
	} 

	public void setlisten(){
		main.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(item==null){
					setListData();
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				  Intent intent=new Intent(getActivity(), video.class);
				  // This local item shadows the field. The entry is taken from the adapter at the
				  // tapped position.
				  ZBean item=(ZBean) adapter.getItem(position);
				  intent.putExtra("info", item);
				  startActivity(intent);
			}
		});
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		setListData();
		ShowUtil.showToast(getActivity(), "刷新成功");
		mPullRefreshView.onHeaderRefreshFinish();
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// With no paging in the request, a footer pull reloads the same full list, and the toast
		// reports a refresh.
		setListData();
		ShowUtil.showToast(getActivity(), "刷新成功");
		mPullRefreshView.onFooterLoadFinish();
	}
	
	/**
	 * Scans every network the ConnectivityManager reports. For each network in the CONNECTED state
	 * it resends the request while item is null. Two connected networks can therefore send two
	 * requests before the first reply arrives.
	 */
	public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) {
				NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
				for (int i = 0; i < networkInfos.length; i++) {
					NetworkInfo.State networkState = networkInfos[i].getState();
					if (NetworkInfo.State.CONNECTED == networkState) {
						if(item==null){
							setListData();
						}
					}
				}
			}
		}
	}
}
