// Stand-in for the ShareSDK OnekeyShare ShareContentCustomizeCallback: may adjust the share
// params for the chosen platform just before sharing.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

	void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
