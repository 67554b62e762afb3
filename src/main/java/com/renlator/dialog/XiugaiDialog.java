/*
 * Activity that inflates its dialog layout and, when qd is clicked, starts LogActivity and then
 * finishes itself, so going back from LogActivity does not return to this screen.
 */
package com.renlator.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlator.power.R;
import com.renlator.power.log.LogActivity;

public class XiugaiDialog extends Activity {
    
	private TextView qd;
	private PayDo payDo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_xiugaidialog);
		qd = (TextView) findViewById(R.id.qd);
		qd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(XiugaiDialog.this, LogActivity .class);
				startActivity(intent);
				finish();
			}
		});
	}

}
