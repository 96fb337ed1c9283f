/*
 * Maps each listed name to a fixed positive int value; the class has no methods and does nothing
 * beyond holding these values. Most fields get their value in the declaration, so they are
 * compile-time constants that the compiler copies into any class reading them. A second group of
 * blank finals is filled once by the static initializer, and other classes read those from this
 * class at run time. Merged and ordered by name, the two groups' values rise with the names and
 * never repeat, though the sequence has holes. No field can change, and the class cannot be
 * instantiated, so callers only read static fields through the class name.
 */
package www.baijiayun.module_common;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is static. The dollar sign is an ordinary identifier character in
 * Java, so source code writes the class name exactly as R$drawable.
 */
public final class R$drawable {
    /**
     * Each field from here down to white_radius has a constant initializer, which makes it a
     * constant variable. The compiler copies its value into every class that reads it, so a
     * changed number here reaches callers only after they are recompiled. These fields may also
     * serve as switch case labels and annotation values, and reading one does not start
     * initialization of this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * Zero-padding the suffixes to three digits keeps name order and number order the same, so
     * _000 and _015 sit on consecutive values, 2131230731 and 2131230732.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    /**
     * The suffix is not an offset from a base value: _00001 is 2131230738 and _00012 is
     * 2131230739, adjacent even though the suffix numbers differ by eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230804;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_material = 2131230809;
    public static final int abc_vector_test = 2131230810;
    /**
     * The values skip 2131230811 between abc_vector_test and this entry. The list rises but is not
     * contiguous, so outside the short runs noted below, no value can be found by adding an offset
     * to a neighbour.
     */
    public static final int appbarlayout_elevated = 2131230812;
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * back and back_vector take 2131230816 and 2131230817. close/close_vector,
     * forward/forward_vector and more/more_vector below are also adjacent pairs, because each name
     * sorts directly before its own _vector form.
     */
    public static final int back = 2131230816;
    public static final int back_vector = 2131230817;
    public static final int bjy_progress_bar_play_time = 2131230840;
    public static final int black_background = 2131230841;
    public static final int close = 2131230854;
    public static final int close_vector = 2131230855;
    public static final int comm_titlebar_back_normal = 2131230856;
    public static final int comm_titlebar_bottom_shadow = 2131230857;
    public static final int comm_titlebar_delete_normal = 2131230858;
    public static final int comm_titlebar_layout_selector = 2131230859;
    public static final int comm_titlebar_progress_circular = 2131230860;
    public static final int comm_titlebar_progress_draw = 2131230861;
    public static final int comm_titlebar_reback_selector = 2131230862;
    public static final int comm_titlebar_search_gray_shape = 2131230863;
    public static final int comm_titlebar_search_normal = 2131230864;
    public static final int comm_titlebar_search_white_shape = 2131230865;
    public static final int comm_titlebar_voice = 2131230866;
    /**
     * The three common_address_ entries take adjacent values, 2131230867 to 2131230869.
     * common_advance_icon, declared further down and set in the static initializer, takes the next
     * value, 2131230870.
     */
    public static final int common_address_selected = 2131230867;
    public static final int common_address_selector = 2131230868;
    public static final int common_address_unselected = 2131230869;
    /**
     * The arrow names interleave with the static-initializer group: common_arrow_down is
     * 2131230871, this entry 2131230872, common_arrow_right_white 2131230873 and common_arrow_up
     * 2131230874. A search of the constant list alone will not find 2131230871 or 2131230874.
     */
    public static final int common_arrow_right = 2131230872;
    public static final int common_arrow_right_white = 2131230873;
    public static final int common_back_icon = 2131230875;
    public static final int common_back_white_icon = 2131230876;
    public static final int common_bg = 2131230877;
    public static final int common_bottom_shape = 2131230878;
    public static final int common_bottom_white_shape = 2131230879;
    public static final int common_btn_red_selector = 2131230880;
    public static final int common_clock_icon = 2131230881;
    public static final int common_close = 2131230882;
    public static final int common_close_white = 2131230883;
    public static final int common_comment = 2131230884;
    public static final int common_comment_edit_bg = 2131230885;
    public static final int common_comment_star_empty = 2131230886;
    public static final int common_comment_star_full = 2131230887;
    public static final int common_community = 2131230888;
    public static final int common_coupon = 2131230889;
    /**
     * Between common_coupon at 2131230889 and this entry at 2131230891 sits common_coupon_bg,
     * 2131230890, from the static block. In the same way, common_coupon_icon at 2131230896 falls
     * between common_coupon_expired and common_coupon_item_selector.
     */
    public static final int common_coupon_decor_expired = 2131230891;
    public static final int common_coupon_decor_selector = 2131230892;
    public static final int common_coupon_decor_used = 2131230893;
    public static final int common_coupon_disable = 2131230894;
    public static final int common_coupon_expired = 2131230895;
    public static final int common_coupon_item_selector = 2131230897;
    public static final int common_coupon_more = 2131230898;
    public static final int common_coupon_normal = 2131230899;
    public static final int common_coupon_pink = 2131230900;
    public static final int common_coupon_unreceived = 2131230901;
    public static final int common_coupon_used = 2131230902;
    /**
     * With the static-block fields merged in, the course names run without a break: audio
     * 2131230903, this entry 2131230904, live 2131230905, public 2131230906, record 2131230907 and
     * system 2131230908, then common_course_type_bg at 2131230909. Only 2131230904 and 2131230909
     * are constants declared here.
     */
    public static final int common_course_dufault = 2131230904;
    public static final int common_course_type_bg = 2131230909;
    public static final int common_default_book = 2131230918;
    public static final int common_delete = 2131230920;
    public static final int common_dialog_button_bg = 2131230921;
    public static final int common_dialog_title_bg = 2131230922;
    public static final int common_dotted_line_white = 2131230923;
    public static final int common_down_icon = 2131230924;
    public static final int common_download = 2131230925;
    public static final int common_edit_line_focus = 2131230926;
    public static final int common_edit_line_normal = 2131230927;
    public static final int common_edit_line_selector = 2131230928;
    public static final int common_edittext_cursor_color = 2131230929;
    public static final int common_eye = 2131230930;
    public static final int common_filter_arrow_down = 2131230931;
    public static final int common_filter_arrow_up = 2131230932;
    public static final int common_grey_bg = 2131230933;
    public static final int common_group_buy_tv_bg = 2131230934;
    public static final int common_group_count_bg = 2131230935;
    public static final int common_ic_invalid = 2131230938;
    public static final int common_icon_service = 2131230939;
    public static final int common_icon_tip = 2131230940;
    public static final int common_img_title_bg = 2131230941;
    public static final int common_invalid_bg = 2131230942;
    public static final int common_ios_loading = 2131230943;
    public static final int common_learning_card = 2131230944;
    public static final int common_list_empty = 2131230945;
    public static final int common_logo = 2131230946;
    public static final int common_member = 2131230947;
    public static final int common_notice = 2131230948;
    public static final int common_notice_new = 2131230949;
    public static final int common_people = 2131230950;
    public static final int common_post_commnet_bg = 2131230951;
    public static final int common_promotion_center = 2131230952;
    public static final int common_red_bg = 2131230953;
    public static final int common_search_bg = 2131230954;
    public static final int common_search_icon = 2131230955;
    public static final int common_settings = 2131230956;
    /**
     * rect3_blue and rect3_empty are 2131230957 and 2131230958, and rect4_blue jumps to
     * 2131230960. A digit sorts before the underscore, so common_shape_button_rect_blue,
     * 2131230961, comes after both numbered forms.
     */
    public static final int common_shape_button_rect3_blue = 2131230957;
    public static final int common_shape_button_rect3_empty = 2131230958;
    public static final int common_shape_button_rect4_blue = 2131230960;
    public static final int common_shape_button_rect_blue = 2131230961;
    public static final int common_shape_button_rect_disable = 2131230962;
    public static final int common_shape_button_rect_selector = 2131230963;
    public static final int common_shape_corner5_bg = 2131230964;
    public static final int common_shape_corner8_bg = 2131230965;
    public static final int common_shape_corner_bg = 2131230966;
    public static final int common_shape_line_divider = 2131230967;
    public static final int common_share = 2131230969;
    public static final int common_share_qq = 2131230970;
    public static final int common_share_qq_space = 2131230971;
    public static final int common_share_weibo = 2131230972;
    public static final int common_share_wx = 2131230973;
    public static final int common_share_wx_space = 2131230974;
    public static final int common_shopping_car = 2131230975;
    public static final int common_shopping_order = 2131230976;
    /**
     * common_star and common_star_after, 2131230977 and 2131230978, are assigned in the static
     * block. With them, the four star names fill four adjacent values, ending with
     * common_star_full at 2131230980.
     */
    public static final int common_star_empty = 2131230979;
    public static final int common_star_full = 2131230980;
    public static final int common_toast_loading = 2131230981;
    public static final int common_top_rate = 2131230982;
    public static final int common_up_icon = 2131230983;
    public static final int common_vip = 2131230985;
    public static final int cv_bg_material = 2131231016;
    public static final int design_bottom_navigation_item_background = 2131231021;
    public static final int design_fab_background = 2131231022;
    public static final int design_ic_visibility = 2131231023;
    public static final int design_ic_visibility_off = 2131231024;
    public static final int design_password_eye = 2131231025;
    public static final int design_snackbar_background = 2131231026;
    public static final int forward = 2131231044;
    public static final int forward_vector = 2131231045;
    public static final int gray_radius = 2131231049;
    public static final int ic_arrow_white_24dp = 2131231051;
    public static final int ic_empty = 2131231075;
    public static final int ic_error = 2131231076;
    public static final int ic_mtrl_chip_checked_black = 2131231092;
    public static final int ic_mtrl_chip_checked_circle = 2131231093;
    public static final int ic_mtrl_chip_close_circle = 2131231094;
    public static final int ic_no_network = 2131231095;
    public static final int icon_empty = 2131231133;
    public static final int icon_failure = 2131231134;
    public static final int icon_jiguang = 2131231135;
    /**
     * The jiguang_ entries hold 14 consecutive values, 2131231176 through 2131231189. The jpush_
     * entries carry on straight after them, from 2131231190 to 2131231193.
     */
    public static final int jiguang_socialize_copy = 2131231176;
    public static final int jiguang_socialize_copyurl = 2131231177;
    public static final int jiguang_socialize_cp_link = 2131231178;
    public static final int jiguang_socialize_facebook = 2131231179;
    public static final int jiguang_socialize_menu_default = 2131231180;
    public static final int jiguang_socialize_messenger = 2131231181;
    public static final int jiguang_socialize_qq = 2131231182;
    public static final int jiguang_socialize_qzone = 2131231183;
    public static final int jiguang_socialize_sina = 2131231184;
    public static final int jiguang_socialize_twitter = 2131231185;
    public static final int jiguang_socialize_wechat = 2131231186;
    public static final int jiguang_socialize_wxcircle = 2131231187;
    public static final int jiguang_socialize_wxfavorite = 2131231188;
    public static final int jiguang_test_img = 2131231189;
    public static final int jpush_ic_richpush_actionbar_back = 2131231190;
    public static final int jpush_ic_richpush_actionbar_divider = 2131231191;
    public static final int jpush_richpush_btn_selector = 2131231192;
    public static final int jpush_richpush_progressbar = 2131231193;
    public static final int layer_filter_checked = 2131231196;
    public static final int layer_filter_unchecked = 2131231197;
    public static final int level_filter = 2131231201;
    public static final int main_item_grid_filter_normal = 2131231298;
    public static final int main_item_grid_filter_selected = 2131231299;
    public static final int main_item_grid_filter_selector = 2131231300;
    public static final int more = 2131231330;
    public static final int more_vector = 2131231331;
    /**
     * The mq_ entries form one unbroken run of 169 values for 169 names, from 2131231332 here to
     * 2131231500 at mq_voice_want_cancel.
     */
    public static final int mq_anim_redirect_queue = 2131231332;
    public static final int mq_anim_voice_left_playing = 2131231333;
    public static final int mq_anim_voice_right_playing = 2131231334;
    public static final int mq_arrow_right = 2131231335;
    public static final int mq_bg_edit_view = 2131231336;
    public static final int mq_bg_msg_left = 2131231337;
    public static final int mq_bg_msg_right = 2131231338;
    public static final int mq_bg_title = 2131231339;
    /**
     * A name sorts directly before a longer name that begins with it, so mq_checkbox_uncheck is
     * 2131231340 and mq_checkbox_unchecked is 2131231341.
     */
    public static final int mq_checkbox_uncheck = 2131231340;
    public static final int mq_checkbox_unchecked = 2131231341;
    public static final int mq_conversation_edit_bg = 2131231342;
    /**
     * The values follow name order, not number order. mq_emoji_1 is 2131231343, mq_emoji_10 comes
     * next at 2131231344, and mq_emoji_2 only comes at 2131231354. Adding an index to mq_emoji_1
     * therefore does not give the emoji with that number, so each one must be reached by name.
     */
    public static final int mq_emoji_1 = 2131231343;
    public static final int mq_emoji_10 = 2131231344;
    public static final int mq_emoji_11 = 2131231345;
    public static final int mq_emoji_12 = 2131231346;
    public static final int mq_emoji_13 = 2131231347;
    public static final int mq_emoji_14 = 2131231348;
    public static final int mq_emoji_15 = 2131231349;
    public static final int mq_emoji_16 = 2131231350;
    public static final int mq_emoji_17 = 2131231351;
    public static final int mq_emoji_18 = 2131231352;
    public static final int mq_emoji_19 = 2131231353;
    public static final int mq_emoji_2 = 2131231354;
    public static final int mq_emoji_20 = 2131231355;
    public static final int mq_emoji_21 = 2131231356;
    public static final int mq_emoji_22 = 2131231357;
    public static final int mq_emoji_23 = 2131231358;
    public static final int mq_emoji_24 = 2131231359;
    public static final int mq_emoji_25 = 2131231360;
    public static final int mq_emoji_26 = 2131231361;
    public static final int mq_emoji_27 = 2131231362;
    public static final int mq_emoji_28 = 2131231363;
    public static final int mq_emoji_29 = 2131231364;
    public static final int mq_emoji_3 = 2131231365;
    public static final int mq_emoji_30 = 2131231366;
    public static final int mq_emoji_31 = 2131231367;
    public static final int mq_emoji_32 = 2131231368;
    public static final int mq_emoji_33 = 2131231369;
    public static final int mq_emoji_34 = 2131231370;
    public static final int mq_emoji_35 = 2131231371;
    public static final int mq_emoji_36 = 2131231372;
    public static final int mq_emoji_4 = 2131231373;
    public static final int mq_emoji_5 = 2131231374;
    public static final int mq_emoji_6 = 2131231375;
    public static final int mq_emoji_7 = 2131231376;
    public static final int mq_emoji_8 = 2131231377;
    public static final int mq_emoji_9 = 2131231378;
    /**
     * A letter sorts after a digit, so mq_emoji_delete comes after every numbered emoji and takes
     * 2131231379, the value right after mq_emoji_9.
     */
    public static final int mq_emoji_delete = 2131231379;
    public static final int mq_evaluate_bad = 2131231380;
    public static final int mq_evaluate_good = 2131231381;
    public static final int mq_evaluate_medium = 2131231382;
    public static final int mq_ic_add_img = 2131231383;
    public static final int mq_ic_angry_face = 2131231384;
    public static final int mq_ic_back = 2131231385;
    public static final int mq_ic_back_white = 2131231386;
    public static final int mq_ic_camera_active = 2131231387;
    public static final int mq_ic_camera_normal = 2131231388;
    public static final int mq_ic_cb_checked = 2131231389;
    public static final int mq_ic_cb_normal = 2131231390;
    public static final int mq_ic_delete_icon = 2131231391;
    public static final int mq_ic_download = 2131231392;
    public static final int mq_ic_download_gray = 2131231393;
    public static final int mq_ic_emoji_active = 2131231394;
    public static final int mq_ic_emoji_normal = 2131231395;
    public static final int mq_ic_evaluate_active = 2131231396;
    public static final int mq_ic_evaluate_normal = 2131231397;
    public static final int mq_ic_file = 2131231398;
    public static final int mq_ic_gallery_arrow_down = 2131231399;
    public static final int mq_ic_gallery_arrow_up = 2131231400;
    public static final int mq_ic_gallery_camera = 2131231401;
    public static final int mq_ic_holder_avatar = 2131231402;
    public static final int mq_ic_holder_dark = 2131231403;
    public static final int mq_ic_holder_light = 2131231404;
    public static final int mq_ic_image_active = 2131231405;
    public static final int mq_ic_image_normal = 2131231406;
    public static final int mq_ic_mic_active = 2131231407;
    public static final int mq_ic_mic_normal = 2131231408;
    public static final int mq_ic_msg_failed = 2131231409;
    public static final int mq_ic_neutral_face = 2131231410;
    public static final int mq_ic_send_icon_grey = 2131231411;
    public static final int mq_ic_send_icon_white = 2131231412;
    public static final int mq_ic_smiling_face = 2131231413;
    /**
     * The suffixes here are single digits and the values are consecutive, 2131231414 to
     * 2131231416, so the suffix minus one is the offset from mq_loading_1.
     */
    public static final int mq_loading_1 = 2131231414;
    public static final int mq_loading_2 = 2131231415;
    public static final int mq_loading_3 = 2131231416;
    public static final int mq_radio_btn_checked = 2131231417;
    public static final int mq_radio_btn_uncheck = 2131231418;
    /**
     * The suffixes are two digits and zero-padded, so name order and number order agree, and
     * mq_redirect_queue_00 plus k equals mq_redirect_queue_k for k from 0 to 31. For example,
     * 2131231419 + 31 = 2131231450, which is the value of mq_redirect_queue_31.
     * mq_anim_redirect_queue is a separate entry at 2131231332.
     */
    public static final int mq_redirect_queue_00 = 2131231419;
    public static final int mq_redirect_queue_01 = 2131231420;
    public static final int mq_redirect_queue_02 = 2131231421;
    public static final int mq_redirect_queue_03 = 2131231422;
    public static final int mq_redirect_queue_04 = 2131231423;
    public static final int mq_redirect_queue_05 = 2131231424;
    public static final int mq_redirect_queue_06 = 2131231425;
    public static final int mq_redirect_queue_07 = 2131231426;
    public static final int mq_redirect_queue_08 = 2131231427;
    public static final int mq_redirect_queue_09 = 2131231428;
    public static final int mq_redirect_queue_10 = 2131231429;
    public static final int mq_redirect_queue_11 = 2131231430;
    public static final int mq_redirect_queue_12 = 2131231431;
    public static final int mq_redirect_queue_13 = 2131231432;
    public static final int mq_redirect_queue_14 = 2131231433;
    public static final int mq_redirect_queue_15 = 2131231434;
    public static final int mq_redirect_queue_16 = 2131231435;
    public static final int mq_redirect_queue_17 = 2131231436;
    public static final int mq_redirect_queue_18 = 2131231437;
    public static final int mq_redirect_queue_19 = 2131231438;
    public static final int mq_redirect_queue_20 = 2131231439;
    public static final int mq_redirect_queue_21 = 2131231440;
    public static final int mq_redirect_queue_22 = 2131231441;
    public static final int mq_redirect_queue_23 = 2131231442;
    public static final int mq_redirect_queue_24 = 2131231443;
    public static final int mq_redirect_queue_25 = 2131231444;
    public static final int mq_redirect_queue_26 = 2131231445;
    public static final int mq_redirect_queue_27 = 2131231446;
    public static final int mq_redirect_queue_28 = 2131231447;
    public static final int mq_redirect_queue_29 = 2131231448;
    public static final int mq_redirect_queue_30 = 2131231449;
    public static final int mq_redirect_queue_31 = 2131231450;
    public static final int mq_rotate_progress_bar = 2131231451;
    public static final int mq_rotate_progress_bar_photopicker = 2131231452;
    public static final int mq_selector_btn_photo_send = 2131231453;
    public static final int mq_selector_checkbox = 2131231454;
    public static final int mq_selector_emotion_indicator = 2131231455;
    public static final int mq_selector_evaluate_et = 2131231456;
    public static final int mq_selector_evaluate_rb = 2131231457;
    public static final int mq_selector_ic_camera = 2131231458;
    public static final int mq_selector_ic_evaluate = 2131231459;
    public static final int mq_selector_ic_image = 2131231460;
    public static final int mq_selector_input_bg = 2131231461;
    public static final int mq_selector_item_bottom = 2131231462;
    public static final int mq_selector_item_bottom_left = 2131231463;
    public static final int mq_selector_item_bottom_right = 2131231464;
    public static final int mq_selector_item_center = 2131231465;
    public static final int mq_selector_item_folder = 2131231466;
    public static final int mq_selector_item_top = 2131231467;
    public static final int mq_selector_radio_btn = 2131231468;
    /**
     * off_duty sorts before offline because the underscore comes before the letter l, so the three
     * agent status shapes take 2131231469, 2131231470 and 2131231471 in that order.
     */
    public static final int mq_shape_agent_status_off_duty = 2131231469;
    public static final int mq_shape_agent_status_offline = 2131231470;
    public static final int mq_shape_agent_status_online = 2131231471;
    public static final int mq_shape_bg_rich_text = 2131231472;
    public static final int mq_shape_chat_unread_circle_bg = 2131231473;
    public static final int mq_shape_cursor = 2131231474;
    public static final int mq_shape_dialog_bg = 2131231475;
    public static final int mq_shape_evaluate_angry = 2131231476;
    public static final int mq_shape_evaluate_neutral = 2131231477;
    public static final int mq_shape_evaluate_smiling = 2131231478;
    public static final int mq_shape_leave_tip_gradient_line = 2131231479;
    public static final int mq_shape_photo_folder_pw_bg = 2131231480;
    public static final int mq_shape_send_back_normal = 2131231481;
    public static final int mq_shape_send_back_pressed = 2131231482;
    /**
     * The left voice entries take four adjacent values, 2131231483 to 2131231486. _normal comes
     * first because n sorts before p.
     */
    public static final int mq_voice_left_normal = 2131231483;
    public static final int mq_voice_left_playing_level1 = 2131231484;
    public static final int mq_voice_left_playing_level2 = 2131231485;
    public static final int mq_voice_left_playing_level3 = 2131231486;
    /**
     * mq_voice_level1 through mq_voice_level9 are consecutive, 2131231487 to 2131231495. With only
     * single digits, the level number minus one is the offset from mq_voice_level1; for example,
     * level5 is 2131231487 + 4 = 2131231491.
     */
    public static final int mq_voice_level1 = 2131231487;
    public static final int mq_voice_level2 = 2131231488;
    public static final int mq_voice_level3 = 2131231489;
    public static final int mq_voice_level4 = 2131231490;
    public static final int mq_voice_level5 = 2131231491;
    public static final int mq_voice_level6 = 2131231492;
    public static final int mq_voice_level7 = 2131231493;
    public static final int mq_voice_level8 = 2131231494;
    public static final int mq_voice_level9 = 2131231495;
    /**
     * The right-hand set mirrors the left one: _normal is at 2131231496 and playing levels 1 to 3
     * are at 2131231497 to 2131231499.
     */
    public static final int mq_voice_right_normal = 2131231496;
    public static final int mq_voice_right_playing_level1 = 2131231497;
    public static final int mq_voice_right_playing_level2 = 2131231498;
    public static final int mq_voice_right_playing_level3 = 2131231499;
    public static final int mq_voice_want_cancel = 2131231500;
    /**
     * From here through notify_panel_notification_icon_bg the values continue the mq_ run without
     * a break, 2131231501 to 2131231518. progress_drawable then jumps to 2131231538.
     */
    public static final int mtrl_snackbar_background = 2131231501;
    public static final int mtrl_tabs_default_indicator = 2131231502;
    public static final int navigation_empty_icon = 2131231503;
    public static final int net_error_img = 2131231504;
    public static final int net_no_img = 2131231505;
    public static final int nodata_img = 2131231506;
    public static final int notification_action_background = 2131231507;
    public static final int notification_bg = 2131231508;
    public static final int notification_bg_low = 2131231509;
    public static final int notification_bg_low_normal = 2131231510;
    public static final int notification_bg_low_pressed = 2131231511;
    public static final int notification_bg_normal = 2131231512;
    public static final int notification_bg_normal_pressed = 2131231513;
    public static final int notification_icon_background = 2131231514;
    public static final int notification_template_icon_bg = 2131231515;
    public static final int notification_template_icon_low_bg = 2131231516;
    public static final int notification_tile_bg = 2131231517;
    public static final int notify_panel_notification_icon_bg = 2131231518;
    public static final int progress_drawable = 2131231538;
    public static final int right_black_img = 2131231611;
    public static final int selector_dark_theme = 2131231628;
    public static final int selector_dark_theme_holo = 2131231629;
    public static final int selector_filter_left = 2131231633;
    public static final int selector_light_theme = 2131231634;
    public static final int selector_light_theme_holo = 2131231635;
    public static final int selector_tv_filter = 2131231638;
    public static final int tooltip_frame_dark = 2131231704;
    public static final int tooltip_frame_light = 2131231705;
    /**
     * white_radius, 2131231741, is the largest value in the class. Every value is positive and
     * sits below Integer.MAX_VALUE (2147483647) with 16251906 to spare, so none of them is
     * negative as an int.
     */
    public static final int white_radius = 2131231741;
    // Assigned in the static block so they are not compile-time constants
    public static final int common_shape_pager_indicator;
    public static final int common_arrow_up;
    public static final int common_arrow_down;
    public static final int common_course_system_icon;
    public static final int common_course_audio_icon;
    public static final int common_course_public_icon;
    public static final int common_course_record_icon;
    public static final int common_course_live_icon;
    public static final int common_coupon_icon;
    public static final int common_coupon_bg;
    public static final int common_star;
    public static final int common_star_after;
    public static final int common_group_icon;
    public static final int common_group_user_empty;
    public static final int common_default_head;
    /**
     * common_update_progress, assigned 2131230984, fills the slot between common_up_icon at
     * 2131230983 and common_vip at 2131230985 in the constant list.
     */
    public static final int common_update_progress;
    public static final int common_advance_icon;

    static {
        // These assignments run once, when the class is initialized, in the order written, which
        // is alphabetical and not the declaration order. No assignment reads another field, so
        // reordering them changes no value. Each blank static final must be definitely assigned
        // exactly once, so leaving a declared field unassigned here, or assigning one twice, fails
        // compilation.
        common_advance_icon = 2131230870;
        common_arrow_down = 2131230871;
        common_arrow_up = 2131230874;
        common_coupon_bg = 2131230890;
        common_coupon_icon = 2131230896;
        common_course_audio_icon = 2131230903;
        common_course_live_icon = 2131230905;
        common_course_public_icon = 2131230906;
        common_course_record_icon = 2131230907;
        common_course_system_icon = 2131230908;
        common_default_head = 2131230919;
        common_group_icon = 2131230936;
        common_group_user_empty = 2131230937;
        // common_shape_pager_indicator, 2131230968, sits between common_shape_line_divider at
        // 2131230967 and common_share at 2131230969, so the merged sequence has no hole there.
        common_shape_pager_indicator = 2131230968;
        common_star = 2131230977;
        common_star_after = 2131230978;
        // This is the highest value in the static block. Every value assigned here lies between
        // 2131230870 and 2131230984, inside the range the constant fields span, and none equals a
        // constant field's value.
        common_update_progress = 2131230984;
    }

    /**
     * Private and empty, it serves only to prevent instances from being created; no code in the
     * class calls it.
     */
    private R$drawable() {
    }
}
