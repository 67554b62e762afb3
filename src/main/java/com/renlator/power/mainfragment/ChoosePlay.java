/*
 * A compound LinearLayout that inflates the activity_zhibo layout into itself. The two-argument
 * constructor lets it be declared in XML layouts.
 */
package com.renlator.power.mainfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.renlator.power.R;
import com.renlator.zhibo.SopcastAdapter;
import com.renlator.zhibo.bean.ZBean;

import java.util.ArrayList;

/**
 * 功能：选择直播轮播
 */
public class ChoosePlay extends LinearLayout{
	private ArrayList<ZBean> item;
	private SopcastAdapter<ZBean> adapter;
	Context context;
	String times;
	/**
	 * 功能：初始化页面并加载布局
	 * @param context
	 * @param attrs
	 */
	public ChoosePlay(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Passing this as the root attaches the inflated views directly as children of this
		// layout.
		LayoutInflater.from(context).inflate(R.layout.activity_zhibo, this);
	}
}
