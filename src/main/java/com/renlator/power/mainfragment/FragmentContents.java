/*
 * Builds a four-tab screen in which only one child fragment is shown at a time inside the
 * container rl_2s. The first child is set up when the view is created, and each of the four tab
 * labels t1–t4 switches to its own child. Each child is created and added only the first time its
 * tab is chosen; after that it is only hidden or shown, so it stays in memory with its state.
 * Every switch runs in one transaction: hideFragments first, then add or show the chosen child,
 * then commit, which leaves exactly one child visible.
 */
package com.renlator.power.mainfragment;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.fragment.AbFragment;
import com.renlator.Face.Face;
import com.renlator.dialog.WifiDialog;
import com.renlator.interview.InterView;
import com.renlator.power.HomePageActivity;
import com.renlator.power.R;
import com.renlator.zhibo.SopCast;

/**
 * 这个父布局
 * 
 */

public class FragmentContents extends AbFragment {
	private TextView t1;
	private TextView t2;
	private TextView t3;
	private TextView t4;
	private FragmentContent content;
	public Fragment[] mFragments;
	private FragmentContent fragment;
	private SopCast fragment2;
	private Face fragment3;
	private InterView fragment4;
	/**
	 * Static, so it always points at the bottom bar of the most recently inflated view, and any
	 * class can reach it without an instance.
	 */
	public static LinearLayout dibu;
	public LayoutInflater mInflater;

	@Override
	public View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
				View view = inflater.inflate(R.layout.activity_mains, null);
				mInflater = LayoutInflater.from(getActivity());
				dibu = (LinearLayout) view.findViewById(R.id.ll_botton);
				FragmentManager fm= getFragmentManager();
				FragmentTransaction transaction = fm.beginTransaction();
				// On the first call every child field is null, so this hides nothing and the
				// branch below adds the first child; if the view is created again, the existing
				// child is shown instead of being added a second time.
				hideFragments(transaction);//隐藏所有Fragment
				if(fragment == null){
					fragment = new FragmentContent();
					transaction.add(R.id.rl_2s, fragment);
				}else{
					//每次选中之后要去显示这个Fragment
					transaction.show(fragment);
				}
				transaction.commit();//一定要记得提交事务
				t1 = (TextView) view.findViewById(R.id.tv_1);
		t2 = (TextView) view.findViewById(R.id.tv_2);
		t3 = (TextView) view.findViewById(R.id.tv_3);
		t4 = (TextView) view.findViewById(R.id.tv_4);
		
		// The load listener only reveals the content view; no data is fetched here.
		setAbFragmentOnLoadListener(new AbFragmentOnLoadListener() {

			@Override
			public void onLoad() {
				showContentView();
			}

		});

		 // Must come after t1–t4 are looked up, because the handlers it attaches use those fields.
		 setListener();

		return view;
	}
			
				/**
				 * All four handlers follow the same steps: mark their own tab gray_light and the
				 * other three gray_dark, set HomePageActivity.right, then hide every child and add
				 * or show their own child in one transaction.
				 */
				protected void setListener(){
					t1.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							t1.setBackgroundResource(R.color.gray_light);
							t2.setBackgroundResource(R.color.gray_dark);
							t3.setBackgroundResource(R.color.gray_dark);
							t4.setBackgroundResource(R.color.gray_dark);
							HomePageActivity.right.setVisibility(View.GONE);
							
							FragmentManager fm= getFragmentManager();
							FragmentTransaction transaction = fm.beginTransaction();
							hideFragments(transaction);//隐藏所有Fragment
							if(fragment == null){
								fragment = new FragmentContent();
								transaction.add(R.id.rl_2s, fragment);
							}else{
								//每次选中之后要去显示这个Fragment
								transaction.show(fragment);
							}
							transaction.commit();//一定要记得提交事务
						}
					});
					
					t2.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							t1.setBackgroundResource(R.color.gray_dark);
							t2.setBackgroundResource(R.color.gray_light);
							t3.setBackgroundResource(R.color.gray_dark);
							t4.setBackgroundResource(R.color.gray_dark);
							// Only the second tab makes this view visible; the other three tabs
							// set it to GONE, so switching away hides it again.
							HomePageActivity.right.setVisibility(View.VISIBLE);
							FragmentManager fm= getFragmentManager();
							FragmentTransaction transaction = fm.beginTransaction();
							hideFragments(transaction);//隐藏所有Fragment
							if(fragment2 == null){
								fragment2 = new SopCast();
								transaction.add(R.id.rl_2s, fragment2);
							}else{
								//每次选中之后要去显示这个Fragment
								transaction.show(fragment2);
							}
							transaction.commit();//一定要记得提交事务
						}
					});
					
					t3.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Before switching, the third tab checks the network and may open
							// WifiDialog; the tab switch below still runs whether or not the
							// dialog opens.
							ConnectivityManager manager = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
							NetworkInfo part1=manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);   //获取WIFI连接的信息
							part1.getState();
							
							NetworkInfo part2=manager.getActiveNetworkInfo();   //获取当前活动网络的信息
							// The dialog opens only when some network is active but Wi‑Fi is
							// neither connected nor connecting, for example on mobile data; with
							// no active network at all, part2 is null and no dialog opens.
							if(part2!=null && part1.getState()!=NetworkInfo.State.CONNECTED && part1.getState()!=NetworkInfo.State.CONNECTING){
								startActivity(new Intent(getActivity(), WifiDialog.class));
							}
							
							t1.setBackgroundResource(R.color.gray_dark);
							t2.setBackgroundResource(R.color.gray_dark);
							t3.setBackgroundResource(R.color.gray_light);
							t4.setBackgroundResource(R.color.gray_dark);
							HomePageActivity.right.setVisibility(View.GONE);
							FragmentManager fm= getFragmentManager();
							FragmentTransaction transaction = fm.beginTransaction();
							hideFragments(transaction);//隐藏所有Fragment
							if(fragment3 == null){
								fragment3 = new Face();
								transaction.add(R.id.rl_2s, fragment3);
							}else{
								//每次选中之后要去显示这个Fragment
								transaction.show(fragment3);
							}
							transaction.commit();//一定要记得提交事务
						}
					});
					
					t4.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							t1.setBackgroundResource(R.color.gray_dark);
							t2.setBackgroundResource(R.color.gray_dark);
							t3.setBackgroundResource(R.color.gray_dark);
							t4.setBackgroundResource(R.color.gray_light);
							HomePageActivity.right.setVisibility(View.GONE);
							FragmentManager fm= getFragmentManager();
							FragmentTransaction transaction = fm.beginTransaction();
							hideFragments(transaction);//隐藏所有Fragment
							if(fragment4 == null){
								fragment4 = new InterView();
								transaction.add(R.id.rl_2s, fragment4);
							}else{
								//每次选中之后要去显示这个Fragment
								transaction.show(fragment4);
							}
							transaction.commit();//一定要记得提交事务
						}
					});
				}
		
		

		/**
		 * 隐藏所有Fragment
		 * @param transaction
		 * 用于对Fragment执行操作的事务
		 */
		private void hideFragments(FragmentTransaction transaction) {
			// 如果此Fragment不为空，就将它隐藏起来
			if (fragment != null) {
				// A null field means that child was never created or added, so it is skipped; only
				// children already added are hidden.
				transaction.hide(fragment);
			}

			if (fragment2 != null) {
				transaction.hide(fragment2);
			}
			if (fragment3 != null) {
				transaction.hide(fragment3);
			}
			if (fragment4 != null) {
				transaction.hide(fragment4);
			}
		}
	
	

	
}
