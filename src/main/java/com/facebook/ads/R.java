package com.facebook.ads;

public final class R {

    public static final class attr {
        public static final int adSize = 2130968610;
        public static final int adSizes = 2130968611;
        public static final int adUnitId = 2130968612;
        public static final int buttonSize = 2130968668;
        public static final int circleCrop = 2130968705;
        public static final int colorScheme = 2130968729;
        public static final int fastScrollEnabled = 2130968794;
        public static final int fastScrollHorizontalThumbDrawable = 2130968795;
        public static final int fastScrollHorizontalTrackDrawable = 2130968796;
        public static final int fastScrollVerticalThumbDrawable = 2130968797;
        public static final int fastScrollVerticalTrackDrawable = 2130968798;
        public static final int font = 2130968802;
        public static final int fontProviderAuthority = 2130968804;
        public static final int fontProviderCerts = 2130968805;
        public static final int fontProviderFetchStrategy = 2130968806;
        public static final int fontProviderFetchTimeout = 2130968807;
        public static final int fontProviderPackage = 2130968808;
        public static final int fontProviderQuery = 2130968809;
        public static final int fontStyle = 2130968810;
        public static final int fontWeight = 2130968812;
        public static final int imageAspectRatio = 2130968840;
        public static final int imageAspectRatioAdjust = 2130968841;
        public static final int layoutManager = 2130968863;
        public static final int reverseLayout = 2130968982;
        public static final int scopeUris = 2130968987;
        public static final int spanCount = 2130969007;
        public static final int stackFromEnd = 2130969014;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099698;
        public static final int common_google_signin_btn_text_dark_default = 2131099699;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099700;
        public static final int common_google_signin_btn_text_dark_focused = 2131099701;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099702;
        public static final int common_google_signin_btn_text_light = 2131099703;
        public static final int common_google_signin_btn_text_light_default = 2131099704;
        public static final int common_google_signin_btn_text_light_disabled = 2131099705;
        public static final int common_google_signin_btn_text_light_focused = 2131099706;
        public static final int common_google_signin_btn_text_light_pressed = 2131099707;
        public static final int common_google_signin_btn_tint = 2131099708;
        public static final int notification_action_color_filter = 2131099808;
        public static final int notification_icon_bg_color = 2131099809;
        public static final int notification_material_background_media_default_color = 2131099810;
        public static final int primary_text_default_material_dark = 2131099817;
        public static final int ripple_material_light = 2131099824;
        public static final int secondary_text_default_material_dark = 2131099825;
        public static final int secondary_text_default_material_light = 2131099826;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165267;
        public static final int compat_button_inset_vertical_material = 2131165268;
        public static final int compat_button_padding_horizontal_material = 2131165269;
        public static final int compat_button_padding_vertical_material = 2131165270;
        public static final int compat_control_corner_material = 2131165271;
        public static final int fastscroll_default_thickness = 2131165321;
        public static final int fastscroll_margin = 2131165322;
        public static final int fastscroll_minimum_range = 2131165323;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165331;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165332;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165333;
        public static final int notification_action_icon_size = 2131165382;
        public static final int notification_action_text_size = 2131165383;
        public static final int notification_big_circle_margin = 2131165384;
        public static final int notification_content_margin_start = 2131165385;
        public static final int notification_large_icon_height = 2131165386;
        public static final int notification_large_icon_width = 2131165387;
        public static final int notification_main_column_padding_top = 2131165388;
        public static final int notification_media_narrow_margin = 2131165389;
        public static final int notification_right_icon_size = 2131165390;
        public static final int notification_right_side_padding_top = 2131165391;
        public static final int notification_small_icon_background_padding = 2131165392;
        public static final int notification_small_icon_size_as_large = 2131165393;
        public static final int notification_subtext_size = 2131165394;
        public static final int notification_top_pad = 2131165395;
        public static final int notification_top_pad_large_text = 2131165396;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131231966;
        public static final int common_google_signin_btn_icon_dark = 2131231967;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231968;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231969;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231970;
        public static final int common_google_signin_btn_icon_disabled = 2131231971;
        public static final int common_google_signin_btn_icon_light = 2131231972;
        public static final int common_google_signin_btn_icon_light_focused = 2131231973;
        public static final int common_google_signin_btn_icon_light_normal = 2131231974;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131231975;
        public static final int common_google_signin_btn_text_dark = 2131231976;
        public static final int common_google_signin_btn_text_dark_focused = 2131231977;
        public static final int common_google_signin_btn_text_dark_normal = 2131231978;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131231979;
        public static final int common_google_signin_btn_text_disabled = 2131231980;
        public static final int common_google_signin_btn_text_light = 2131231981;
        public static final int common_google_signin_btn_text_light_focused = 2131231982;
        public static final int common_google_signin_btn_text_light_normal = 2131231983;
        public static final int common_google_signin_btn_text_light_normal_background = 2131231984;
        public static final int googleg_disabled_color_18 = 2131232207;
        public static final int googleg_standard_color_18 = 2131232208;
        public static final int notification_action_background = 2131232962;
        public static final int notification_bg = 2131232963;
        public static final int notification_bg_low = 2131232964;
        public static final int notification_bg_low_normal = 2131232965;
        public static final int notification_bg_low_pressed = 2131232966;
        public static final int notification_bg_normal = 2131232967;
        public static final int notification_bg_normal_pressed = 2131232968;
        public static final int notification_icon_background = 2131232969;
        public static final int notification_template_icon_bg = 2131232970;
        public static final int notification_template_icon_low_bg = 2131232971;
        public static final int notification_tile_bg = 2131232972;
        public static final int notify_panel_notification_icon_bg = 2131232973;
    }

    public static final class id {
        public static final int action0 = 2131296262;
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int adjust_height = 2131296286;
        public static final int adjust_width = 2131296287;
        public static final int async = 2131296291;
        public static final int auto = 2131296292;
        public static final int blocking = 2131296296;
        public static final int cancel_action = 2131296306;
        public static final int center = 2131296308;
        public static final int chronometer = 2131296314;
        public static final int dark = 2131296329;
        public static final int end_padder = 2131296349;
        public static final int forever = 2131296367;
        public static final int icon = 2131296380;
        public static final int icon_group = 2131296381;
        public static final int icon_only = 2131296382;
        public static final int info = 2131296387;
        public static final int italic = 2131296389;
        public static final int item_touch_helper_previous_elevation = 2131296390;
        public static final int light = 2131296394;
        public static final int line1 = 2131296395;
        public static final int line3 = 2131296396;
        public static final int media_actions = 2131296404;
        public static final int none = 2131296417;
        public static final int normal = 2131296418;
        public static final int notification_background = 2131296419;
        public static final int notification_main_column = 2131296420;
        public static final int notification_main_column_container = 2131296421;
        public static final int radio = 2131296435;
        public static final int right_icon = 2131296439;
        public static final int right_side = 2131296440;
        public static final int standard = 2131296481;
        public static final int status_bar_latest_event_content = 2131296483;
        public static final int text = 2131296493;
        public static final int text2 = 2131296494;
        public static final int time = 2131296503;
        public static final int title = 2131296504;
        public static final int toolbar = 2131296509;
        public static final int wide = 2131296526;
        public static final int wrap_content = 2131296529;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int google_play_services_version = 2131361800;
        public static final int status_bar_notification_info_maxnum = 2131361807;
    }

    public static final class layout {
        public static final int notification_action = 2131492922;
        public static final int notification_action_tombstone = 2131492923;
        public static final int notification_media_action = 2131492924;
        public static final int notification_media_cancel_action = 2131492925;
        public static final int notification_template_big_media = 2131492926;
        public static final int notification_template_big_media_custom = 2131492927;
        public static final int notification_template_big_media_narrow = 2131492928;
        public static final int notification_template_big_media_narrow_custom = 2131492929;
        public static final int notification_template_custom_big = 2131492930;
        public static final int notification_template_icon_group = 2131492931;
        public static final int notification_template_lines_media = 2131492932;
        public static final int notification_template_media = 2131492933;
        public static final int notification_template_media_custom = 2131492934;
        public static final int notification_template_part_chronometer = 2131492935;
        public static final int notification_template_part_time = 2131492936;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131689532;
        public static final int common_google_play_services_enable_text = 2131689533;
        public static final int common_google_play_services_enable_title = 2131689534;
        public static final int common_google_play_services_install_button = 2131689535;
        public static final int common_google_play_services_install_text = 2131689536;
        public static final int common_google_play_services_install_title = 2131689537;
        public static final int common_google_play_services_notification_ticker = 2131689538;
        public static final int common_google_play_services_unknown_issue = 2131689539;
        public static final int common_google_play_services_unsupported_text = 2131689540;
        public static final int common_google_play_services_update_button = 2131689541;
        public static final int common_google_play_services_update_text = 2131689542;
        public static final int common_google_play_services_update_title = 2131689543;
        public static final int common_google_play_services_updating_text = 2131689544;
        public static final int common_google_play_services_wear_update_text = 2131689545;
        public static final int common_open_on_phone = 2131689546;
        public static final int common_signin_button_text = 2131689547;
        public static final int common_signin_button_text_long = 2131689548;
        public static final int s1 = 2131689607;
        public static final int s2 = 2131689608;
        public static final int s3 = 2131689609;
        public static final int s4 = 2131689610;
        public static final int s5 = 2131689611;
        public static final int s6 = 2131689612;
        public static final int status_bar_notification_info_overflow = 2131689624;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755292;
        public static final int TextAppearance_Compat_Notification_Info = 2131755293;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755294;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755295;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755296;
        public static final int TextAppearance_Compat_Notification_Media = 2131755297;
        public static final int TextAppearance_Compat_Notification_Time = 2131755298;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755299;
        public static final int TextAppearance_Compat_Notification_Title = 2131755300;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755301;
        public static final int Theme_IAPTheme = 2131755355;
        public static final int Widget_Compat_NotificationActionContainer = 2131755468;
        public static final int Widget_Compat_NotificationActionText = 2131755469;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130968811, R.attr.fontWeight, 2130969122};
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    }
}
