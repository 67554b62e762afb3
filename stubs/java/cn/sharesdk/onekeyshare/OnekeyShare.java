// Stand-in for the ShareSDK OnekeyShare: collects the share content, lets the customize callback
// adjust it, then opens Android's own share sheet (ACTION_SEND, text/plain) with the title as
// subject and the text plus URL as body, and reports the outcome to the callback.
package cn.sharesdk.onekeyshare;

import java.util.HashMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

	/** The action code for a share, as reported to PlatformActionListener. */
	private static final int ACTION_SHARE = 9;
	/** Name of the platform handed to the callbacks: the system share sheet. */
	private static final String SYSTEM_PLATFORM = "System";

	private String title;
	private String titleUrl;
	private String text;
	private String imageUrl;
	private String url;
	private String comment;
	private String site;
	private String siteUrl;
	private boolean ssoDisabled;
	private PlatformActionListener callback;
	private ShareContentCustomizeCallback customizeCallback;

	/** Kept for the caller; the system share sheet does no authorisation. */
	public void disableSSOWhenAuthorize() {
		ssoDisabled = true;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		this.customizeCallback = callback;
	}

	public void show(Context context) {
		Platform platform = new Platform(SYSTEM_PLATFORM);
		Platform.ShareParams params = new Platform.ShareParams();
		params.setTitle(title);
		params.setText(text);
		params.setImageUrl(imageUrl);
		params.setUrl(url != null ? url : titleUrl != null ? titleUrl : siteUrl);
		if (customizeCallback != null) {
			customizeCallback.onShare(platform, params);
		}

		String body = params.getText() != null ? params.getText() : "";
		String link = params.getUrl();
		if (link != null && link.length() > 0 && !body.contains(link)) {
			body = body.length() > 0 ? body + "\n" + link : link;
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
		send.putExtra(Intent.EXTRA_TEXT, body);
		Intent chooser = Intent.createChooser(send, params.getTitle());
		if (!(context instanceof Activity)) {
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(chooser);
		} catch (RuntimeException e) {
			if (callback != null) {
				callback.onError(platform, ACTION_SHARE, e);
			}
			return;
		}
		if (callback != null) {
			callback.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
		}
	}
}
