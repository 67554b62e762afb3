// Stand-in for the ShareSDK Platform: a named share target with its ShareParams (the content
// handed to it). The stand-in OnekeyShare shares through Android's own share sheet.
package cn.sharesdk.framework;

public class Platform {

	public static class ShareParams {
		private String title;
		private String text;
		private String imageUrl;
		private String url;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}

	private final String name;

	public Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
