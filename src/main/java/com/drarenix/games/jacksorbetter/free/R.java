package com.drarenix.games.jacksorbetter.free;

public final class R {
    public static final class array {
        public static final int pay_table = 2131099650;
        public static final int stats = 2131099649;
        public static final int strategy = 2131099648;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int b1fh = 2130837504;
        public static final int b1fh_black = 2130837505;
        public static final int b1fh_old = 2130837506;
        public static final int b1fh_white = 2130837507;
        public static final int b2fh = 2130837508;
        public static final int b2fh_black = 2130837509;
        public static final int b2fh_old = 2130837510;
        public static final int b2fh_white = 2130837511;
        public static final int b2fv = 2130837512;
        public static final int c1 = 2130837513;
        public static final int c10 = 2130837514;
        public static final int c2 = 2130837515;
        public static final int c3 = 2130837516;
        public static final int c4 = 2130837517;
        public static final int c5 = 2130837518;
        public static final int c6 = 2130837519;
        public static final int c7 = 2130837520;
        public static final int c8 = 2130837521;
        public static final int c9 = 2130837522;
        public static final int cj = 2130837523;
        public static final int ck = 2130837524;
        public static final int cq = 2130837525;
        public static final int d1 = 2130837526;
        public static final int d10 = 2130837527;
        public static final int d2 = 2130837528;
        public static final int d3 = 2130837529;
        public static final int d4 = 2130837530;
        public static final int d5 = 2130837531;
        public static final int d6 = 2130837532;
        public static final int d7 = 2130837533;
        public static final int d8 = 2130837534;
        public static final int d9 = 2130837535;
        public static final int dj = 2130837536;
        public static final int dk = 2130837537;
        public static final int dq = 2130837538;
        public static final int h1 = 2130837539;
        public static final int h10 = 2130837540;
        public static final int h2 = 2130837541;
        public static final int h3 = 2130837542;
        public static final int h4 = 2130837543;
        public static final int h5 = 2130837544;
        public static final int h6 = 2130837545;
        public static final int h7 = 2130837546;
        public static final int h8 = 2130837547;
        public static final int h9 = 2130837548;
        public static final int hj = 2130837549;
        public static final int hk = 2130837550;
        public static final int hq = 2130837551;
        public static final int ic_launcher = 2130837552;
        public static final int jacks_or_better_splash_landscape = 2130837553;
        public static final int s1 = 2130837554;
        public static final int s10 = 2130837555;
        public static final int s2 = 2130837556;
        public static final int s3 = 2130837557;
        public static final int s4 = 2130837558;
        public static final int s5 = 2130837559;
        public static final int s6 = 2130837560;
        public static final int s7 = 2130837561;
        public static final int s8 = 2130837562;
        public static final int s9 = 2130837563;
        public static final int sj = 2130837564;
        public static final int sk = 2130837565;
        public static final int sq = 2130837566;
    }

    public static final class id {
        public static final int Text1 = 2131296318;
        public static final int adView = 2131296265;
        public static final int bt_about = 2131296308;
        public static final int bt_bet_max = 2131296284;
        public static final int bt_bet_one = 2131296270;
        public static final int bt_buy_credit1 = 2131296260;
        public static final int bt_card1 = 2131296267;
        public static final int bt_card2 = 2131296269;
        public static final int bt_card3 = 2131296272;
        public static final int bt_card4 = 2131296274;
        public static final int bt_card5 = 2131296277;
        public static final int bt_clear_stats = 2131296320;
        public static final int bt_draw = 2131296278;
        public static final int bt_finish = 2131296264;
        public static final int bt_help = 2131296285;
        public static final int bt_return_credit1 = 2131296263;
        public static final int bt_settings = 2131296289;
        public static final int bt_speed = 2131296275;
        public static final int bt_stats = 2131296290;
        public static final int bt_strategy = 2131296291;
        public static final int cb_Ads = 2131296316;
        public static final int cb_FullScreen = 2131296315;
        public static final int cb_UseSounds = 2131296313;
        public static final int cb_hints = 2131296314;
        public static final int layout_full_settings = 2131296311;
        public static final int layout_scroll_settings = 2131296310;
        public static final int menu_about = 2131296324;
        public static final int menu_help = 2131296325;
        public static final int text_Rules = 2131296309;
        public static final int text_the_Rules = 2131296307;
        public static final int tvAbout = 2131296256;
        public static final int tv_bet = 2131296288;
        public static final int tv_bet1 = 2131296299;
        public static final int tv_bet2 = 2131296300;
        public static final int tv_bet3 = 2131296301;
        public static final int tv_bet4 = 2131296302;
        public static final int tv_bet5 = 2131296303;
        public static final int tv_bet6 = 2131296304;
        public static final int tv_bet7 = 2131296305;
        public static final int tv_bet8 = 2131296306;
        public static final int tv_bet_title = 2131296279;
        public static final int tv_bet_value = 2131296283;
        public static final int tv_buyCredit = 2131296257;
        public static final int tv_credits = 2131296287;
        public static final int tv_current_credit = 2131296258;
        public static final int tv_hold_card1 = 2131296266;
        public static final int tv_hold_card2 = 2131296268;
        public static final int tv_hold_card3 = 2131296271;
        public static final int tv_hold_card4 = 2131296273;
        public static final int tv_hold_card5 = 2131296276;
        public static final int tv_max_credit = 2131296259;
        public static final int tv_min_credit = 2131296262;
        public static final int tv_pay_table = 2131296281;
        public static final int tv_pay_table1 = 2131296292;
        public static final int tv_pay_table2 = 2131296293;
        public static final int tv_pay_table3 = 2131296294;
        public static final int tv_pay_table4 = 2131296295;
        public static final int tv_pay_table5 = 2131296296;
        public static final int tv_pay_table6 = 2131296297;
        public static final int tv_pay_table7 = 2131296298;
        public static final int tv_pay_table8 = 2131296282;
        public static final int tv_pay_table_title = 2131296280;
        public static final int tv_result = 2131296286;
        public static final int tv_settings = 2131296312;
        public static final int tv_settings_asterisc = 2131296317;
        public static final int tv_stats_content = 2131296321;
        public static final int tv_stats_title = 2131296319;
        public static final int tv_strategy_content = 2131296323;
        public static final int tv_strategy_title = 2131296322;
        public static final int tv_total_credit = 2131296261;
    }

    public static final class layout {
        public static final int about = 2130903040;
        public static final int buy_credit = 2130903041;
        public static final int game = 2130903042;
        public static final int help = 2130903043;
        public static final int settings_new = 2130903044;
        public static final int splash = 2130903045;
        public static final int stats = 2130903046;
        public static final int strategy = 2130903047;
    }

    public static final class menu {
        public static final int splash = 2131230720;
    }

    public static final class raw {
        public static final int button3 = 2130968576;
        public static final int button30 = 2130968577;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static final class string {
        public static final int about = 2131034156;
        public static final int about_text = 2131034175;
        public static final int app_name = 2131034112;
        public static final int bet = 2131034178;
        public static final int bet_title = 2131034163;
        public static final int bet_value = 2131034132;
        public static final int button_about = 2131034119;
        public static final int button_bet_max = 2131034138;
        public static final int button_bet_one = 2131034137;
        public static final int button_card1 = 2131034141;
        public static final int button_card2 = 2131034142;
        public static final int button_card3 = 2131034143;
        public static final int button_card4 = 2131034144;
        public static final int button_card5 = 2131034145;
        public static final int button_deal = 2131034140;
        public static final int button_draw = 2131034139;
        public static final int button_finish = 2131034121;
        public static final int button_help = 2131034118;
        public static final int button_hints = 2131034120;
        public static final int button_return = 2131034147;
        public static final int button_settings = 2131034117;
        public static final int button_speed = 2131034134;
        public static final int button_start = 2131034116;
        public static final int button_stats = 2131034135;
        public static final int button_strategy = 2131034136;
        public static final int buy_credit = 2131034128;
        public static final int buy_credit_value1 = 2131034129;
        public static final int clear_stats = 2131034155;
        public static final int copyright = 2131034114;
        public static final int credits = 2131034122;
        public static final int game_on = 2131034172;
        public static final int game_over = 2131034171;
        public static final int help = 2131034159;
        public static final int hold = 2131034170;
        public static final int max_credits = 2131034127;
        public static final int menu_settings = 2131034113;
        public static final int min_credits = 2131034131;
        public static final int nothing = 2131034174;
        public static final int pay_table = 2131034177;
        public static final int pay_table_title = 2131034162;
        public static final int result = 2131034173;
        public static final int return_credit = 2131034130;
        public static final int rules_long = 2131034176;
        public static final int settings = 2131034157;
        public static final int settings_asterisc = 2131034158;
        public static final int show_ads = 2131034151;
        public static final int show_full_screen = 2131034150;
        public static final int show_hints = 2131034152;
        public static final int show_stats = 2131034154;
        public static final int show_strategy = 2131034153;
        public static final int simple_stats = 2131034161;
        public static final int stats = 2131034166;
        public static final int stats_cards = 2131034169;
        public static final int stats_credits = 2131034168;
        public static final int stats_hands = 2131034167;
        public static final int stats_title = 2131034165;
        public static final int strategy = 2131034164;
        public static final int strategy_simple = 2131034160;
        public static final int this_are_the_rules = 2131034146;
        public static final int this_are_the_settings = 2131034148;
        public static final int total_bet = 2131034124;
        public static final int total_credits = 2131034123;
        public static final int total_payback = 2131034125;
        public static final int total_received = 2131034126;
        public static final int use_sounds = 2131034149;
        public static final int wellcome = 2131034115;
        public static final int win = 2131034133;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }
}
