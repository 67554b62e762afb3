/*
 * Activity offering two choices that are reported back through the activity result. Clicking qd
 * sets result 1 and closes. Clicking the tuichu view first asks the system to turn Wi-Fi on, then
 * sets result 2 and closes, so a caller started for a result can tell the two choices apart.
 */
package com.renlator.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlator.power.R;

public class WifiDialog extends Activity {
   
	private TextView qd;
	private PayDo payDo;
	private TextView quit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_wifidialog);
		qd = (TextView) findViewById(R.id.qd);
		quit=(TextView) findViewById(R.id.tuichu);
		qd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				WifiDialog.this.setResult(1);
				finish();
				
			}
		});
		quit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The true argument enables Wi-Fi, and the request is made before the result is
				// set and the screen closes.
				toggleWiFi(WifiDialog.this, true);
				WifiDialog.this.setResult(2);
				finish();
			}
		});
	}
	
	/**
	 * Gets the system WifiManager from the given context and passes status straight to
	 * setWifiEnabled: true asks for the radio on, false for off.
	 */
	private void toggleWiFi(Context context, boolean status) { 
	    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); 
	    wifiManager.setWifiEnabled(status); 
	}

}
