package com.ab;

public final class R {
	public static final class drawable {
		public static final int back_img = 2130837510;
		public static final int beijing = 2130837513;
		public static final int blackline = 2130837515;
		public static final int bt_sharp = 2130837517;
		public static final int btn_border = 2130837519;
		public static final int button_selector_menu = 2130837520;
		public static final int ceshu = 2130837521;
		public static final int close = 2130837524;
		public static final int editext_bort = 2130837527;
		public static final int fenxiang = 2130837529;
		public static final int gon = 2130837531;
		public static final int gop = 2130837532;
		public static final int hugh = 2130837533;
		public static final int ic_launcher = 2130837534;
		public static final int logback = 2130837540;
		public static final int logbackn = 2130837541;
		public static final int logbakcp = 2130837542;
		public static final int loglogo = 2130837543;
		public static final int loglogon = 2130837544;
		public static final int loglogop = 2130837545;
		public static final int logret = 2130837586;
		public static final int logretn = 2130837587;
		public static final int logretp = 2130837588;
		public static final int meeting_dialog_bg = 2130837589;
		public static final int menu_f = 2130837590;
		public static final int menu_n = 2130837591;
		public static final int open = 2130837593;
		public static final int page_icon = 2130837594;
		public static final int page_icon_sel = 2130837595;
		public static final int password = 2130837597;
		public static final int pinlun = 2130837599;
		public static final int pinlun_l = 2130837600;
		public static final int reg = 2130837604;
		public static final int regn = 2130837605;
		public static final int regp = 2130837606;
		public static final int ret = 2130837607;
		public static final int seekbar_thumb = 2130837609;
		public static final int shadow = 2130837610;
		public static final int top_bg = 2130837744;
		public static final int username = 2130837747;
		public static final int video_fullscreen = 2130837748;
		public static final int video_pause = 2130837749;
		public static final int video_play = 2130837750;
		public static final int viewpage1 = 2130837751;
		public static final int viewpage2 = 2130837752;
	}
	public static final class string {
		public static final int app_name = 2130968576;
	}
	public static final class layout {
		public static final int video_dialog = 2130903106;
	}
	public static final class id {
		public static final int ee = 2131296499;
		public static final int qxxx = 2131296501;
		public static final int videofabiao = 2131296500;
	}
}
