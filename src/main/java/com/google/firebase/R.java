package com.google.firebase;

public final class R {
    private R() {
    }

    public static final class styleable {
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
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery
        };
        public static final int[] FontFamilyFont = {
                android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
                android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, 2130903267,
                R.attr.fontWeight, 2130903566
        };

        private styleable() {
        }
    }


    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755284;
        public static final int TextAppearance_Compat_Notification_Info = 2131755285;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755286;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755287;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755288;
        public static final int TextAppearance_Compat_Notification_Media = 2131755289;
        public static final int TextAppearance_Compat_Notification_Time = 2131755290;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755291;
        public static final int TextAppearance_Compat_Notification_Title = 2131755292;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755293;
        public static final int Widget_Compat_NotificationActionContainer = 2131755472;
        public static final int Widget_Compat_NotificationActionText = 2131755473;

        private style() {
        }
    }


    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131689590;
        public static final int status_bar_notification_info_overflow = 2131689897;

        private string() {
        }
    }


    public static final class layout {
        public static final int notification_action = 2131427424;
        public static final int notification_action_tombstone = 2131427425;
        public static final int notification_media_action = 2131427426;
        public static final int notification_media_cancel_action = 2131427427;
        public static final int notification_template_big_media = 2131427428;
        public static final int notification_template_big_media_custom = 2131427429;
        public static final int notification_template_big_media_narrow = 2131427430;
        public static final int notification_template_big_media_narrow_custom = 2131427431;
        public static final int notification_template_custom_big = 2131427432;
        public static final int notification_template_icon_group = 2131427433;
        public static final int notification_template_lines_media = 2131427434;
        public static final int notification_template_media = 2131427435;
        public static final int notification_template_media_custom = 2131427436;
        public static final int notification_template_part_chronometer = 2131427437;
        public static final int notification_template_part_time = 2131427438;

        private layout() {
        }
    }


    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int google_play_services_version = 2131296264;
        public static final int status_bar_notification_info_maxnum = 2131296271;

        private integer() {
        }
    }


    public static final class id {
        public static final int action0 = 2131230726;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230752;
        public static final int blocking = 2131230756;
        public static final int cancel_action = 2131230775;
        public static final int chronometer = 2131230782;
        public static final int end_padder = 2131230826;
        public static final int forever = 2131230841;
        public static final int icon = 2131230861;
        public static final int icon_group = 2131230864;
        public static final int info = 2131230872;
        public static final int italic = 2131230874;
        public static final int line1 = 2131231014;
        public static final int line3 = 2131231015;
        public static final int media_actions = 2131231021;
        public static final int normal = 2131231053;
        public static final int notification_background = 2131231054;
        public static final int notification_main_column = 2131231055;
        public static final int notification_main_column_container = 2131231056;
        public static final int right_icon = 2131231083;
        public static final int right_side = 2131231084;
        public static final int status_bar_latest_event_content = 2131231135;
        public static final int text = 2131231144;
        public static final int text2 = 2131231145;
        public static final int time = 2131231163;
        public static final int title = 2131231164;

        private id() {
        }
    }


    public static final class drawable {
        public static final int notification_action_background = 2131165430;
        public static final int notification_bg = 2131165431;
        public static final int notification_bg_low = 2131165432;
        public static final int notification_bg_low_normal = 2131165433;
        public static final int notification_bg_low_pressed = 2131165434;
        public static final int notification_bg_normal = 2131165435;
        public static final int notification_bg_normal_pressed = 2131165436;
        public static final int notification_icon_background = 2131165437;
        public static final int notification_template_icon_bg = 2131165438;
        public static final int notification_template_icon_low_bg = 2131165439;
        public static final int notification_tile_bg = 2131165440;
        public static final int notify_panel_notification_icon_bg = 2131165441;

        private drawable() {
        }
    }


    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099728;
        public static final int compat_button_inset_vertical_material = 2131099729;
        public static final int compat_button_padding_horizontal_material = 2131099730;
        public static final int compat_button_padding_vertical_material = 2131099731;
        public static final int compat_control_corner_material = 2131099732;
        public static final int notification_action_icon_size = 2131099870;
        public static final int notification_action_text_size = 2131099871;
        public static final int notification_big_circle_margin = 2131099872;
        public static final int notification_content_margin_start = 2131099873;
        public static final int notification_large_icon_height = 2131099874;
        public static final int notification_large_icon_width = 2131099875;
        public static final int notification_main_column_padding_top = 2131099876;
        public static final int notification_media_narrow_margin = 2131099877;
        public static final int notification_right_icon_size = 2131099878;
        public static final int notification_right_side_padding_top = 2131099879;
        public static final int notification_small_icon_background_padding = 2131099880;
        public static final int notification_small_icon_size_as_large = 2131099881;
        public static final int notification_subtext_size = 2131099882;
        public static final int notification_top_pad = 2131099883;
        public static final int notification_top_pad_large_text = 2131099884;

        private dimen() {
        }
    }


    public static final class color {
        public static final int notification_action_color_filter = 2131034260;
        public static final int notification_icon_bg_color = 2131034261;
        public static final int notification_material_background_media_default_color = 2131034262;
        public static final int primary_text_default_material_dark = 2131034267;
        public static final int ripple_material_light = 2131034272;
        public static final int secondary_text_default_material_dark = 2131034273;
        public static final int secondary_text_default_material_light = 2131034274;

        private color() {
        }
    }


    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130903258;
        public static final int fontProviderAuthority = 2130903260;
        public static final int fontProviderCerts = 2130903261;
        public static final int fontProviderFetchStrategy = 2130903262;
        public static final int fontProviderFetchTimeout = 2130903263;
        public static final int fontProviderPackage = 2130903264;
        public static final int fontProviderQuery = 2130903265;
        public static final int fontStyle = 2130903266;
        public static final int fontWeight = 2130903268;

        private attr() {
        }
    }
}
