package com.app.library;

public final class R {

    public static final class style {
        public static final int lib_dialog_anim = 0x7f06000c;
        public static final int lib_style_dialog = 0x7f06000e;
        public static final int lib_eidit_dialog = 0x7f06000d;
    }

    public static final class string {
        public static final int app_name = 0x7f090035;
    }

    public static final class layout {
        public static final int activity_clip_image = 0x7f030000;
        public static final int activity_one = 0x7f030003;
        public static final int dialog_douyou = 0x7f030006;
        public static final int dialog_upgrade = 0x7f03000b;
        public static final int fragment_group_bureau = 0x7f03000c;
        public static final int layout_image_zoom = 0x7f030011;
        public static final int layout_thank_report = 0x7f030012;
        public static final int dialog_share = 0x7f030009;
    }

    public static final class drawable {
        public static final int bg_red_top_round15 = 0x7f020002;
        public static final int bg_white_bottom_round15 = 0x7f020003;
        public static final int ic_back_blue = 0x7f020014;
        public static final int ic_rotate_image = 0x7f020023;
        public static final int ic_search_compere = 0x7f020024;
        public static final int ic_welcome = 0x7f02002b;
        public static final int selctor_orange_round = 0x7f020041;
        public static final int tips_bg = 0x7f020054;
        public static final int ic_diamond = 0x7f02001c;
        public static final int ic_report_ss = 0x7f020022;
        public static final int ic_share_pyq = 0x7f020025;
        public static final int ic_share_qq = 0x7f020026;
        public static final int ic_share_qzone = 0x7f020027;
        public static final int ic_share_sina = 0x7f020028;
        public static final int ic_share_wx = 0x7f020029;
        public static final int selector_red_round = 0x7f020043;
        public static final int bg_white_round_gray = 0x7f020004;
        public static final int selctor_gray_round = 0x7f020040;
        public static final int shape_dialog = 0x7f020047;
        public static final int sure_bt = 0x7f020051;
    }

    public static final class anim {
        public static final int lib_anim_enter = 0x7f040000; //进入动画
        public static final int lib_anim_exit = 0x7f040001;  //退出动画
    }

    public static final class color {
        public static final int lib_black = 0x7f08004a;
        public static final int lib_blue = 0x7f08004c;
        public static final int lib_gray = 0x7f08004e;
        public static final int lib_white = 0x7f080054;
        public static final int lib_black_font = 0x7f08004b;
        public static final int lib_gray_line = 0x7f080050;
        public static final int lib_gray_divide = 0x7f08004f;
        public static final int lib_text_color = 0x7f080052;
        public static final int lib_transparent = 0x7f080053;
        public static final int lib_blue_sky = 0x7f08004d;
        public static final int lib_red = 0x7f080051;
    }

    public static final class dimen {
        public static final int lib_margin_min = 0x7f07009d;
        public static final int lib_margin_mid = 0x7f07009c;
        public static final int lib_margin_max = 0x7f07009b;
        public static final int lib_padding_min = 0x7f0700a2;
        public static final int lib_padding_mid = 0x7f0700a1;
        public static final int lib_padding_max = 0x7f0700a0;
        public static final int lib_height_50 = 0x7f070098;
        public static final int lib_height_100 = 0x7f070095;
        public static final int lib_height_150 = 0x7f070097;
        public static final int lib_width_50 = 0x7f0700a9;
        public static final int lib_width_100 = 0x7f0700a6;
        public static final int lib_width_150 = 0x7f0700a8;
        public static final int lib_margin_small = 0x7f07009f;
        public static final int lib_margin_larger = 0x7f07009a;
        public static final int lib_padding_small = 0x7f0700a4;
        public static final int lib_radius = 0x7f0700a5;
        public static final int lib_line = 0x7f070099;
        public static final int lib_margin_min_ii = 0x7f07009e;
        public static final int lib_padding_min_ii = 0x7f0700a3;
        public static final int lib_height_120 = 0x7f070096;
        public static final int lib_width_120 = 0x7f0700a7;
        public static final int lib_font_10 = 0x7f07008f;
        public static final int lib_font_12 = 0x7f070090;
        public static final int lib_font_14 = 0x7f070091;
        public static final int lib_font_16 = 0x7f070092;
        public static final int lib_font_18 = 0x7f070093;
        public static final int lib_font_20 = 0x7f070094;
    }

    public static final class id {
        public static final int tv_share_sina = 0x7f0b0023;
        public static final int cil_crop_image = 0x7f0b0003;
        public static final int tv_crop_cancel = 0x7f0b0004;
        public static final int tv_crop_choose = 0x7f0b0005;
        public static final int fl_title_bar = 0x7f0b000e;
        public static final int iv_back = 0x7f0b000f;
        public static final int tv_city = 0x7f0b0011;
        public static final int webView = 0x7f0b0012;
        public static final int title_tv = 0x7f0b0018;
        public static final int tv_content = 0x7f0b0015;
        public static final int tv_title = 0x7f0b0010;
        public static final int tv_share_wx = 0x7f0b0024;
        public static final int tv_share_pyq = 0x7f0b0025;
        public static final int tv_share_qq = 0x7f0b0026;
        public static final int tv_share_qzone = 0x7f0b0027;
        public static final int bottom_ly = 0x7f0b002a;
        public static final int input_menu = 0x7f0b002d;
        public static final int btn_iknown = 0x7f0b002c;
        public static final int btn_upgrade = 0x7f0b002b;
        public static final int rl_photo = 0x7f0b0044;
        public static final int tv_selected = 0x7f0b0045;
        public static final int vp_image_zoom = 0x7f0b0043;
        public static final int btn_ok = 0x7f0b0016;
        public static final int btn_cancel = 0x7f0b0017;
        public static final int message_list = 0x7f0b002e;
        public static final int voice_recorder = 0x7f0b002f;
    }
}
