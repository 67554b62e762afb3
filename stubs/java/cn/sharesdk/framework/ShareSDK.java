// Stand-in for the ShareSDK entry point: initSDK only remembers the application context, since
// the stand-in shares through Android's own share sheet and needs no keys or servers.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	private static Context sContext;

	public static void initSDK(Context context) {
		Context app = context.getApplicationContext();
		sContext = app != null ? app : context;
	}
}
