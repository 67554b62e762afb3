package com.renlator.power;

/**
 * Class representing the application resources, including access to drawables,
 * layouts, strings and so on.
 * 
 */
public final class R {

	/**
	 * Attribute references.
	 */
	public static final class attr {
		/**
		 * <p>
		 * Use with <code>CircleImageView</code> to specify an border color.
		 * </p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Corresponds to:</th>
		 * <td><code>border_color</code></td>
		 * </tr>
		 * <tr>
		 * <th>Value type:</th>
		 * <td><code>color</code></td>
		 * </tr>
		 * </table>
		 */
		public static final int border_color = 0x7f010001;

		/**
		 * <p>
		 * Use with <code>CircleImageView</code> to specify an border thickness.
		 * </p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Corresponds to:</th>
		 * <td><code>border_width</code></td>
		 * </tr>
		 * <tr>
		 * <th>Value type:</th>
		 * <td><code>dimension</code></td>
		 * </tr>
		 * </table>
		 */
		public static final int border_width = 0x7f010000;
	}

	/**
	 * Color references.
	 */
	public static final class color {
		/** Stock black color. */
		public static final int black = 0x7f050005;
		/** Stock blue color. 		颜色 */
		public static final int blue = 0x7f050003;
		/** Stock green color. 	颜色 */
		public static final int green = 0x7f050001;
		/** Stock red color. 	颜色 */
		public static final int red = 0x7f050000;
		/** Stock dark green color. 	颜色 */
		public static final int green_dark = 0x7f050002;
		/** Stock gray color. 深灰 */
		public static final int gray = 0x7f050006;
		/** Stock white color. 白色 */
		public static final int white = 0x7f050004;
		/** Stock gray color. 白灰 */
		public static final int gray_white= 0x7f050007;
		/** Stock gray color. 浅灰 */
		public static final int gray_light = 0x7f050008;
		/** Stock gray color. 字体灰 */
		public static final int gray_dark = 0x7f050009;
		/** Stock gray color. 字体灰 */
		public static final int gray_dark1 = 0x7f05000a;
		/** Stock yellow color. 黄色 */
		public static final int yellow = 0x7f05000b;
		/** Stock pink color. 粉色 */
		public static final int pink = 0x7f05000c;
		/** Stock orange color. 橙色 */
		public static final int orange = 0x7f05000d;
		/** Progress color. */
		public static final int progress = 0x7f05000e;
		public static final int list_divider = 0x7f05000f;
		
		/** Stock transparent color. */
		public static final int transparent = 0x7f050010;
		public static final int transparent_bg = 0x7f050011;
		public static final int transparent_bg1 = 0x7f050012;
		public static final int graycccccc = 0x7f050013;
		public static final int f8f8 = 0x7f050014;
		public static final int ececec = 0x7f050015;
		public static final int ccc = 0x7f050016;
		public static final int transparent111 = 0x7f050017;
		public static final int greanll = 0x7f050018;
	}

	/**
	 * Dimension references.
	 */
	public static final class dimen {

		public static final int activity_horizontal_margin = 0x7f060000;
		public static final int activity_vertical_margin = 0x7f060001;
		public static final int slidingmenu_offset = 0x7f060002;
		public static final int shadow_width = 0x7f060003;

	}

	/**
	 * Drawable resources
	 */
	public static final class drawable {
		public static final int acm_inputbox = 0x7f020000;
		public static final int alpha_in = 0x7f020001;
		public static final int alpha_out = 0x7f020002;
		public static final int auth_follow_cb_chd = 0x7f020003;
		public static final int auth_follow_cb_unc = 0x7f020004;
		public static final int auth_title_back = 0x7f020005;
		public static final int back_img = 0x7f020006;
		public static final int bar_dn = 0x7f020007;
		public static final int bar_up = 0x7f020008;
		public static final int beijing = 0x7f020009;
		public static final int bg_bar = 0x7f02000a;
		public static final int blackline = 0x7f02000b;
		public static final int blue_point = 0x7f02000c;
		public static final int bt_sharp = 0x7f02000d;
		public static final int btn_back_nor = 0x7f02000e;
		public static final int btn_border = 0x7f02000f;
		public static final int button_selector_menu = 0x7f020010;
		public static final int ceshu = 0x7f020011;
		public static final int classic_platform_corners_bg = 0x7f020012;
		public static final int clean = 0x7f020013;
		public static final int close = 0x7f020014;
		public static final int dltouxiang = 0x7f020015;
		public static final int driveline = 0x7f020016;
		public static final int editext_bort = 0x7f020017;
		public static final int edittext_back = 0x7f020018;
		public static final int fenxiang = 0x7f020019;
		public static final int four = 0x7f02001a;
		public static final int gon = 0x7f02001b;
		public static final int gop = 0x7f02001c;
		public static final int hugh = 0x7f02001d;
		public static final int ic_launcher = 0x7f02001e;
		public static final int icon_search = 0x7f02001f;
		public static final int img_cancel = 0x7f020020;
		public static final int liangdu = 0x7f020021;
		public static final int light = 0x7f020022;
		public static final int light_blue_point = 0x7f020023;
		public static final int logback = 0x7f020024;
		public static final int logbackn = 0x7f020025;
		public static final int logbakcp = 0x7f020026;
		public static final int loglogo = 0x7f020027;
		public static final int loglogon = 0x7f020028;
		public static final int loglogop = 0x7f020029;
		public static final int logo_alipay = 0x7f02002a;
		public static final int logo_bluetooth = 0x7f02002b;
		public static final int logo_douban = 0x7f02002c;
		public static final int logo_dropbox = 0x7f02002d;
		public static final int logo_email = 0x7f02002e;
		public static final int logo_evernote = 0x7f02002f;
		public static final int logo_facebook = 0x7f020030;
		public static final int logo_facebookmessenger = 0x7f020031;
		public static final int logo_flickr = 0x7f020032;
		public static final int logo_foursquare = 0x7f020033;
		public static final int logo_googleplus = 0x7f020034;
		public static final int logo_instagram = 0x7f020035;
		public static final int logo_instapaper = 0x7f020036;
		public static final int logo_kaixin = 0x7f020037;
		public static final int logo_kakaostory = 0x7f020038;
		public static final int logo_kakaotalk = 0x7f020039;
		public static final int logo_laiwang = 0x7f02003a;
		public static final int logo_laiwangmoments = 0x7f02003b;
		public static final int logo_line = 0x7f02003c;
		public static final int logo_linkedin = 0x7f02003d;
		public static final int logo_mingdao = 0x7f02003e;
		public static final int logo_pinterest = 0x7f02003f;
		public static final int logo_pocket = 0x7f020040;
		public static final int logo_qq = 0x7f020041;
		public static final int logo_qzone = 0x7f020042;
		public static final int logo_renren = 0x7f020043;
		public static final int logo_shortmessage = 0x7f020044;
		public static final int logo_sinaweibo = 0x7f020045;
		public static final int logo_sohusuishenkan = 0x7f020046;
		public static final int logo_tencentweibo = 0x7f020047;
		public static final int logo_tumblr = 0x7f020048;
		public static final int logo_twitter = 0x7f020049;
		public static final int logo_vkontakte = 0x7f02004a;
		public static final int logo_wechat = 0x7f02004b;
		public static final int logo_wechatfavorite = 0x7f02004c;
		public static final int logo_wechatmoments = 0x7f02004d;
		public static final int logo_whatsapp = 0x7f02004e;
		public static final int logo_yixin = 0x7f02004f;
		public static final int logo_yixinmoments = 0x7f020050;
		public static final int logo_youdao = 0x7f020051;
		public static final int logret = 0x7f020052;
		public static final int logretn = 0x7f020053;
		public static final int logretp = 0x7f020054;
		public static final int meeting_dialog_bg = 0x7f020055;
		public static final int menu_f = 0x7f020056;
		public static final int menu_n = 0x7f020057;
		public static final int one = 0x7f020058;
		public static final int open = 0x7f020059;
		public static final int page_icon = 0x7f02005a;
		public static final int page_icon_sel = 0x7f02005b;
		public static final int page_icon_selector = 0x7f02005c;
		public static final int password = 0x7f02005d;
		public static final int pin = 0x7f02005e;
		public static final int pinlun = 0x7f02005f;
		public static final int pinlun_l = 0x7f020060;
		public static final int pl = 0x7f020061;
		public static final int pl2 = 0x7f020062;
		public static final int qinxi_xml = 0x7f020063;
		public static final int reg = 0x7f020064;
		public static final int regn = 0x7f020065;
		public static final int regp = 0x7f020066;
		public static final int ret = 0x7f020067;
		public static final int seekbar_img = 0x7f020068;
		public static final int seekbar_thumb = 0x7f020069;
		public static final int shadow = 0x7f02006a;
		public static final int share2 = 0x7f02006b;
		public static final int skyblue_actionbar_back_btn = 0x7f02006c;
		public static final int skyblue_actionbar_ok_btn = 0x7f02006d;
		public static final int skyblue_editpage_bg = 0x7f02006e;
		public static final int skyblue_editpage_close = 0x7f02006f;
		public static final int skyblue_editpage_divider = 0x7f020070;
		public static final int skyblue_editpage_image_bg = 0x7f020071;
		public static final int skyblue_editpage_image_remove = 0x7f020072;
		public static final int skyblue_logo_alipayshare = 0x7f020073;
		public static final int skyblue_logo_alipayshare_checked = 0x7f020074;
		public static final int skyblue_logo_baidutieba = 0x7f020075;
		public static final int skyblue_logo_baidutieba_checked = 0x7f020076;
		public static final int skyblue_logo_bluetooth = 0x7f020077;
		public static final int skyblue_logo_bluetooth_checked = 0x7f020078;
		public static final int skyblue_logo_douban = 0x7f020079;
		public static final int skyblue_logo_douban_checked = 0x7f02007a;
		public static final int skyblue_logo_dropbox = 0x7f02007b;
		public static final int skyblue_logo_dropbox_checked = 0x7f02007c;
		public static final int skyblue_logo_email = 0x7f02007d;
		public static final int skyblue_logo_email_checked = 0x7f02007e;
		public static final int skyblue_logo_evernote = 0x7f02007f;
		public static final int skyblue_logo_evernote_checked = 0x7f020080;
		public static final int skyblue_logo_facebook = 0x7f020081;
		public static final int skyblue_logo_facebook_checked = 0x7f020082;
		public static final int skyblue_logo_facebookmessenger = 0x7f020083;
		public static final int skyblue_logo_facebookmessenger_checked = 0x7f020084;
		public static final int skyblue_logo_flickr = 0x7f020085;
		public static final int skyblue_logo_flickr_checked = 0x7f020086;
		public static final int skyblue_logo_foursquare = 0x7f020087;
		public static final int skyblue_logo_foursquare_checked = 0x7f020088;
		public static final int skyblue_logo_googleplus = 0x7f020089;
		public static final int skyblue_logo_googleplus_checked = 0x7f02008a;
		public static final int skyblue_logo_instagram = 0x7f02008b;
		public static final int skyblue_logo_instagram_checked = 0x7f02008c;
		public static final int skyblue_logo_instapaper = 0x7f02008d;
		public static final int skyblue_logo_instapaper_checked = 0x7f02008e;
		public static final int skyblue_logo_kaixin = 0x7f02008f;
		public static final int skyblue_logo_kaixin_checked = 0x7f020090;
		public static final int skyblue_logo_kakaostory = 0x7f020091;
		public static final int skyblue_logo_kakaostory_checked = 0x7f020092;
		public static final int skyblue_logo_kakaotalk = 0x7f020093;
		public static final int skyblue_logo_kakaotalk_checked = 0x7f020094;
		public static final int skyblue_logo_laiwangmoments = 0x7f020095;
		public static final int skyblue_logo_laiwangmoments_checked = 0x7f020096;
		public static final int skyblue_logo_line = 0x7f020097;
		public static final int skyblue_logo_line_checked = 0x7f020098;
		public static final int skyblue_logo_linkedin = 0x7f020099;
		public static final int skyblue_logo_linkedin_checked = 0x7f02009a;
		public static final int skyblue_logo_mingdao = 0x7f02009b;
		public static final int skyblue_logo_mingdao_checked = 0x7f02009c;
		public static final int skyblue_logo_neteasemicroblog = 0x7f02009d;
		public static final int skyblue_logo_neteasemicroblog_checked = 0x7f02009e;
		public static final int skyblue_logo_pinterest = 0x7f02009f;
		public static final int skyblue_logo_pinterest_checked = 0x7f0200a0;
		public static final int skyblue_logo_pocket = 0x7f0200a1;
		public static final int skyblue_logo_pocket_checked = 0x7f0200a2;
		public static final int skyblue_logo_qq = 0x7f0200a3;
		public static final int skyblue_logo_qq_checked = 0x7f0200a4;
		public static final int skyblue_logo_qzone = 0x7f0200a5;
		public static final int skyblue_logo_qzone_checked = 0x7f0200a6;
		public static final int skyblue_logo_renren = 0x7f0200a7;
		public static final int skyblue_logo_renren_checked = 0x7f0200a8;
		public static final int skyblue_logo_shortmessage = 0x7f0200a9;
		public static final int skyblue_logo_shortmessage_checked = 0x7f0200aa;
		public static final int skyblue_logo_sinaweibo = 0x7f0200ab;
		public static final int skyblue_logo_sinaweibo_checked = 0x7f0200ac;
		public static final int skyblue_logo_sohumicroblog = 0x7f0200ad;
		public static final int skyblue_logo_sohumicroblog_checked = 0x7f0200ae;
		public static final int skyblue_logo_sohusuishenkan = 0x7f0200af;
		public static final int skyblue_logo_sohusuishenkan_checked = 0x7f0200b0;
		public static final int skyblue_logo_tencentweibo = 0x7f0200b1;
		public static final int skyblue_logo_tencentweibo_checked = 0x7f0200b2;
		public static final int skyblue_logo_tumblr = 0x7f0200b3;
		public static final int skyblue_logo_tumblr_checked = 0x7f0200b4;
		public static final int skyblue_logo_twitter = 0x7f0200b5;
		public static final int skyblue_logo_twitter_checked = 0x7f0200b6;
		public static final int skyblue_logo_vkontakte = 0x7f0200b7;
		public static final int skyblue_logo_vkontakte_checked = 0x7f0200b8;
		public static final int skyblue_logo_wechat = 0x7f0200b9;
		public static final int skyblue_logo_wechat_checked = 0x7f0200ba;
		public static final int skyblue_logo_wechatfavorite = 0x7f0200bb;
		public static final int skyblue_logo_wechatfavorite_checked = 0x7f0200bc;
		public static final int skyblue_logo_wechatmoments = 0x7f0200bd;
		public static final int skyblue_logo_wechatmoments_checked = 0x7f0200be;
		public static final int skyblue_logo_whatsapp = 0x7f0200bf;
		public static final int skyblue_logo_whatsapp_checked = 0x7f0200c0;
		public static final int skyblue_logo_yixin = 0x7f0200c1;
		public static final int skyblue_logo_yixin_checked = 0x7f0200c2;
		public static final int skyblue_logo_yixinmoments = 0x7f0200c3;
		public static final int skyblue_logo_yixinmoments_checked = 0x7f0200c4;
		public static final int skyblue_logo_youdao = 0x7f0200c5;
		public static final int skyblue_logo_youdao_checked = 0x7f0200c6;
		public static final int skyblue_platform_checked = 0x7f0200c7;
		public static final int skyblue_platform_checked_disabled = 0x7f0200c8;
		public static final int skyblue_platform_list_item = 0x7f0200c9;
		public static final int skyblue_platform_list_item_selected = 0x7f0200ca;
		public static final int skyblue_platform_list_selector = 0x7f0200cb;
		public static final int souusoa = 0x7f0200cc;
		public static final int ssdk_auth_title_back = 0x7f0200cd;
		public static final int ssdk_back_arr = 0x7f0200ce;
		public static final int ssdk_logo = 0x7f0200cf;
		public static final int ssdk_oks_ptr_ptr = 0x7f0200d0;
		public static final int ssdk_oks_shake_to_share_back = 0x7f0200d1;
		public static final int ssdk_oks_yaoyiyao = 0x7f0200d2;
		public static final int ssdk_recomm_back = 0x7f0200d3;
		public static final int ssdk_recomm_btn_bg = 0x7f0200d4;
		public static final int ssdk_recomm_def_ad_image = 0x7f0200d5;
		public static final int ssdk_recomm_def_app_image = 0x7f0200d6;
		public static final int ssdk_recomm_def_app_logo = 0x7f0200d7;
		public static final int ssdk_recomm_def_avatar = 0x7f0200d8;
		public static final int ssdk_recomm_def_plat_logo = 0x7f0200d9;
		public static final int ssdk_recomm_download_app = 0x7f0200da;
		public static final int ssdk_recomm_friends_share_msg = 0x7f0200db;
		public static final int ssdk_recomm_list_item_back = 0x7f0200dc;
		public static final int ssdk_recomm_list_item_back_bottom = 0x7f0200dd;
		public static final int ssdk_recomm_list_item_back_top = 0x7f0200de;
		public static final int ssdk_recomm_list_item_mask = 0x7f0200df;
		public static final int ssdk_recomm_plats_less = 0x7f0200e0;
		public static final int ssdk_recomm_plats_more = 0x7f0200e1;
		public static final int ssdk_recomm_result_back = 0x7f0200e2;
		public static final int ssdk_recomm_share_fail_cn = 0x7f0200e3;
		public static final int ssdk_recomm_share_fail_en = 0x7f0200e4;
		public static final int ssdk_recomm_share_success_cn = 0x7f0200e5;
		public static final int ssdk_recomm_share_success_en = 0x7f0200e6;
		public static final int ssdk_recomm_title_back = 0x7f0200e7;
		public static final int ssdk_title_div = 0x7f0200e8;
		public static final int three = 0x7f0200e9;
		public static final int thumb = 0x7f0200ea;
		public static final int thumb_bar = 0x7f0200eb;
		public static final int thumb_dn = 0x7f0200ec;
		public static final int thumb_up = 0x7f0200ed;
		public static final int title_back = 0x7f0200ee;
		public static final int title_shadow = 0x7f0200ef;
		public static final int top_bg = 0x7f0200f0;
		public static final int tubiao = 0x7f0200f1;
		public static final int two = 0x7f0200f2;
		public static final int username = 0x7f0200f3;
		public static final int video_fullscreen = 0x7f0200f4;
		public static final int video_pause = 0x7f0200f5;
		public static final int video_play = 0x7f0200f6;
		public static final int viewpage1 = 0x7f0200f7;
		public static final int viewpage2 = 0x7f0200f8;
		public static final int viewpage3 = 0x7f0200f9;
		public static final int wheel_bg_1 = 0x7f0200fa;
	}

	/**
	 * Identifier references.
	 */
	public static final class id {

		public static final int SecondaryProgress = 0x01010000;
		public static final int aa = 0x7f09005f;
		public static final int aaa = 0x7f09002e;
		public static final int aaaa = 0x7f090018;
		public static final int about = 0x7f09009f;
		/** Settings menu item. */
		public static final int action_settings = 0x7f0900f6;
		public static final int actionbarLayout = 0x7f0900dd;
		public static final int age = 0x7f09005b;
		public static final int am_title = 0x7f090082;
		public static final int appBtn = 0x7f090096;
		public static final int atDescTextView = 0x7f0900e9;
		public static final int atLayout = 0x7f0900e4;
		public static final int atTextView = 0x7f0900e8;
		public static final int av_back = 0x7f090024;
		public static final int av_content = 0x7f0900a0;
		public static final int av_current = 0x7f090031;
		public static final int av_full = 0x7f09002f;
		public static final int av_fulltitle = 0x7f090025;
		public static final int av_play = 0x7f09002d;
		public static final int av_seekBar = 0x7f090030;
		public static final int av_title = 0x7f09009b;
		public static final int av_total = 0x7f090032;
		public static final int back = 0x7f090001;
		public static final int backImageView = 0x7f0900ec;
		public static final int banben = 0x7f09003e;
		public static final int bg_touxiang = 0x7f090053;
		public static final int biaoti = 0x7f090072;
		public static final int bt_log = 0x7f090079;
		public static final int bt_regist = 0x7f090010;
		public static final int buju = 0x7f090071;
		public static final int cancelBtn = 0x7f0900b1;
		public static final int checkedImageView = 0x7f0900f1;
		public static final int choose_album = 0x7f0900af;
		public static final int choose_cancel = 0x7f0900b0;
		public static final int choose_video = 0x7f090022;
		public static final int cishu = 0x7f090076;
		public static final int cishu1 = 0x7f090075;
		public static final int clarity = 0x7f090023;
		public static final int closeImageView = 0x7f0900e1;
		public static final int content_frame = 0x7f09007a;
		public static final int contents = 0x7f09003d;
		public static final int crop_image = 0x7f0900b7;
		public static final int dibu = 0x7f090014;
		public static final int diqu = 0x7f090059;
		public static final int divider = 0x7f0900e2;
		public static final int ed_password = 0x7f090078;
		public static final int ed_username = 0x7f090077;
		public static final int edu_pull_refresh_view = 0x7f09006b;
		public static final int ee = 0x7f0900f3;
		public static final int et_search = 0x7f090092;
		public static final int fabiao = 0x7f090015;
		public static final int fenxiang = 0x7f090016;
		public static final int fl_item = 0x7f09006a;
		public static final int forget = 0x7f09000a;
		public static final int fr_touxiang = 0x7f090052;
		public static final int fragment1 = 0x7f09004d;
		public static final int fragment2 = 0x7f09004e;
		public static final int fragment3 = 0x7f09004f;
		public static final int fragment4 = 0x7f090050;
		public static final int gemgduo = 0x7f090069;
		public static final int gridView = 0x7f0900ee;
		public static final int hScrollView = 0x7f0900e6;
		public static final int healthy_pull_refresh_view = 0x7f09006f;
		public static final int icon_1 = 0x7f0900bf;
		public static final int icon_2 = 0x7f0900c0;
		public static final int icon_3 = 0x7f0900c1;
		public static final int imageRemoveBtn = 0x7f0900eb;
		public static final int imageView = 0x7f0900ea;
		public static final int imagesLinearLayout = 0x7f0900e7;
		public static final int item_pull_refresh_view = 0x7f090085;
		public static final int iv_1 = 0x7f09001f;
		public static final int iv_11 = 0x7f090040;
		public static final int iv_12 = 0x7f0900ce;
		public static final int iv_14 = 0x7f0900d1;
		public static final int iv_15 = 0x7f0900d4;
		public static final int iv_16 = 0x7f0900d7;
		public static final int iv_17 = 0x7f0900da;
		public static final int iv_2 = 0x7f0900cd;
		public static final int iv_4 = 0x7f0900d0;
		public static final int iv_5 = 0x7f0900d3;
		public static final int iv_6 = 0x7f0900d6;
		public static final int iv_7 = 0x7f0900d9;
		public static final int iv_password = 0x7f090008;
		public static final int iv_username = 0x7f090004;
		public static final int jianjie = 0x7f0900a2;
		public static final int jianjie1 = 0x7f09009d;
		public static final int jiankang = 0x7f090068;
		public static final int jiaoyu = 0x7f090066;
		public static final int l1 = 0x7f0900c8;
		public static final int layout_bottom = 0x7f0900b8;
		public static final int libai = 0x7f090033;
		public static final int libaivideo = 0x7f09003b;
		public static final int liebiao = 0x7f0900ae;
		public static final int light = 0x7f09002b;
		public static final int light_layout = 0x7f09002a;
		public static final int line = 0x7f090006;
		public static final int line1 = 0x7f09000b;
		public static final int line2 = 0x7f09008e;
		public static final int line3 = 0x7f09000e;
		public static final int linearLayout1 = 0x7f09000f;
		public static final int listview = 0x7f090083;
		public static final int listview1 = 0x7f090086;
		public static final int ll1 = 0x7f090098;
		public static final int ll_botton = 0x7f09007c;
		public static final int ll_early = 0x7f09004a;
		public static final int ll_introductions = 0x7f0900a1;
		public static final int ll_today = 0x7f090046;
		public static final int ll_yesterday = 0x7f090048;
		public static final int ll_zhibo = 0x7f0900ac;
		public static final int log = 0x7f090002;
		public static final int logname = 0x7f090044;
		public static final int logoImageView = 0x7f0900ef;
		public static final int lv_early = 0x7f09004b;
		public static final int lv_edu = 0x7f09006c;
		public static final int lv_healthy = 0x7f090070;
		public static final int lv_people = 0x7f09006e;
		public static final int lv_today = 0x7f090047;
		public static final int lv_yesterday = 0x7f090049;
		public static final int mAbSlidingPlayView = 0x7f090087;
		public static final int mListView = 0x7f0900db;
		public static final int mPlayImage = 0x7f0900c7;
		public static final int mPlayText = 0x7f0900c9;
		public static final int mPullRefreshView = 0x7f090088;
		public static final int mPullRefreshViewnewlistview = 0x7f09008b;
		public static final int mPullRefreshViewnews = 0x7f0900ad;
		public static final int mPullRefreshViewnewsss = 0x7f090094;
		public static final int mWheelView = 0x7f0900b3;
		public static final int mailbox = 0x7f09008d;
		public static final int mainRelLayout = 0x7f0900de;
		public static final int menu_frame = 0x7f0900f2;
		public static final int mi_title = 0x7f090084;
		public static final int mima = 0x7f0900bb;
		public static final int mingsheng = 0x7f090067;
		public static final int more = 0x7f090065;
		public static final int nameTextView = 0x7f0900f0;
		public static final int neirong = 0x7f090073;
		public static final int news = 0x7f090089;
		public static final int nohistory = 0x7f09004c;
		public static final int notificationImage = 0x7f0900c2;
		public static final int notificationPercent = 0x7f0900c4;
		public static final int notificationProgress = 0x7f0900c5;
		public static final int notificationTitle = 0x7f0900c3;
		public static final int okBtn = 0x7f0900b2;
		public static final int okImageView = 0x7f0900ed;
		public static final int p1 = 0x7f090054;
		public static final int p2 = 0x7f090057;
		public static final int p3 = 0x7f09005a;
		public static final int p4 = 0x7f09005c;
		public static final int p5 = 0x7f09005e;
		public static final int page33 = 0x7f0900c6;
		public static final int pass1 = 0x7f090005;
		public static final int pass2 = 0x7f090009;
		public static final int password = 0x7f090007;
		public static final int people_pull_refresh_view = 0x7f09006d;
		public static final int pinglunliebiao = 0x7f09008a;
		public static final int pinlunasasa = 0x7f09009e;
		public static final int pinluntupian = 0x7f090012;
		public static final int pl_btn_aa = 0x7f090099;
		public static final int pl_listview = 0x7f0900a6;
		public static final int pl_view = 0x7f0900a5;
		public static final int plsize = 0x7f090013;
		public static final int q1 = 0x7f090045;
		public static final int qd = 0x7f090020;
		public static final int qxxx = 0x7f0900f5;
		public static final int relation_pull_refresh_view = 0x7f0900a3;
		public static final int rl_1 = 0x7f09003f;
		public static final int rl_2 = 0x7f09007b;
		public static final int rl_2s = 0x7f090081;
		public static final int rl_3 = 0x7f090090;
		public static final int rl_4 = 0x7f0900cf;
		public static final int rl_5 = 0x7f0900d2;
		public static final int rl_6 = 0x7f0900d5;
		public static final int rl_7 = 0x7f0900d8;
		public static final int rl_body = 0x7f090041;
		public static final int rl_control = 0x7f09002c;
		public static final int rl_title = 0x7f090000;
		public static final int rl_title1 = 0x7f0900ca;
		public static final int rotateLeft = 0x7f0900b9;
		public static final int rotateRight = 0x7f0900ba;
		public static final int sas = 0x7f090091;
		public static final int save = 0x7f090062;
		public static final int sex = 0x7f090056;
		public static final int shares = 0x7f09009a;
		public static final int shengfen = 0x7f090058;
		public static final int shijian = 0x7f09001a;
		public static final int shijian11 = 0x7f09001b;
		public static final int shouye = 0x7f0900aa;
		public static final int sousuoview = 0x7f090095;
		public static final int sure = 0x7f09000c;
		public static final int surepass = 0x7f09000d;
		public static final int surepassword = 0x7f09008f;
		public static final int textCounterTextView = 0x7f0900e5;
		public static final int textEditText = 0x7f0900e3;
		public static final int text_notuse = 0x7f090017;
		public static final int time = 0x7f09005d;
		public static final int time11 = 0x7f0900a9;
		public static final int title3 = 0x7f0900a7;
		public static final int titleEditText = 0x7f0900e0;
		public static final int titleLayout = 0x7f0900df;
		public static final int titles = 0x7f09003c;
		public static final int topp = 0x7f09009c;
		public static final int touxiang = 0x7f090042;
		public static final int tubiao = 0x7f090055;
		public static final int tuichu = 0x7f0900ab;
		public static final int tupian = 0x7f09001d;
		public static final int tv = 0x7f0900dc;
		public static final int tv_1 = 0x7f09007d;
		public static final int tv_2 = 0x7f09007e;
		public static final int tv_3 = 0x7f09007f;
		public static final int tv_4 = 0x7f090080;
		public static final int tv_clarity = 0x7f090026;
		public static final int tv_log = 0x7f0900cb;
		public static final int tv_name = 0x7f090043;
		public static final int tv_ret = 0x7f0900cc;
		public static final int username = 0x7f090003;
		public static final int v_name = 0x7f0900bc;
		public static final int v_time = 0x7f0900bd;
		public static final int video = 0x7f090097;
		public static final int video1 = 0x7f090011;
		public static final int video_bd = 0x7f090064;
		public static final int video_bitrate = 0x7f090027;
		public static final int video_high = 0x7f090029;
		public static final int video_low = 0x7f090028;
		public static final int video_verylow = 0x7f090063;
		public static final int videofabiao = 0x7f0900f4;
		public static final int videotime = 0x7f090074;
		public static final int videoviewholder = 0x7f090021;
		public static final int viewpager = 0x7f0900be;
		public static final int wheelView1 = 0x7f0900b4;
		public static final int wheelView2 = 0x7f0900b5;
		public static final int wheelView3 = 0x7f0900b6;
		public static final int write = 0x7f090060;
		public static final int write_clean = 0x7f090093;
		public static final int writer22 = 0x7f090061;
		public static final int xiangguan = 0x7f0900a4;
		public static final int xinwen = 0x7f090019;
		public static final int xinwen1 = 0x7f09001e;
		public static final int xiugai = 0x7f090051;
		public static final int xq1 = 0x7f090034;
		public static final int xq2 = 0x7f090035;
		public static final int xq3 = 0x7f090036;
		public static final int xq4 = 0x7f090037;
		public static final int xq5 = 0x7f090038;
		public static final int xq6 = 0x7f090039;
		public static final int xq7 = 0x7f09003a;
		public static final int youxiang = 0x7f09008c;
		public static final int zuozhe1 = 0x7f09001c;
		public static final int zuozhe3 = 0x7f0900a8;
	}

	/**
	 * Layout references.
	 */
	public static final class layout {
		public static final int activity_aevamp = 0x7f030000;
		public static final int activity_detaile = 0x7f030001;
		public static final int activity_detaile_item = 0x7f030002;
		public static final int activity_dialog = 0x7f030003;
		public static final int activity_facevideo = 0x7f030004;
		public static final int activity_fuwu = 0x7f030005;
		public static final int activity_gongneng = 0x7f030006;
		public static final int activity_guanyu = 0x7f030007;
		public static final int activity_history = 0x7f030008;
		public static final int activity_home_activity = 0x7f030009;
		public static final int activity_info = 0x7f03000a;
		public static final int activity_infodialog = 0x7f03000b;
		public static final int activity_interview = 0x7f03000c;
		public static final int activity_interview_item = 0x7f03000d;
		public static final int activity_log = 0x7f03000e;
		public static final int activity_logdialog = 0x7f03000f;
		public static final int activity_logs = 0x7f030010;
		public static final int activity_main = 0x7f030011;
		public static final int activity_mains = 0x7f030012;
		public static final int activity_more = 0x7f030013;
		public static final int activity_moreitem = 0x7f030014;
		public static final int activity_news = 0x7f030015;
		public static final int activity_news_item = 0x7f030016;
		public static final int activity_pinglun = 0x7f030017;
		public static final int activity_pinglun_item = 0x7f030018;
		public static final int activity_quitdialog = 0x7f030019;
		public static final int activity_register = 0x7f03001a;
		public static final int activity_setting = 0x7f03001b;
		public static final int activity_sopcast_item = 0x7f03001c;
		public static final int activity_sousuo = 0x7f03001d;
		public static final int activity_video = 0x7f03001e;
		public static final int activity_video_item = 0x7f03001f;
		public static final int activity_videomain = 0x7f030020;
		public static final int activity_videopl_item = 0x7f030021;
		public static final int activity_welcome = 0x7f030022;
		public static final int activity_wifidialog = 0x7f030023;
		public static final int activity_xiugaidialog = 0x7f030024;
		public static final int activity_zhibo = 0x7f030025;
		public static final int choose_avatar = 0x7f030026;
		public static final int choose_one = 0x7f030027;
		public static final int choose_three = 0x7f030028;
		public static final int choose_two = 0x7f030029;
		public static final int crop_image = 0x7f03002a;
		public static final int findpass_layout = 0x7f03002b;
		public static final int headview = 0x7f03002c;
		public static final int history_info = 0x7f03002d;
		public static final int main = 0x7f03002e;
		public static final int net_dialog = 0x7f03002f;
		public static final int notification_item = 0x7f030030;
		public static final int pager1 = 0x7f030031;
		public static final int pager2 = 0x7f030032;
		public static final int pager3 = 0x7f030033;
		public static final int play_view_item = 0x7f030034;
		public static final int pop_shiping = 0x7f030035;
		public static final int pull_to_refresh_list = 0x7f030036;
		public static final int pull_to_refresh_list1 = 0x7f030037;
		public static final int pull_to_refresh_list2 = 0x7f030038;
		public static final int right_view = 0x7f030039;

		/** ************ SkyBlue ************ */
		public static final int skyblue_editpage = 0x7f03003a;
		public static final int skyblue_editpage_at_layout = 0x7f03003b;
		public static final int skyblue_editpage_inc_image_layout = 0x7f03003c;
		public static final int skyblue_share_actionbar = 0x7f03003d;
		public static final int skyblue_share_platform_list = 0x7f03003e;
		public static final int skyblue_share_platform_list_item = 0x7f03003f;

		public static final int sliding_menu_content = 0x7f030040;
		public static final int sliding_menu_menu = 0x7f030041;
		public static final int video_dialog = 0x7f030042;
		public static final int video_fullscreen = 0x7f030043;
		public static final int view_dialog = 0x7f030044;
	}

	/**
	 * Menu resources
	 */
	public static final class menu {
		public static final int history = 0x7f080000;
		public static final int info = 0x7f080001;
		public static final int log = 0x7f080002;
		public static final int logs = 0x7f080003;
	}

	/**
	 * String resources.
	 */
	public static final class string {
		public static final int action_settings = 0x7f04006a;
		
		public static final int alipay = 0x7f040062;
		public static final int alipay_client_inavailable = 0x7f040032;
		public static final int app_name = 0x7f040000;

		public static final int baidutieba = 0x7f04005f;
		public static final int baidutieba_client_inavailable = 0x7f040030;
		public static final int bdclarity = 0x7f04008f;
		public static final int bluetooth = 0x7f040055;
		/** 取消 */
		public static final int cancel = 0x7f040002;
		public static final int cancelBtn = 0x7f04007b;
		public static final int clarity = 0x7f04008b;
		public static final int douban = 0x7f040042;
		/** 下载失败 */
		public static final int down_fail = 0x7f040072;
		/** 下载成功 */
		public static final int down_sucess = 0x7f040074;
		public static final int dropbox = 0x7f04004c;
		public static final int early = 0x7f040092;
		public static final int email = 0x7f04003d;
		public static final int evernote = 0x7f040044;
		public static final int facebook = 0x7f040039;
		public static final int facebookmessenger = 0x7f04005e;
		/** 结束 */
		public static final int finish = 0x7f040003;
		public static final int flickr = 0x7f04004a;
		public static final int foursquare = 0x7f040047;
		public static final int google_plus_client_inavailable = 0x7f040027;
		public static final int googleplus = 0x7f040046;
		public static final int hello_world = 0x7f04006b;
		/** 高清 */
		public static final int highclarity = 0x7f04008d;
		public static final int insert_card = 0x7f040071;
		public static final int instagram = 0x7f04004e;
		public static final int instagram_client_inavailable = 0x7f04002a;
		public static final int instapager_email_or_password_incorrect = 0x7f04005d;
		public static final int instapager_login_html = 0x7f040001;
		public static final int instapaper = 0x7f040058;
		public static final int instapaper_email = 0x7f040059;
		public static final int instapaper_login = 0x7f04005b;
		public static final int instapaper_logining = 0x7f04005c;
		public static final int instapaper_pwd = 0x7f04005a;
		/** 正在下载 */
		public static final int is_downing = 0x7f040073;
		public static final int kaixin = 0x7f04003c;
		public static final int kakaostory = 0x7f040053;
		public static final int kakaostory_client_inavailable = 0x7f04002e;
		public static final int kakaotalk = 0x7f040052;
		public static final int kakaotalk_client_inavailable = 0x7f04002d;
		public static final int laiwang = 0x7f040060;
		public static final int laiwang_client_inavailable = 0x7f040031;
		public static final int laiwangmoments = 0x7f040061;
		public static final int line = 0x7f040054;
		public static final int line_client_inavailable = 0x7f04002c;
		public static final int linkedin = 0x7f040045;
		public static final int list_friends = 0x7f04000b;
		/** 标清 */
		public static final int lowclarity = 0x7f04008c;
		public static final int mingdao = 0x7f040051;
		public static final int mingdao_share_content = 0x7f040066;
		public static final int multi_share = 0x7f040007;
		public static final int neteasemicroblog = 0x7f040041;
		public static final int okBtn = 0x7f04007c;
		public static final int pinterest = 0x7f040049;
		public static final int pinterest_client_inavailable = 0x7f040029;
		public static final int pocket = 0x7f040057;
		public static final int pull_to_refresh = 0x7f04000d;
		public static final int qq = 0x7f040048;
		public static final int qq_client_inavailable = 0x7f040028;
		public static final int qzone = 0x7f040035;
		public static final int refreshing = 0x7f04000f;
		public static final int release_to_refresh = 0x7f04000e;
		public static final int renren = 0x7f04003b;
		public static final int select_a_friend = 0x7f040011;
		public static final int select_one_plat_at_least = 0x7f04000a;
		/** 性别 */
		public static final int sex = 0x7f04008e;
		public static final int shake2share = 0x7f040010;
		public static final int share = 0x7f040006;
		public static final int share_canceled = 0x7f040009;
		public static final int share_completed = 0x7f040008;
		public static final int share_failed = 0x7f04000c;
		public static final int share_to = 0x7f040005;
		public static final int share_to_baidutieba = 0x7f040063;
		public static final int share_to_mingdao = 0x7f040067;
		public static final int share_to_qq = 0x7f040065;
		public static final int share_to_qzone = 0x7f040064;
		public static final int share_to_qzone_default = 0x7f040068;
		public static final int sharing = 0x7f040004;
		public static final int shortmessage = 0x7f04003e;
		public static final int sinaweibo = 0x7f040033;
		public static final int sohumicroblog = 0x7f04003f;
		public static final int sohusuishenkan = 0x7f040040;
		public static final int ssdk_recomm_app_friends_title = 0x7f040013;
		public static final int ssdk_recomm_click_for_more = 0x7f04001f;
		public static final int ssdk_recomm_close = 0x7f04001e;
		public static final int ssdk_recomm_download = 0x7f040014;
		public static final int ssdk_recomm_friends_sharing = 0x7f040016;
		public static final int ssdk_recomm_share_before_date = 0x7f04001a;
		public static final int ssdk_recomm_share_before_hour = 0x7f040019;
		public static final int ssdk_recomm_share_before_minute = 0x7f040018;
		public static final int ssdk_recomm_share_before_second = 0x7f040017;
		public static final int ssdk_recomm_share_completed = 0x7f040021;
		public static final int ssdk_recomm_share_failed = 0x7f040022;
		public static final int ssdk_recomm_share_msg_link = 0x7f04001c;
		public static final int ssdk_recomm_share_share_to_another_plats = 0x7f040012;
		public static final int ssdk_recomm_share_to = 0x7f04001b;
		public static final int ssdk_recomm_today_news = 0x7f04001d;
		public static final int ssdk_recomm_view_count = 0x7f040015;
		public static final int ssdk_recomm_webpage_def_title = 0x7f040020;
		public static final int tencentweibo = 0x7f040034;
		public static final int title_activity_base = 0x7f04006d;
		public static final int title_activity_class_detal = 0x7f040078;
		public static final int title_activity_create = 0x7f040084;
		public static final int title_activity_create_plan = 0x7f04007e;
		public static final int title_activity_djdt = 0x7f040088;
		public static final int title_activity_dt = 0x7f04007a;
		public static final int title_activity_dydt = 0x7f04006e;
		public static final int title_activity_dynamic = 0x7f040076;
		public static final int title_activity_geren = 0x7f040081;
		public static final int title_activity_history = 0x7f040094;
		public static final int title_activity_home_page = 0x7f04006f;
		public static final int title_activity_info = 0x7f040089;
		public static final int title_activity_life_detal = 0x7f040085;
		public static final int title_activity_life_detals = 0x7f040087;
		public static final int title_activity_lifeteam = 0x7f040082;
		public static final int title_activity_linkage = 0x7f040079;
		public static final int title_activity_log = 0x7f04006c;
		public static final int title_activity_logs = 0x7f04008a;
		public static final int title_activity_mmeetings = 0x7f040075;
		public static final int title_activity_mobile_teams = 0x7f040070;
		public static final int title_activity_my_plan_detal = 0x7f04007f;
		public static final int title_activity_plan_detal = 0x7f04007d;
		public static final int title_activity_pp = 0x7f040086;
		public static final int title_activity_promote = 0x7f040077;
		public static final int title_activity_zbplan_detal = 0x7f040083;
		public static final int title_activity_zhibu = 0x7f040080;
		public static final int today = 0x7f040091;
		public static final int tumblr = 0x7f04004b;
		public static final int twitter = 0x7f04003a;
		public static final int use_login_button = 0x7f040069;
		public static final int verylowclarity = 0x7f040090;
		public static final int vkontakte = 0x7f04004d;
		public static final int website = 0x7f040024;
		public static final int wechat = 0x7f040036;
		public static final int wechat_client_inavailable = 0x7f040026;
		public static final int wechatfavorite = 0x7f040038;
		public static final int wechatmoments = 0x7f040037;
		public static final int weibo_oauth_regiseter = 0x7f040023;
		public static final int weibo_upload_content = 0x7f040025;
		public static final int whatsapp = 0x7f040056;
		public static final int whatsapp_client_inavailable = 0x7f04002f;
		public static final int yesterday = 0x7f040093;
		public static final int yixin = 0x7f04004f;
		public static final int yixin_client_inavailable = 0x7f04002b;
		public static final int yixinmoments = 0x7f040050;
		public static final int youdao = 0x7f040043;
	}

	/**
	 * Style resources.
	 */
	public static final class style {
		/**
		 * Base application theme.
		 */
		public static final int AppBaseTheme = 0x7f070000;

		public static final int dialogtwo = 0x7f070001;
		public static final int server_dialog = 0x7f070002;
		public static final int server_dialog1 = 0x7f07001a;
		public static final int server_dialog2 = 0x7f070003;

		public static final int back_img = 0x7f070004;
		public static final int right_img = 0x7f070005;

		/**
		 * Application theme.
		 */
		public static final int AppTheme = 0x7f070007;
		public final static int DialogStyle = 0x7f070006;
		public final static int MM = 0x7f070008;
		public final static int MW = 0x7f070009;
		public final static int WW = 0x7f07000a;

		public static final int list_black20mw = 0x7f07000c;
		public static final int list_title_address = 0x7f07000e;
		public static final int list_title_all_time = 0x7f07000f;
		public static final int list_title_name = 0x7f07000b;
		public static final int list_title_name1 = 0x7f07000d;
		public static final int list_title_all_time2 = 0x7f070010;
		public static final int list_title_all_time15 = 0x7f070011;
		public static final int list_title_all_time3 = 0x7f070012;
		public static final int list_title_all_time12MM = 0x7f070013;
		public static final int list_title_time12 = 0x7f070014;
		public static final int list_title_time = 0x7f070015;
		public static final int list_title_time14 = 0x7f070016;
		public static final int list_title_time1 = 0x7f070018;
		public static final int list_title_timess = 0x7f070017;
		public static final int list_title_time2 = 0x7f070019;

		public static final int dialog = 0x7f07001b;
	}

	/**
	 * Styleable resources.
	 */
	public static final class styleable {

		/**
		 * Attributes that can be used with <code>CircleImageView</code>.
		 * <p>
		 * Includes the following attributes:
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>
		 * {@link #CircleImageView_border_color com.renlator.power:border_color}
		 * </code></td>
		 * <td>Use with <code>CircleImageView</code> to specify an border color.
		 * </td>
		 * </tr>
		 * <tr>
		 * <td><code>
		 * {@link #CircleImageView_border_width com.renlator.power:border_width}
		 * </code></td>
		 * <td>Use with <code>CircleImageView</code> to specify an border
		 * thickness.</td>
		 * </tr>
		 * </table>
		 */
		public static final int[] CircleImageView = { 0x7f010000, 0x7f010001 };

		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.renlator.power.R.attr#border_width}
		 * attribute's value can be found in the
		 * {@link #CircleImageView} array.
		 * 
		 * @attr name
		 *       com.renlator.power:border_width
		 */
		public static final int CircleImageView_border_width = 0;

		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.renlator.power.R.attr#border_color}
		 * attribute's value can be found in the
		 * {@link #CircleImageView} array.
		 * 
		 * @attr name
		 *       com.renlator.power:border_color
		 */
		public static final int CircleImageView_border_color = 1;
	}
}
