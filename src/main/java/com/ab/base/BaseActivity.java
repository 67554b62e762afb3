/*
 * Abstract base activity that sets up every screen in a fixed order: onCreate applies the subclass
 * layout, caches the input method manager and self references, then calls initView, setListener
 * and initData in that order. It also offers shared helpers for running work on the thread pool,
 * building OptData3 helpers, showing one toast at a time, showing and hiding a progress dialog,
 * and hiding the soft keyboard on touch-down.
 */
package com.ab.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.ab.activity.AbActivity;
import com.ab.util.OptData3;
import com.ab.util.ThreadPoolFactory;

public abstract class BaseActivity extends AbActivity 
{
	public Dialog aler_Dialog;
	public Dialog dialog;
	public String spinner;
	public Button btqd;
	public static int dialog_pos;
	InputMethodManager manager;
	
	public Activity act;
	public Context context;
	
	/** 获得布局文件的id */
	protected abstract int getLayoutId();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		
		// A zero id skips setAbContentView, so a subclass returning 0 has to set its own content
		// view.
		int layoutid = getLayoutId();
		if (layoutid != 0)
		{
			setAbContentView(layoutid);
		}
		
		manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// act and context are set before the three hooks so subclass code inside them can already
		// use them; initView runs before setListener so listeners can attach to views it has
		// found.
		act = this;
		context = act;
		initView();
		setListener();
		initData();
		
	}
	
	
	protected abstract void initView();
	
	protected abstract void setListener();
	
	protected abstract void initData() ;
	
	private Toast mToast = null;
	
	public void threadExecute(Runnable action){
		ThreadPoolFactory thread = ThreadPoolFactory.getInstance();
		
		thread.execute(action);
	}
	
	public <T>OptData3<T> getOptData(){
		return new OptData3<T>(this);
	}
	
	public void showToast(String text){
		// Cancels a toast still on screen from an earlier call, so quick repeated calls replace
		// the message instead of queueing behind it.
		closeToast();
		mToast = Toast.makeText(act, text, Toast.LENGTH_SHORT);
		mToast.show();
	}

	private void closeToast(){
		if(null != mToast)
			mToast.cancel();
	}
	ProgressDialog dialogView = null;
	protected void showWaiting(int resId){
		// The int passed here is a theme resource id, not a message; each call makes a new dialog
		// and overwrites the field, so hideDialog only dismisses the latest one.
		dialogView = new ProgressDialog(act, resId);
		dialogView.show();
	}
	
	protected void hideDialog() {
		if(dialogView != null)
			dialogView.dismiss();
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Only a touch-down that reaches the activity with a focused view holding a window token
		// hides the keyboard.
		if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			manager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return super.onTouchEvent(event);
	}

}
