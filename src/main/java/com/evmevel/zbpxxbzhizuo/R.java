package com.evmevel.zbpxxbzhizuo;

public final class R {

    public static final class attr {

        public static final int group_background = 0x7f04034a;

        public static final int group_center = 0x7f04034b;

        public static final int group_child_offset = 0x7f04034c;

        public static final int group_has_header = 0x7f04034d;

        public static final int group_height = 0x7f04034e;

        public static final int group_padding_left = 0x7f04034f;

        public static final int group_padding_right = 0x7f040350;

        public static final int group_text_color = 0x7f040351;

        public static final int group_text_size = 0x7f040352;
    }

    public static final class color {

        public static final int anythink_0042DF = 0x7f06001d;

        public static final int anythink_0244E5 = 0x7f06001e;

        public static final int anythink_1E2231 = 0x7f06001f;

        public static final int anythink_369E9E9E = 0x7f060020;

        public static final int anythink_666666 = 0x7f060021;

        public static final int anythink_A9A9A9 = 0x7f060022;

        public static final int anythink_E8E8E8 = 0x7f060023;

        public static final int anythink_ECECEC = 0x7f060024;

        public static final int anythink_EDEDED = 0x7f060025;

        public static final int anythink_EFEFEF = 0x7f060026;

        public static final int anythink_F5F5F5 = 0x7f060027;

        public static final int black = 0x7f060041;

        public static final int cle_text = 0x7f060057;

        public static final int cle_text1 = 0x7f060058;

        public static final int cle_text2 = 0x7f060059;

        public static final int cle_text3 = 0x7f06005a;

        public static final int cle_text4 = 0x7f06005b;

        public static final int colorPrimary = 0x7f06005d;

        public static final int color_bg01 = 0x7f06005f;

        public static final int color_bg02 = 0x7f060060;

        public static final int color_bg03 = 0x7f060061;

        public static final int color_bg04 = 0x7f060062;

        public static final int color_bg05 = 0x7f060063;

        public static final int color_bg06 = 0x7f060064;

        public static final int color_bg07 = 0x7f060065;

        public static final int color_primary = 0x7f060066;

        public static final int color_res = 0x7f060067;

        public static final int line = 0x7f0600d4;

        public static final int tab_select = 0x7f06038b;

        public static final int tab_select2 = 0x7f06038c;

        public static final int text_color_gray = 0x7f06038f;

        public static final int text_gold = 0x7f060390;

        public static final int text_gray = 0x7f060391;

        public static final int text_green = 0x7f060392;

        public static final int text_tab = 0x7f060393;

        public static final int white = 0x7f0603f8;

        public static final int white1 = 0x7f0603f9;
    }

    public static final class dimen {

        public static final int anythink_10dp = 0x7f070052;

        public static final int anythink_11dp = 0x7f070053;

        public static final int anythink_12dp = 0x7f070054;

        public static final int anythink_13dp = 0x7f070055;

        public static final int anythink_14dp = 0x7f070056;

        public static final int anythink_18dp = 0x7f070057;

        public static final int anythink_1dp = 0x7f070058;

        public static final int anythink_20dp = 0x7f070059;

        public static final int anythink_21dp = 0x7f07005a;

        public static final int anythink_27dp = 0x7f07005b;

        public static final int anythink_2dp = 0x7f07005c;

        public static final int anythink_35dp = 0x7f07005d;

        public static final int anythink_45dp = 0x7f07005e;

        public static final int anythink_60dp = 0x7f07005f;

        public static final int anythink_6dp = 0x7f070060;

        public static final int anythink_7dp = 0x7f070061;

        public static final int anythink_8dp = 0x7f070062;

        public static final int anythink_95dp = 0x7f070063;

        public static final int anythink_button_size = 0x7f070064;

        public static final int anythink_desc_margin_top = 0x7f070069;

        public static final int anythink_desc_size = 0x7f07006a;

        public static final int anythink_format_pic_height = 0x7f07006b;

        public static final int anythink_line_height = 0x7f07006c;

        public static final int anythink_line_width = 0x7f07006d;

        public static final int anythink_name_size = 0x7f070090;

        public static final int anythink_padding = 0x7f070091;

        public static final int anythink_padding_5dp = 0x7f070092;

        public static final int anythink_pic_height = 0x7f070093;

        public static final int anythink_pic_size = 0x7f070094;

        public static final int anythink_pic_width = 0x7f070095;

        public static final int anythink_text_size_12 = 0x7f070096;

        public static final int anythink_title_bar_text_size = 0x7f070097;

        public static final int anythink_title_margin_left = 0x7f070098;

        public static final int anythink_title_margin_top = 0x7f070099;

        public static final int anythink_title_size = 0x7f07009a;

        public static final int dp_line = 0x7f0700e1;
    }

    public static final class drawable {

        public static final int btn_blue_rounded = 0x7f080153;

        public static final int dialog_rounded_bg = 0x7f080165;

        public static final int g_bg2_0 = 0x7f080166;

        public static final int g_bg3_0 = 0x7f080167;

        public static final int g_bg_0 = 0x7f080168;

        public static final int g_bg_16 = 0x7f080169;

        public static final int ic_launcher_background = 0x7f080175;

        public static final int ic_launcher_foreground = 0x7f080176;

        public static final int round_bg01 = 0x7f0802e7;

        public static final int round_bg02 = 0x7f0802e8;

        public static final int round_bg03 = 0x7f0802e9;

        public static final int round_bg04 = 0x7f0802ea;

        public static final int round_bg05 = 0x7f0802eb;

        public static final int round_bg06 = 0x7f0802ec;

        public static final int round_bg07 = 0x7f0802ed;

        public static final int round_corner_4dp = 0x7f0802ee;

        public static final int round_corner_line = 0x7f0802ef;

        public static final int round_corner_line01 = 0x7f0802f0;

        public static final int round_corner_line02 = 0x7f0802f1;

        public static final int round_corner_line03 = 0x7f0802f2;

        public static final int round_corner_line04 = 0x7f0802f3;

        public static final int round_corner_line05 = 0x7f0802f4;

        public static final int splash_bg_custom_skip_view = 0x7f0802f6;

        public static final int tab_navigation_bottom_lilv = 0x7f0802f7;

        public static final int tab_navigation_bottom_pssb = 0x7f0802f8;

        public static final int tab_navigation_bottom_rili = 0x7f0802f9;

        public static final int tab_navigation_bottom_specail = 0x7f0802fa;

        public static final int tab_navigation_bottom_wode = 0x7f0802fb;

        public static final int w_bg2_10 = 0x7f0803a9;

        public static final int w_bg_10 = 0x7f0803aa;

        public static final int w_bg_20 = 0x7f0803ab;

        public static final int w_bg_3 = 0x7f0803ac;

        public static final int wode_bg = 0x7f0803ad;
    }

    public static final class id {

        public static final int app_logo = 0x7f09016b;

        public static final int btn_cancel = 0x7f090186;

        public static final int btn_confirm = 0x7f090187;

        public static final int btn_delete = 0x7f090188;

        public static final int btn_submit = 0x7f090189;

        public static final int calendarLayout = 0x7f090191;

        public static final int calendarView = 0x7f090192;

        public static final int constraint = 0x7f0901ae;

        public static final int developer_test = 0x7f0901d1;

        public static final int ed_email = 0x7f0901e9;

        public static final int ed_name = 0x7f0901ea;

        public static final int ed_phone = 0x7f0901eb;

        public static final int ed_post = 0x7f0901ec;

        public static final int et_feedback = 0x7f0901fd;

        public static final int et_name = 0x7f0901fe;

        public static final int et_phone = 0x7f0901ff;

        public static final int fl_banner_ad = 0x7f090210;

        public static final int function_test = 0x7f090218;

        public static final int id_viewpager = 0x7f090236;

        public static final int img_lilv = 0x7f090242;

        public static final int img_pssb = 0x7f090243;

        public static final int img_rili = 0x7f090244;

        public static final int img_specail = 0x7f090245;

        public static final int img_wode = 0x7f090246;

        public static final int include = 0x7f090248;

        public static final int iv_add = 0x7f090252;

        public static final int iv_back = 0x7f090254;

        public static final int iv_search = 0x7f090257;

        public static final int iv_temp = 0x7f090258;

        public static final int iv_type = 0x7f090259;

        public static final int iv_weather = 0x7f09025a;

        public static final int layout_content = 0x7f0904f6;

        public static final int line = 0x7f0904fe;

        public static final int line01 = 0x7f0904ff;

        public static final int line02 = 0x7f090500;

        public static final int line_dqbb = 0x7f090503;

        public static final int line_ggwtfk = 0x7f090504;

        public static final int line_gxqd = 0x7f090505;

        public static final int line_sjgrxx = 0x7f090506;

        public static final int line_txtk = 0x7f090507;

        public static final int line_type = 0x7f090508;

        public static final int line_wx = 0x7f090509;

        public static final int line_ydhftk = 0x7f09050a;

        public static final int line_yfxy = 0x7f09050b;

        public static final int line_yjfk = 0x7f09050c;

        public static final int line_ysgl = 0x7f09050d;

        public static final int line_ysxy = 0x7f09050e;

        public static final int line_zfb = 0x7f09050f;

        public static final int list_rv = 0x7f090513;

        public static final int logo_area = 0x7f090520;

        public static final int main = 0x7f090522;

        public static final int native_ad_close = 0x7f090569;

        public static final int native_ad_content_image_area = 0x7f09056a;

        public static final int native_ad_desc = 0x7f09056b;

        public static final int native_ad_from = 0x7f09056c;

        public static final int native_ad_image = 0x7f09056d;

        public static final int native_ad_install_btn = 0x7f09056e;

        public static final int native_ad_logo = 0x7f09056f;

        public static final int native_ad_logo_container = 0x7f090570;

        public static final int native_ad_shake_view_container = 0x7f090571;

        public static final int native_ad_slide_view_container = 0x7f090572;

        public static final int native_ad_title = 0x7f090573;

        public static final int native_ad_view = 0x7f090574;

        public static final int native_self_adlogo = 0x7f090575;

        public static final int native_selfrender_view = 0x7f090576;

        public static final int permission_test = 0x7f0905b2;

        public static final int privacy_test = 0x7f0905b8;

        public static final int qm_search = 0x7f0905bf;

        public static final int relative = 0x7f0905dd;

        public static final int rl_ad_root = 0x7f0905e5;

        public static final int rv = 0x7f0905ee;

        public static final int rv01 = 0x7f0905ef;

        public static final int six_info = 0x7f090616;

        public static final int splash_ad_container = 0x7f090622;

        public static final int splash_ad_skip = 0x7f090623;

        public static final int sv = 0x7f090641;

        public static final int tab_navigation_bottom_lilv = 0x7f090648;

        public static final int tab_navigation_bottom_pssb = 0x7f090649;

        public static final int tab_navigation_bottom_rili = 0x7f09064a;

        public static final int tab_navigation_bottom_specail = 0x7f09064b;

        public static final int tab_navigation_bottom_wode = 0x7f09064c;

        public static final int tv_alarml = 0x7f090691;

        public static final int tv_average_duration = 0x7f090697;

        public static final int tv_back = 0x7f090698;

        public static final int tv_cancel = 0x7f090699;

        public static final int tv_cancelled = 0x7f09069a;

        public static final int tv_close = 0x7f09069b;

        public static final int tv_confirm = 0x7f09069c;

        public static final int tv_content = 0x7f09069d;

        public static final int tv_date = 0x7f09069e;

        public static final int tv_days = 0x7f09069f;

        public static final int tv_delete = 0x7f0906a0;

        public static final int tv_dialog_title = 0x7f0906a4;

        public static final int tv_execution = 0x7f0906a8;

        public static final int tv_history = 0x7f0906aa;

        public static final int tv_incumbency = 0x7f0906ab;

        public static final int tv_lilv = 0x7f0906ac;

        public static final int tv_location = 0x7f0906af;

        public static final int tv_month = 0x7f0906b1;

        public static final int tv_month_title = 0x7f0906b2;

        public static final int tv_name = 0x7f0906b3;

        public static final int tv_num = 0x7f0906b4;

        public static final int tv_number = 0x7f0906b5;

        public static final int tv_oaid = 0x7f0906b6;

        public static final int tv_ok = 0x7f0906b7;

        public static final int tv_pb_name = 0x7f0906b8;

        public static final int tv_pb_surname = 0x7f0906b9;

        public static final int tv_post = 0x7f0906bc;

        public static final int tv_pssb = 0x7f0906be;

        public static final int tv_quit = 0x7f0906bf;

        public static final int tv_resignation = 0x7f0906c0;

        public static final int tv_rili = 0x7f0906c2;

        public static final int tv_schedule_content = 0x7f0906c3;

        public static final int tv_shifts = 0x7f0906c5;

        public static final int tv_specail = 0x7f0906c6;

        public static final int tv_surname = 0x7f0906c7;

        public static final int tv_tag_name = 0x7f0906c8;

        public static final int tv_temp = 0x7f0906c9;

        public static final int tv_temp_humidity = 0x7f0906ca;

        public static final int tv_temp_quality = 0x7f0906cb;

        public static final int tv_temp_type = 0x7f0906cc;

        public static final int tv_temp_wind = 0x7f0906cd;

        public static final int tv_temp_windsc = 0x7f0906ce;

        public static final int tv_time = 0x7f0906cf;

        public static final int tv_title = 0x7f0906d0;

        public static final int tv_type = 0x7f0906d1;

        public static final int tv_update = 0x7f0906d2;

        public static final int tv_vacation = 0x7f0906d3;

        public static final int tv_version = 0x7f0906d4;

        public static final int tv_weather = 0x7f0906d5;

        public static final int tv_week = 0x7f0906d6;

        public static final int tv_wode = 0x7f0906d7;

        public static final int tv_year_month = 0x7f0906d8;

        public static final int version_test = 0x7f0906e3;

        public static final int wheel_view = 0x7f0906f9;
    }

    public static final class integer {

        public static final int anythink_native_button_col = 0x7f0a0002;
    }

    public static final class layout {

        public static final int activity_add = 0x7f0c001c;

        public static final int activity_feedback = 0x7f0c001d;

        public static final int activity_gxqd = 0x7f0c001e;

        public static final int activity_main = 0x7f0c001f;

        public static final int activity_scheduling = 0x7f0c0023;

        public static final int activity_start = 0x7f0c0024;

        public static final int activity_tk_weixin = 0x7f0c0025;

        public static final int activity_tk_zfb = 0x7f0c0026;

        public static final int activity_tstk = 0x7f0c0027;

        public static final int activity_tstk_type = 0x7f0c0028;

        public static final int activity_ysgl = 0x7f0c002a;

        public static final int dialog_double = 0x7f0c00b6;

        public static final int dialog_double_ts = 0x7f0c00b7;

        public static final int dialog_first = 0x7f0c00b9;

        public static final int dialog_modfly_name = 0x7f0c00ba;

        public static final int dialog_permission = 0x7f0c00bc;

        public static final int dialog_schedule_person = 0x7f0c00bf;

        public static final int dialog_wheelview = 0x7f0c00c0;

        public static final int empty_view = 0x7f0c00c1;

        public static final int fragment_home = 0x7f0c00c2;

        public static final int fragment_lilv = 0x7f0c00c3;

        public static final int fragment_pssb = 0x7f0c00c6;

        public static final int fragment_special = 0x7f0c00c7;

        public static final int fragment_weather = 0x7f0c00c8;

        public static final int fragment_wode = 0x7f0c00c9;

        public static final int item_details_layout = 0x7f0c00ca;

        public static final int item_history_layout = 0x7f0c00cb;

        public static final int item_home_adapter = 0x7f0c00cc;

        public static final int item_list_layout = 0x7f0c00cd;

        public static final int item_prescheduling_layout = 0x7f0c00ce;

        public static final int item_schedule_user = 0x7f0c00cf;

        public static final int item_tianqi_list = 0x7f0c00d0;

        public static final int item_tool = 0x7f0c00d1;

        public static final int item_tool_head = 0x7f0c00d2;

        public static final int item_tools_user = 0x7f0c00d3;

        public static final int layout_calendar_tag = 0x7f0c0184;

        public static final int layout_native_self = 0x7f0c0186;

        public static final int layout_native_self_mix = 0x7f0c0187;

        public static final int navigation_bottom = 0x7f0c01bf;

        public static final int splash_ad_show = 0x7f0c01cf;

        public static final int ui_base_ad_banner = 0x7f0c01df;

        public static final int ui_base_ad_native = 0x7f0c01e0;
    }

    public static final class mipmap {

        public static final int ad_close = 0x7f0f0000;

        public static final int ic_launcher = 0x7f0f0001;

        public static final int ic_launcher_round = 0x7f0f0002;

        public static final int ic_search_black = 0x7f0f0003;

        public static final int img_back = 0x7f0f0006;

        public static final int img_bb = 0x7f0f0009;

        public static final int img_cy_add = 0x7f0f000a;

        public static final int img_d_d = 0x7f0f000b;

        public static final int img_d_t = 0x7f0f000c;

        public static final int img_default = 0x7f0f000d;

        public static final int img_dqbb = 0x7f0f000e;

        public static final int img_icon = 0x7f0f000f;

        public static final int img_location_tip = 0x7f0f0010;

        public static final int img_pb_add = 0x7f0f0011;

        public static final int img_pb_bg = 0x7f0f0012;

        public static final int img_pb_dfb = 0x7f0f0013;

        public static final int img_pb_gd = 0x7f0f0014;

        public static final int img_pb_jia = 0x7f0f0015;

        public static final int img_pb_ss = 0x7f0f0016;

        public static final int img_pb_wz = 0x7f0f0017;

        public static final int img_pssb_bg = 0x7f0f0018;

        public static final int img_ry_wz = 0x7f0f0019;

        public static final int img_search_result = 0x7f0f001a;

        public static final int img_start = 0x7f0f001b;

        public static final int img_start_bg = 0x7f0f001c;

        public static final int img_tianqi_chuifeng = 0x7f0f001e;

        public static final int img_tianqi_duoyun = 0x7f0f001f;

        public static final int img_tianqi_qingtian = 0x7f0f0020;

        public static final int img_tianqi_shidu = 0x7f0f0021;

        public static final int img_tianqi_yingtian = 0x7f0f0022;

        public static final int img_tianqi_yu = 0x7f0f0023;

        public static final int img_tk_wx1 = 0x7f0f0024;

        public static final int img_tk_wx2 = 0x7f0f0025;

        public static final int img_tk_wx3 = 0x7f0f0026;

        public static final int img_tk_wx4 = 0x7f0f0027;

        public static final int img_tk_wx5 = 0x7f0f0028;

        public static final int img_tk_wx6 = 0x7f0f0029;

        public static final int img_tk_wx7 = 0x7f0f002a;

        public static final int img_tk_wz = 0x7f0f002b;

        public static final int img_tk_zfb1 = 0x7f0f002c;

        public static final int img_tk_zfb2 = 0x7f0f002d;

        public static final int img_tk_zfb3 = 0x7f0f002e;

        public static final int img_tk_zfb4 = 0x7f0f002f;

        public static final int img_tk_zfb5 = 0x7f0f0030;

        public static final int img_tk_zfb6 = 0x7f0f0031;

        public static final int img_tk_zfb7 = 0x7f0f0032;

        public static final int img_tstk = 0x7f0f0033;

        public static final int img_wanb = 0x7f0f0034;

        public static final int img_wb = 0x7f0f0035;

        public static final int img_yb = 0x7f0f0036;

        public static final int img_yjfk = 0x7f0f0037;

        public static final int img_ysgl = 0x7f0f0038;

        public static final int img_zb = 0x7f0f0039;

        public static final int img_zb_bg = 0x7f0f003a;

        public static final int img_zb_wz = 0x7f0f003b;

        public static final int tab_lilv = 0x7f0f003f;

        public static final int tab_lilv_u = 0x7f0f0040;

        public static final int tab_pssb = 0x7f0f0041;

        public static final int tab_pssb_u = 0x7f0f0042;

        public static final int tab_rili = 0x7f0f0043;

        public static final int tab_rili_u = 0x7f0f0044;

        public static final int tab_specail = 0x7f0f0045;

        public static final int tab_specail_u = 0x7f0f0046;

        public static final int tab_wode = 0x7f0f0047;

        public static final int tab_wode_u = 0x7f0f0048;

        public static final int tianqi_bg = 0x7f0f0049;

        public static final int tianqi_dingwei = 0x7f0f004a;

        public static final int wode_youjiantou = 0x7f0f004b;
    }

    public static final class string {

        public static final int anythink_ad_status_loading = 0x7f12001d;

        public static final int anythink_ad_status_not_load = 0x7f12001e;

        public static final int anythink_click_to_copy_device_id = 0x7f120027;

        public static final int anythink_is_ad_ready = 0x7f120035;

        public static final int anythink_load_ad = 0x7f120036;

        public static final int anythink_main_desc_banner = 0x7f12003a;

        public static final int anythink_main_desc_interstitial = 0x7f12003b;

        public static final int anythink_main_desc_native = 0x7f12003c;

        public static final int anythink_main_desc_rewarded_video = 0x7f12003d;

        public static final int anythink_main_desc_splash = 0x7f12003e;

        public static final int anythink_native_draw = 0x7f1200ac;

        public static final int anythink_native_express = 0x7f1200ad;

        public static final int anythink_native_list = 0x7f1200ae;

        public static final int anythink_native_patch = 0x7f1200af;

        public static final int anythink_native_refresh_list = 0x7f1200b0;

        public static final int anythink_native_self = 0x7f1200b1;

        public static final int anythink_sdk_version = 0x7f1200bd;

        public static final int anythink_select_network = 0x7f1200be;

        public static final int anythink_show_ad = 0x7f1200bf;

        public static final int anythink_title_banner = 0x7f1200c0;

        public static final int anythink_title_draw = 0x7f1200c1;

        public static final int anythink_title_fullscreen = 0x7f1200c2;

        public static final int anythink_title_interstitial = 0x7f1200c3;

        public static final int anythink_title_native = 0x7f1200c4;

        public static final int anythink_title_native_draw = 0x7f1200c5;

        public static final int anythink_title_native_express = 0x7f1200c6;

        public static final int anythink_title_native_list = 0x7f1200c7;

        public static final int anythink_title_native_patch = 0x7f1200c8;

        public static final int anythink_title_patch = 0x7f1200c9;

        public static final int anythink_title_rewarded_video = 0x7f1200ca;

        public static final int anythink_title_splash = 0x7f1200cb;

        public static final int errcode_cancel = 0x7f1200ef;

        public static final int errcode_deny = 0x7f1200f0;

        public static final int errcode_success = 0x7f1200f1;

        public static final int errcode_unknown = 0x7f1200f2;

        public static final int errcode_unsupported = 0x7f1200f3;
    }

    public static final class style {

        public static final int Base_Theme_MyBase = 0x7f13007e;

        public static final int QMUITopBar = 0x7f1301a7;

        public static final int Theme_MyBase = 0x7f1302dc;
    }

    public static final class styleable {

        public static final int GroupRecyclerView_group_background = 0;

        public static final int GroupRecyclerView_group_center = 1;

        public static final int GroupRecyclerView_group_child_offset = 2;

        public static final int GroupRecyclerView_group_has_header = 3;

        public static final int GroupRecyclerView_group_height = 4;

        public static final int GroupRecyclerView_group_padding_left = 5;

        public static final int GroupRecyclerView_group_padding_right = 6;

        public static final int GroupRecyclerView_group_text_color = 7;

        public static final int GroupRecyclerView_group_text_size = 8;
    }

    public static final class xml {

        public static final int anythink_bk_gdt_file_path = 0x7f160000;

        public static final int anythink_bk_tt_file_path = 0x7f160001;

        public static final int backup_rules = 0x7f160003;

        public static final int data_extraction_rules = 0x7f160005;

        public static final int file_paths = 0x7f160006;

        public static final int network_security_config = 0x7f160009;
    }
}
