package com.renlator.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlator.power.R;

/**
 * Activity shown as a dialog; the qd view only closes it and sets no result.
 */
public class SetDialog extends Activity {
	private SharedPreferences preferences,preferences2;
	private TextView qd;
	private PayDo payDo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_dialog);
		// Mode 0 is Context.MODE_PRIVATE, so the "login" file is readable only by this app.
		preferences2=getSharedPreferences("login", 0);
		
		qd = (TextView) findViewById(R.id.qd);
		qd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}

}
