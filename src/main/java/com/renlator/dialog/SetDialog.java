/*
 * Activity that inflates its dialog layout, opens the private "login" SharedPreferences file and
 * closes itself when the qd view is clicked.
 */
package com.renlator.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlator.power.R;

public class SetDialog extends Activity {
	private SharedPreferences preferences,preferences2;
	private TextView qd;
	private PayDo payDo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_dialog);
		preferences2=getSharedPreferences("login", MODE_PRIVATE);
		
		qd = (TextView) findViewById(R.id.qd);
		// Closing without setResult leaves RESULT_CANCELED for any caller that started this screen
		// for a result.
		qd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}

}
