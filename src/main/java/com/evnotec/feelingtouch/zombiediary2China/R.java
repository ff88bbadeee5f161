package com.evnotec.feelingtouch.zombiediary2China;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking = 0x7f070000;
        public static final int ga_reportUncaughtExceptions = 0x7f070001;
    }
    public static final class color {
        public static final int gc_black = 0x7f050004;
        public static final int gc_gray = 0x7f050003;
        public static final int gc_green = 0x7f050000;
        public static final int gc_light_green = 0x7f050001;
        public static final int gc_white = 0x7f050002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f090000;
        public static final int activity_vertical_margin = 0x7f090001;
    }
    public static final class drawable {
        public static final int anim_01 = 0x7f020000;
        public static final int anim_02 = 0x7f020001;
        public static final int anim_03 = 0x7f020002;
        public static final int anim_04 = 0x7f020003;
        public static final int anim_05 = 0x7f020004;
        public static final int anim_06 = 0x7f020005;
        public static final int anim_07 = 0x7f020006;
        public static final int anim_08 = 0x7f020007;
        public static final int anim_09 = 0x7f020008;
        public static final int anim_10 = 0x7f020009;
        public static final int anim_11 = 0x7f02000a;
        public static final int anim_12 = 0x7f02000b;
        public static final int anim_13 = 0x7f02000c;
        public static final int egame_sdk_btn_close_selector = 0x7f02000d;
        public static final int egame_sdk_btn_green_selector = 0x7f02000e;
        public static final int egame_sdk_btn_grey_selector = 0x7f02000f;
        public static final int egame_sdk_egame_logo = 0x7f020010;
        public static final int egame_sdk_icon_arrow_right = 0x7f020011;
        public static final int egame_sdk_icon_pay_alipay = 0x7f020012;
        public static final int egame_sdk_icon_pay_more = 0x7f020013;
        public static final int egame_sdk_icon_pay_phone = 0x7f020014;
        public static final int egame_sdk_list_item_selector = 0x7f020015;
        public static final int egame_sdk_popup_btn_close_normal = 0x7f020016;
        public static final int egame_sdk_popup_btn_close_pressed = 0x7f020017;
        public static final int egame_sdk_popup_btn_green_normal = 0x7f020018;
        public static final int egame_sdk_popup_btn_green_pressed = 0x7f020019;
        public static final int egame_sdk_popup_btn_grey_normal = 0x7f02001a;
        public static final int egame_sdk_popup_btn_grey_pressed = 0x7f02001b;
        public static final int egame_sdk_popup_dotted_line = 0x7f02001c;
        public static final int egame_sdk_popup_import_box = 0x7f02001d;
        public static final int egame_sdk_popup_loading = 0x7f02001e;
        public static final int egame_sdk_popup_orange_bg = 0x7f02001f;
        public static final int egame_sdk_popup_parting = 0x7f020020;
        public static final int egame_sdk_popup_title = 0x7f020021;
        public static final int egame_sdk_popup_white_bg = 0x7f020022;
        public static final int egame_sdk_pressed = 0x7f020023;
        public static final int egame_sdk_progress_loading_style = 0x7f020024;
        public static final int first1 = 0x7f020025;
        public static final int gc_anim_title = 0x7f020026;
        public static final int gc_arrow_big = 0x7f020027;
        public static final int gc_arrow_little = 0x7f020028;
        public static final int gc_arrow_text = 0x7f020029;
        public static final int gc_center_about = 0x7f02002a;
        public static final int gc_center_edit = 0x7f02002b;
        public static final int gc_center_gameshare = 0x7f02002c;
        public static final int gc_center_help = 0x7f02002d;
        public static final int gc_center_look = 0x7f02002e;
        public static final int gc_center_online_service = 0x7f02002f;
        public static final int gc_center_recharge = 0x7f020030;
        public static final int gc_center_safely = 0x7f020031;
        public static final int gc_center_save = 0x7f020032;
        public static final int gc_center_transaction_details = 0x7f020033;
        public static final int gc_contract_press = 0x7f020034;
        public static final int gc_default_icon = 0x7f020035;
        public static final int gc_drag_hide = 0x7f020036;
        public static final int gc_edit_del = 0x7f020037;
        public static final int gc_exit_share = 0x7f020038;
        public static final int gc_game_service_tel = 0x7f020039;
        public static final int gc_gamehall = 0x7f02003a;
        public static final int gc_icon_extend = 0x7f02003b;
        public static final int gc_icon_shrink = 0x7f02003c;
        public static final int gc_member_green = 0x7f02003d;
        public static final int gc_member_yellow = 0x7f02003e;
        public static final int gc_more_game = 0x7f02003f;
        public static final int gc_notification_icon = 0x7f020040;
        public static final int gc_online_service_logo = 0x7f020041;
        public static final int gc_piccode = 0x7f020042;
        public static final int gc_piccode_refresh = 0x7f020043;
        public static final int gc_recharge_sale = 0x7f020044;
        public static final int gc_recommend_flow_two = 0x7f020045;
        public static final int gc_recommend_hall = 0x7f020046;
        public static final int gc_share_qq = 0x7f020047;
        public static final int gc_share_sina = 0x7f020048;
        public static final int gc_share_sms = 0x7f020049;
        public static final int gc_share_weixin_timeline = 0x7f02004a;
        public static final int gc_share_weixinfriend = 0x7f02004b;
        public static final int gc_sound_off = 0x7f02004c;
        public static final int gc_sound_on = 0x7f02004d;
        public static final int gc_start_cmcc = 0x7f02004e;
        public static final int gc_start_game = 0x7f02004f;
        public static final int gc_start_login = 0x7f020050;
        public static final int gc_start_logo = 0x7f020051;
        public static final int gc_step_focused = 0x7f020052;
        public static final int gc_step_unfocus = 0x7f020053;
        public static final int gc_title_arrow = 0x7f020054;
        public static final int gc_title_exit = 0x7f020055;
        public static final int gc_title_logo = 0x7f020056;
        public static final int gc_user_center = 0x7f020057;
        public static final int gc_window = 0x7f020058;
        public static final int icon = 0x7f020059;
        public static final int loading = 0x7f02005a;
        public static final int loading_text = 0x7f02005b;
    }
    public static final class id {
        public static final int ad_layout_bottom = 0x7f0b0031;
        public static final int ad_layout_top = 0x7f0b0030;
        public static final int ad_wrapper = 0x7f0b0034;
        public static final int alipay = 0x7f0b000e;
        public static final int alipay_layout = 0x7f0b0022;
        public static final int apk_file_size = 0x7f0b003c;
        public static final int banner_first_page = 0x7f0b002c;
        public static final int billingSDKbanner = 0x7f0b0036;
        public static final int close = 0x7f0b0002;
        public static final int confirm = 0x7f0b0009;
        public static final int custom_service = 0x7f0b002b;
        public static final int downloadProgressBar = 0x7f0b003d;
        public static final int download_btn = 0x7f0b003f;
        public static final int download_speed = 0x7f0b003e;
        public static final int fee_info_layout = 0x7f0b0003;
        public static final int fee_tip = 0x7f0b0008;
        public static final int fee_two_layout = 0x7f0b0010;
        public static final int first_page_image = 0x7f0b002d;
        public static final int game_desc = 0x7f0b003b;
        public static final int game_name = 0x7f0b003a;
        public static final int game_name_text = 0x7f0b0004;
        public static final int game_view = 0x7f0b002f;
        public static final int icon_alipay = 0x7f0b0023;
        public static final int icon_more = 0x7f0b0027;
        public static final int icon_phone = 0x7f0b001f;
        public static final int input = 0x7f0b0013;
        public static final int line = 0x7f0b002a;
        public static final int list_layout = 0x7f0b001d;
        public static final int loadingImageView = 0x7f0b0033;
        public static final int loadingTextView = 0x7f0b0032;
        public static final int logo = 0x7f0b0000;
        public static final int more_layout = 0x7f0b0026;
        public static final int moregamebutton = 0x7f0b0038;
        public static final int morepay = 0x7f0b000f;
        public static final int number_cancel = 0x7f0b0016;
        public static final int number_layout = 0x7f0b0012;
        public static final int number_pay = 0x7f0b0015;
        public static final int number_tip = 0x7f0b0014;
        public static final int one_cancel = 0x7f0b000c;
        public static final int one_confirm = 0x7f0b000b;
        public static final int one_confirm_btn_layout = 0x7f0b000a;
        public static final int other_pay_layout = 0x7f0b000d;
        public static final int progress = 0x7f0b0018;
        public static final int progress_layout = 0x7f0b0017;
        public static final int progress_tip = 0x7f0b0019;
        public static final int recommondicon = 0x7f0b0039;
        public static final int recommondlistView1 = 0x7f0b0037;
        public static final int result_tip = 0x7f0b001b;
        public static final int return_game = 0x7f0b001c;
        public static final int rootlayout = 0x7f0b0035;
        public static final int sms_layout = 0x7f0b001e;
        public static final int text1_alipay = 0x7f0b0025;
        public static final int text1_more = 0x7f0b0029;
        public static final int text1_phone = 0x7f0b0021;
        public static final int textField = 0x7f0b002e;
        public static final int text_alipay = 0x7f0b0024;
        public static final int text_more = 0x7f0b0028;
        public static final int text_phone = 0x7f0b0020;
        public static final int tip_layout = 0x7f0b001a;
        public static final int title = 0x7f0b0001;
        public static final int tools_desc_text = 0x7f0b0007;
        public static final int tools_name_text = 0x7f0b0005;
        public static final int tools_price_text = 0x7f0b0006;
        public static final int two_tip = 0x7f0b0011;
    }
    public static final class integer {
        public static final int ga_dispatchPeriod = 0x7f080000;
        public static final int ga_sessionTimeout = 0x7f080001;
    }
    public static final class layout {
        public static final int egame_sdk_fee_layout = 0x7f030000;
        public static final int first_page = 0x7f030001;
        public static final int input_text = 0x7f030002;
        public static final int main = 0x7f030003;
        public static final int smspayexitlayout = 0x7f030004;
        public static final int smspayrecommondcell = 0x7f030005;
    }
    public static final class raw {
        public static final int opening_sound = 0x7f040000;
        public static final int smspayconfig = 0x7f040001;
    }
    public static final class string {
        public static final int app_name = 0x7f060001;
        public static final int applicationId = 0x7f06000a;
        public static final int billing_not_supported_message = 0x7f060005;
        public static final int billing_not_supported_title = 0x7f060004;
        public static final int buy_coins = 0x7f060003;
        public static final int cancel = 0x7f06000d;
        public static final int cannot_connect_message = 0x7f060007;
        public static final int cannot_connect_title = 0x7f060006;
        public static final int cn_int_result = 0x7f060015;
        public static final int cn_order_result = 0x7f060014;
        public static final int cn_success = 0x7f060013;
        public static final int connecting_gift_center = 0x7f060012;
        public static final int g_class_name = 0x7f060000;
        public static final int gift_failed = 0x7f06000f;
        public static final int gift_id_empty = 0x7f06000e;
        public static final int gift_successful = 0x7f060010;
        public static final int help_url = 0x7f060009;
        public static final int input_gift_id = 0x7f06000b;
        public static final int learn_more = 0x7f060008;
        public static final int ok = 0x7f06000c;
        public static final int pay_cancel = 0x7f060002;
        public static final int please_wait = 0x7f060011;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
    }
}
