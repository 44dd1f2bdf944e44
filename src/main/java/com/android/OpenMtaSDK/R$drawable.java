/*
 * Maps drawable resource names to the int ids that Android resource lookups take, as 379
 * compile-time constants with no behavior of their own. Code elsewhere reads a field such as
 * xuser_arrow and passes its value to a framework call, so the only contract here is that each
 * number matches the id the packaged resource table gives that same name. Fields are sorted by
 * name and their values rise strictly in the same order. There are gaps in the numbering, which
 * are values that no field in this class holds.
 */
package com.android.OpenMtaSDK;

/**
 * The class is final, has a private constructor and has only static members, so it serves as a
 * constant holder that cannot be subclassed or instantiated. The dollar sign is a legal Java
 * identifier character, so callers write R$drawable.name directly.
 */
public final class R$drawable {
    /**
     * Every field is static final int with a literal initializer, which makes it a compile-time
     * constant that javac copies into each class that reads it. Editing a value here changes
     * nothing in callers that are not recompiled, so the numbers and the resources they point to
     * have to be rebuilt together.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230864;
    public static final int abc_action_bar_item_background_material = 2131230865;
    public static final int abc_btn_borderless_material = 2131230866;
    public static final int abc_btn_check_material = 2131230867;
    /**
     * Values 2131230864 through 2131230944 form one unbroken run, one id per field, from
     * abc_ab_share_pack_mtrl_alpha down to avd_show_password.
     */
    public static final int abc_btn_check_material_anim = 2131230868;
    /**
     * The numeric suffix in a name is not an id offset. _000 holds 2131230869 and _015 holds
     * 2131230870, one apart, because the values here follow the sorted order of the names, not the
     * digits inside them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230869;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230870;
    public static final int abc_btn_colored_material = 2131230871;
    public static final int abc_btn_default_mtrl_shape = 2131230872;
    public static final int abc_btn_radio_material = 2131230873;
    public static final int abc_btn_radio_material_anim = 2131230874;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230875;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230876;
    /**
     * Same pattern for the switch pair: _00001 holds 2131230877 and _00012 holds 2131230878,
     * adjacent despite the eleven-step gap in their suffixes.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230877;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230878;
    public static final int abc_cab_background_internal_bg = 2131230879;
    public static final int abc_cab_background_top_material = 2131230880;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230881;
    public static final int abc_control_background_material = 2131230882;
    public static final int abc_dialog_material_background = 2131230883;
    public static final int abc_edit_text_material = 2131230884;
    /**
     * Ids are plain ints with no type tag or annotation in this class, so passing this value where
     * some other kind of id is expected still compiles. Only the resource lookup at run time can
     * tell the kinds apart.
     */
    public static final int abc_ic_ab_back_material = 2131230885;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230886;
    public static final int abc_ic_clear_material = 2131230887;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230888;
    public static final int abc_ic_go_search_api_material = 2131230889;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230890;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230891;
    public static final int abc_ic_menu_overflow_material = 2131230892;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230893;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230894;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230895;
    public static final int abc_ic_search_api_material = 2131230896;
    public static final int abc_ic_voice_search_api_material = 2131230897;
    public static final int abc_item_background_holo_dark = 2131230898;
    public static final int abc_item_background_holo_light = 2131230899;
    public static final int abc_list_divider_material = 2131230900;
    public static final int abc_list_divider_mtrl_alpha = 2131230901;
    public static final int abc_list_focused_holo = 2131230902;
    public static final int abc_list_longpressed_holo = 2131230903;
    public static final int abc_list_pressed_holo_dark = 2131230904;
    public static final int abc_list_pressed_holo_light = 2131230905;
    /**
     * Renaming a field here without touching the resource keeps the same number. Already compiled
     * callers would keep working, because the value is inlined, but source that uses the old name
     * would stop compiling.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230906;
    public static final int abc_list_selector_background_transition_holo_light = 2131230907;
    public static final int abc_list_selector_disabled_holo_dark = 2131230908;
    public static final int abc_list_selector_disabled_holo_light = 2131230909;
    public static final int abc_list_selector_holo_dark = 2131230910;
    public static final int abc_list_selector_holo_light = 2131230911;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230912;
    public static final int abc_popup_background_mtrl_mult = 2131230913;
    public static final int abc_ratingbar_indicator_material = 2131230914;
    public static final int abc_ratingbar_material = 2131230915;
    public static final int abc_ratingbar_small_material = 2131230916;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230917;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230918;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230919;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230920;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230921;
    public static final int abc_seekbar_thumb_material = 2131230922;
    public static final int abc_seekbar_tick_mark_material = 2131230923;
    public static final int abc_seekbar_track_material = 2131230924;
    public static final int abc_spinner_mtrl_am_alpha = 2131230925;
    public static final int abc_spinner_textfield_background_material = 2131230926;
    public static final int abc_star_black_48dp = 2131230927;
    public static final int abc_star_half_black_48dp = 2131230928;
    public static final int abc_switch_thumb_material = 2131230929;
    public static final int abc_switch_track_mtrl_alpha = 2131230930;
    public static final int abc_tab_indicator_material = 2131230931;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230932;
    public static final int abc_text_cursor_material = 2131230933;
    public static final int abc_text_select_handle_left_mtrl = 2131230934;
    public static final int abc_text_select_handle_middle_mtrl = 2131230935;
    public static final int abc_text_select_handle_right_mtrl = 2131230936;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230937;
    public static final int abc_textfield_default_mtrl_alpha = 2131230938;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230939;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230940;
    public static final int abc_textfield_search_material = 2131230941;
    public static final int abc_vector_test = 2131230942;
    /**
     * avd_show_password at 2131230944 ends the first run. The next field, blue_button_background,
     * is 2131230948, so the three values between them belong to no field here.
     */
    public static final int avd_hide_password = 2131230943;
    public static final int avd_show_password = 2131230944;
    /**
     * blue_button_background, gray_button_background and red_button_background share a suffix but
     * sort far apart by their first letter, at 2131230948, 2131231016 and 2131231410.
     */
    public static final int blue_button_background = 2131230948;
    public static final int btn_checkbox_checked_mtrl = 2131230949;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230950;
    public static final int btn_checkbox_unchecked_mtrl = 2131230951;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230952;
    /**
     * btn_radio_off_mtrl is 2131230954 after btn_checkbox_unchecked_to_checked_mtrl_animation at
     * 2131230952, skipping 2131230953. A lookup on a skipped value has no name in this class
     * behind it.
     */
    public static final int btn_radio_off_mtrl = 2131230954;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230955;
    public static final int btn_radio_on_mtrl = 2131230956;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230957;
    /**
     * After one more skipped value, 2131230958, the values run unbroken from here to
     * dialog_background at 2131231000. Where a _light and a _night field share a stem in this run,
     * the light one sorts first and sits one below. For example, button_dialogx_ios_bottom_light
     * is 2131230959 and button_dialogx_ios_bottom_night is 2131230960.
     */
    public static final int button_dialogx_ios_bottom_light = 2131230959;
    public static final int button_dialogx_ios_bottom_night = 2131230960;
    public static final int button_dialogx_ios_center_light = 2131230961;
    public static final int button_dialogx_ios_center_night = 2131230962;
    /**
     * A stem with no suffix sorts before its _night form: button_dialogx_ios_circle is 2131230963
     * and button_dialogx_ios_circle_night is 2131230964. The same holds for
     * button_dialogx_miui_blue at 2131230982 and its _night at 2131230983.
     */
    public static final int button_dialogx_ios_circle = 2131230963;
    public static final int button_dialogx_ios_circle_night = 2131230964;
    public static final int button_dialogx_ios_left_light = 2131230965;
    public static final int button_dialogx_ios_left_night = 2131230966;
    public static final int button_dialogx_ios_light = 2131230967;
    public static final int button_dialogx_ios_night = 2131230968;
    public static final int button_dialogx_ios_right_light = 2131230969;
    public static final int button_dialogx_ios_right_night = 2131230970;
    public static final int button_dialogx_ios_top_light = 2131230971;
    public static final int button_dialogx_ios_top_night = 2131230972;
    public static final int button_dialogx_kongzue_menu_light = 2131230973;
    public static final int button_dialogx_kongzue_menu_night = 2131230974;
    /**
     * Not every stem here has both variants. button_dialogx_kongzue_night at 2131230975 has no
     * _light field, and the _ok_light and _other_light fields that follow have no _night field, so
     * there is no constant for the missing side.
     */
    public static final int button_dialogx_kongzue_night = 2131230975;
    public static final int button_dialogx_kongzue_ok_light = 2131230976;
    public static final int button_dialogx_kongzue_other_light = 2131230977;
    public static final int button_dialogx_material_light = 2131230978;
    public static final int button_dialogx_material_night = 2131230979;
    public static final int button_dialogx_material_you_light = 2131230980;
    public static final int button_dialogx_material_you_night = 2131230981;
    public static final int button_dialogx_miui_blue = 2131230982;
    public static final int button_dialogx_miui_blue_night = 2131230983;
    public static final int button_dialogx_miui_bottom_light = 2131230984;
    public static final int button_dialogx_miui_bottom_night = 2131230985;
    public static final int button_dialogx_miui_center_light = 2131230986;
    public static final int button_dialogx_miui_center_night = 2131230987;
    public static final int button_dialogx_miui_gray = 2131230988;
    public static final int button_dialogx_miui_gray_night = 2131230989;
    public static final int button_dialogx_miui_light = 2131230990;
    public static final int button_dialogx_miui_night = 2131230991;
    public static final int button_dialogx_miui_top_light = 2131230992;
    public static final int button_dialogx_miui_top_night = 2131230993;
    /**
     * The design_ fields continue the run at 2131230994, directly after
     * button_dialogx_miui_top_night at 2131230993, with no skipped value between the two name
     * groups.
     */
    public static final int design_bottom_navigation_item_background = 2131230994;
    public static final int design_fab_background = 2131230995;
    public static final int design_ic_visibility = 2131230996;
    public static final int design_ic_visibility_off = 2131230997;
    public static final int design_password_eye = 2131230998;
    public static final int design_snackbar_background = 2131230999;
    /**
     * dialog_background at 2131231000 ends this run. editbox_dialogx_ios_dark follows at
     * 2131231002, skipping 2131231001.
     */
    public static final int dialog_background = 2131231000;
    /**
     * This pair uses _dark and _light rather than _night. Because "dark" sorts before "light", the
     * dark field gets the lower value, 2131231002 against 2131231003, so the order of a pair
     * follows the alphabet and not the theme.
     */
    public static final int editbox_dialogx_ios_dark = 2131231002;
    public static final int editbox_dialogx_ios_light = 2131231003;
    public static final int editbox_dialogx_kongzue_light = 2131231004;
    public static final int editbox_dialogx_kongzue_night = 2131231005;
    public static final int editbox_dialogx_miui_light = 2131231006;
    public static final int editbox_dialogx_miui_night = 2131231007;
    /**
     * error_center_x and error_circle are 2131231008 and 2131231009. gray_button_background then
     * jumps to 2131231016, skipping six values.
     */
    public static final int error_center_x = 2131231008;
    public static final int error_circle = 2131231009;
    public static final int gray_button_background = 2131231016;
    /**
     * ic_clock_black_24dp and ic_keyboard_black_24dp sit at 2131231020 and 2131231021, then two
     * values are skipped before ic_mtrl_checked_circle at 2131231024.
     */
    public static final int ic_clock_black_24dp = 2131231020;
    public static final int ic_keyboard_black_24dp = 2131231021;
    public static final int ic_mtrl_checked_circle = 2131231024;
    public static final int ic_mtrl_chip_checked_black = 2131231025;
    public static final int ic_mtrl_chip_checked_circle = 2131231026;
    public static final int ic_mtrl_chip_close_circle = 2131231027;
    /**
     * lanuch_bg at 2131231058 stands alone: 30 values are skipped before it (2131231028 to
     * 2131231057) and 140 after it, up to material_cursor_drawable at 2131231199. This is the
     * widest gap in the class.
     */
    public static final int lanuch_bg = 2131231058;
    /**
     * The fields from here through navigation_empty_icon form an unbroken run of 20, from
     * 2131231199 to 2131231218.
     */
    public static final int material_cursor_drawable = 2131231199;
    public static final int material_ic_calendar_black_24dp = 2131231200;
    public static final int material_ic_clear_black_24dp = 2131231201;
    public static final int material_ic_edit_black_24dp = 2131231202;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231203;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231204;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231205;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231206;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231207;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231208;
    public static final int mtrl_dialog_background = 2131231209;
    public static final int mtrl_dropdown_arrow = 2131231210;
    public static final int mtrl_ic_arrow_drop_down = 2131231211;
    public static final int mtrl_ic_arrow_drop_up = 2131231212;
    public static final int mtrl_ic_cancel = 2131231213;
    public static final int mtrl_ic_error = 2131231214;
    public static final int mtrl_popupmenu_background = 2131231215;
    public static final int mtrl_popupmenu_background_dark = 2131231216;
    public static final int mtrl_tabs_default_indicator = 2131231217;
    public static final int navigation_empty_icon = 2131231218;
    /**
     * The notification_ and notify_ fields form an unbroken run of 12, from 2131231231 to
     * 2131231242, after 12 skipped values.
     */
    public static final int notification_action_background = 2131231231;
    public static final int notification_bg = 2131231232;
    public static final int notification_bg_low = 2131231233;
    public static final int notification_bg_low_normal = 2131231234;
    public static final int notification_bg_low_pressed = 2131231235;
    public static final int notification_bg_normal = 2131231236;
    public static final int notification_bg_normal_pressed = 2131231237;
    public static final int notification_icon_background = 2131231238;
    public static final int notification_template_icon_bg = 2131231239;
    public static final int notification_template_icon_low_bg = 2131231240;
    public static final int notification_tile_bg = 2131231241;
    public static final int notify_panel_notification_icon_bg = 2131231242;
    /**
     * The rect_dialogx_ run starts at 2131231323, after 80 skipped values. It goes on unbroken
     * through scrollbar_dialogx_vertical_dark at 2131231413, covering 91 fields.
     */
    public static final int rect_dialogx_defalut_edittxt_cursor = 2131231323;
    public static final int rect_dialogx_ios_bottom_light = 2131231324;
    public static final int rect_dialogx_ios_bottom_night = 2131231325;
    public static final int rect_dialogx_ios_circle_light = 2131231326;
    /**
     * A _press variant sorts right after its base name, one value above:
     * rect_dialogx_ios_circle_light is 2131231326 and rect_dialogx_ios_circle_light_press is
     * 2131231327.
     */
    public static final int rect_dialogx_ios_circle_light_press = 2131231327;
    public static final int rect_dialogx_ios_circle_night = 2131231328;
    public static final int rect_dialogx_ios_circle_night_press = 2131231329;
    public static final int rect_dialogx_ios_left_light = 2131231330;
    public static final int rect_dialogx_ios_left_night = 2131231331;
    public static final int rect_dialogx_ios_light = 2131231332;
    /**
     * Here a light and night pair is not adjacent. rect_dialogx_ios_light is 2131231332 and
     * rect_dialogx_ios_night is 2131231335, because the two menu_split_divider fields sort between
     * them and take 2131231333 and 2131231334. Code must not assume that the night id equals the
     * light id plus one.
     */
    public static final int rect_dialogx_ios_menu_split_divider = 2131231333;
    public static final int rect_dialogx_ios_menu_split_divider_night = 2131231334;
    public static final int rect_dialogx_ios_night = 2131231335;
    public static final int rect_dialogx_ios_popnotification_bkg = 2131231336;
    public static final int rect_dialogx_ios_poptip_bkg = 2131231337;
    public static final int rect_dialogx_ios_poptip_bkg_night = 2131231338;
    public static final int rect_dialogx_ios_right_light = 2131231339;
    public static final int rect_dialogx_ios_right_night = 2131231340;
    public static final int rect_dialogx_ios_top_light = 2131231341;
    public static final int rect_dialogx_ios_top_night = 2131231342;
    public static final int rect_dialogx_kongzue_editbox_focus = 2131231343;
    public static final int rect_dialogx_kongzue_editbox_normal = 2131231344;
    public static final int rect_dialogx_kongzue_editbox_normal_night = 2131231345;
    public static final int rect_dialogx_kongzue_poptip_bkg = 2131231346;
    public static final int rect_dialogx_kongzue_poptip_bkg_night = 2131231347;
    /**
     * The low_api fields pair each press state with a _night form at the next value, for example
     * 2131231348 and 2131231349.
     */
    public static final int rect_dialogx_low_api_material_button_press = 2131231348;
    public static final int rect_dialogx_low_api_material_button_press_night = 2131231349;
    public static final int rect_dialogx_low_api_material_you_button_press = 2131231350;
    public static final int rect_dialogx_low_api_material_you_button_press_night = 2131231351;
    public static final int rect_dialogx_material_bkg_light = 2131231352;
    public static final int rect_dialogx_material_bkg_night = 2131231353;
    public static final int rect_dialogx_material_bottom_bkg_light = 2131231354;
    public static final int rect_dialogx_material_bottom_bkg_night = 2131231355;
    public static final int rect_dialogx_material_button_light_forword = 2131231356;
    public static final int rect_dialogx_material_button_night_forword = 2131231357;
    public static final int rect_dialogx_material_dialogtap = 2131231358;
    public static final int rect_dialogx_material_dialogtap_night = 2131231359;
    public static final int rect_dialogx_material_menu_split_divider = 2131231360;
    public static final int rect_dialogx_material_menu_split_divider_night = 2131231361;
    public static final int rect_dialogx_material_popnotification_bkg = 2131231362;
    public static final int rect_dialogx_material_popnotification_bkg_night = 2131231363;
    public static final int rect_dialogx_material_poptip_bkg = 2131231364;
    public static final int rect_dialogx_material_poptip_bkg_night = 2131231365;
    /**
     * rect_dialogx_material_wait_bkg at 2131231366 has neither a _light nor a _night form, unlike
     * its neighbours.
     */
    public static final int rect_dialogx_material_wait_bkg = 2131231366;
    public static final int rect_dialogx_material_you_bkg_light = 2131231367;
    public static final int rect_dialogx_material_you_bkg_night = 2131231368;
    public static final int rect_dialogx_material_you_bottom_bkg_light = 2131231369;
    public static final int rect_dialogx_material_you_bottom_bkg_night = 2131231370;
    public static final int rect_dialogx_material_you_button_light_forword = 2131231371;
    public static final int rect_dialogx_material_you_button_night_forword = 2131231372;
    public static final int rect_dialogx_material_you_dialogtap = 2131231373;
    public static final int rect_dialogx_material_you_dialogtap_night = 2131231374;
    public static final int rect_dialogx_material_you_popmenu_bkg = 2131231375;
    public static final int rect_dialogx_material_you_popmenu_bkg_night = 2131231376;
    public static final int rect_dialogx_material_you_popnotification_bkg = 2131231377;
    public static final int rect_dialogx_material_you_popnotification_bkg_night = 2131231378;
    public static final int rect_dialogx_material_you_poptip_bkg = 2131231379;
    public static final int rect_dialogx_material_you_poptip_bkg_night = 2131231380;
    public static final int rect_dialogx_miui_bkg_light = 2131231381;
    public static final int rect_dialogx_miui_bkg_night = 2131231382;
    /**
     * For this stem the values group by state first and theme second: blue_normal is 2131231383,
     * blue_normal_night 2131231384, blue_press 2131231385 and blue_press_night 2131231386, all in
     * sorted name order.
     */
    public static final int rect_dialogx_miui_button_blue_normal = 2131231383;
    public static final int rect_dialogx_miui_button_blue_normal_night = 2131231384;
    public static final int rect_dialogx_miui_button_blue_press = 2131231385;
    public static final int rect_dialogx_miui_button_blue_press_night = 2131231386;
    public static final int rect_dialogx_miui_button_bottom_gray_press = 2131231387;
    public static final int rect_dialogx_miui_button_bottom_gray_press_night = 2131231388;
    public static final int rect_dialogx_miui_button_gray_normal = 2131231389;
    public static final int rect_dialogx_miui_button_gray_normal_night = 2131231390;
    public static final int rect_dialogx_miui_button_gray_press = 2131231391;
    public static final int rect_dialogx_miui_button_gray_press_night = 2131231392;
    /**
     * rect_dialogx_miui_button_light is 2131231393, and its _forword and _press forms follow at
     * 2131231394 and 2131231395, before the _night form at 2131231396.
     */
    public static final int rect_dialogx_miui_button_light = 2131231393;
    public static final int rect_dialogx_miui_button_light_forword = 2131231394;
    public static final int rect_dialogx_miui_button_light_press = 2131231395;
    public static final int rect_dialogx_miui_button_night = 2131231396;
    public static final int rect_dialogx_miui_button_night_forword = 2131231397;
    public static final int rect_dialogx_miui_button_night_press = 2131231398;
    public static final int rect_dialogx_miui_button_top_gray_press = 2131231399;
    public static final int rect_dialogx_miui_button_top_gray_press_night = 2131231400;
    /**
     * rect_dialogx_miui_button_top_light at 2131231401 has no _night partner. The next name sorts
     * into the editbox group instead.
     */
    public static final int rect_dialogx_miui_button_top_light = 2131231401;
    public static final int rect_dialogx_miui_editbox_focus = 2131231402;
    public static final int rect_dialogx_miui_editbox_focus_night = 2131231403;
    public static final int rect_dialogx_miui_editbox_normal = 2131231404;
    public static final int rect_dialogx_miui_editbox_normal_night = 2131231405;
    public static final int rect_dialogx_miui_popmenu_bkg = 2131231406;
    public static final int rect_dialogx_miui_popmenu_bkg_night = 2131231407;
    public static final int rect_dialogx_miui_popnotification_bkg = 2131231408;
    public static final int rect_dialogx_miui_popnotification_bkg_night = 2131231409;
    public static final int red_button_background = 2131231410;
    public static final int rv_item_selector = 2131231411;
    public static final int scrollbar_dialogx_vertical = 2131231412;
    public static final int scrollbar_dialogx_vertical_dark = 2131231413;
    /**
     * success_bow at 2131231429 follows scrollbar_dialogx_vertical_dark at 2131231413 after 15
     * skipped values.
     */
    public static final int success_bow = 2131231429;
    public static final int success_circle = 2131231430;
    /**
     * test_custom_background at 2131231454 comes after 23 skipped values. The tooltip_frame_ pair
     * follows at 2131231455 and 2131231456, with dark first by sort order.
     */
    public static final int test_custom_background = 2131231454;
    public static final int tooltip_frame_dark = 2131231455;
    public static final int tooltip_frame_light = 2131231456;
    /**
     * utils_toast_bg at 2131231497 comes after 40 skipped values. It opens the last unbroken run,
     * which covers 103 fields and ends at 2131231599.
     */
    public static final int utils_toast_bg = 2131231497;
    public static final int warning_circle = 2131231498;
    public static final int warning_sigh = 2131231499;
    /**
     * The xdialogx_img_ fields take 26 consecutive values, from 2131231500 to 2131231525.
     */
    public static final int xdialogx_img_button_alert = 2131231500;
    public static final int xdialogx_img_button_big_poptip = 2131231501;
    public static final int xdialogx_img_button_error = 2131231502;
    public static final int xdialogx_img_button_inputdialog = 2131231503;
    public static final int xdialogx_img_button_messagedialog = 2131231504;
    public static final int xdialogx_img_button_progressing = 2131231505;
    public static final int xdialogx_img_button_right = 2131231506;
    public static final int xdialogx_img_button_selectdialog = 2131231507;
    public static final int xdialogx_img_button_simple_poptip = 2131231508;
    public static final int xdialogx_img_button_waiting = 2131231509;
    public static final int xdialogx_img_button_warning = 2131231510;
    public static final int xdialogx_img_dialog_add = 2131231511;
    public static final int xdialogx_img_dialog_album = 2131231512;
    public static final int xdialogx_img_dialog_comment = 2131231513;
    public static final int xdialogx_img_dialog_delete = 2131231514;
    public static final int xdialogx_img_dialog_dislike = 2131231515;
    public static final int xdialogx_img_dialog_download = 2131231516;
    public static final int xdialogx_img_dialog_edit = 2131231517;
    public static final int xdialogx_img_dialog_favorite = 2131231518;
    public static final int xdialogx_img_dialog_good = 2131231519;
    public static final int xdialogx_img_dialog_link = 2131231520;
    public static final int xdialogx_img_dialog_recommend = 2131231521;
    public static final int xdialogx_img_dialog_share = 2131231522;
    public static final int xdialogx_img_dialog_view = 2131231523;
    public static final int xdialogx_img_drawable_down = 2131231524;
    public static final int xdialogx_img_mail_line_white = 2131231525;
    /**
     * xmat_ sorts before xmta_ because "a" precedes "t". So xmat_permission_add is 2131231526 and
     * xmat_shape_corner_white_bg is 2131231527, both below xmta_bg_radar_begin_clicked at
     * 2131231528.
     */
    public static final int xmat_permission_add = 2131231526;
    public static final int xmat_shape_corner_white_bg = 2131231527;
    public static final int xmta_bg_radar_begin_clicked = 2131231528;
    public static final int xmta_btn_color_primary = 2131231529;
    public static final int xmta_btn_white_sel = 2131231530;
    public static final int xmta_fb_btn_nomal = 2131231531;
    public static final int xmta_fb_ic_arrow = 2131231532;
    public static final int xmta_fb_item_selector = 2131231533;
    public static final int xmta_fb_multi_line = 2131231534;
    public static final int xmta_fb_news_green = 2131231535;
    public static final int xmta_fb_news_kf = 2131231536;
    public static final int xmta_fb_news_notice = 2131231537;
    public static final int xmta_fb_news_user = 2131231538;
    public static final int xmta_fb_news_white = 2131231539;
    public static final int xmta_fb_one_line = 2131231540;
    public static final int xmta_gdt_icon_logo = 2131231541;
    public static final int xmta_gplus_search_args = 2131231542;
    public static final int xmta_gplus_search_bg = 2131231543;
    public static final int xmta_ignore_frame = 2131231544;
    /**
     * The list_blockbg stems mostly come as a base, _pressed and _selector triple on three
     * consecutive values, such as bottom at 2131231545 to 2131231547. The normal stem has no
     * _selector field, and single_selector at 2131231553 has no base or _pressed field.
     */
    public static final int xmta_list_blockbg_bottom = 2131231545;
    public static final int xmta_list_blockbg_bottom_pressed = 2131231546;
    public static final int xmta_list_blockbg_bottom_selector = 2131231547;
    public static final int xmta_list_blockbg_middle = 2131231548;
    public static final int xmta_list_blockbg_middle_pressed = 2131231549;
    public static final int xmta_list_blockbg_middle_selector = 2131231550;
    public static final int xmta_list_blockbg_normal = 2131231551;
    public static final int xmta_list_blockbg_normal_pressed = 2131231552;
    public static final int xmta_list_blockbg_single_selector = 2131231553;
    public static final int xmta_list_blockbg_top = 2131231554;
    public static final int xmta_list_blockbg_top_pressed = 2131231555;
    public static final int xmta_list_blockbg_top_selector = 2131231556;
    public static final int xmta_list_line = 2131231557;
    public static final int xmta_nc_oncrash_error_image = 2131231558;
    public static final int xmta_radio_small_btn_sel = 2131231559;
    /**
     * The ss_clear triple follows the same base, _pressed, _selector pattern at 2131231560,
     * 2131231561 and 2131231562.
     */
    public static final int xmta_ss_clear_normal = 2131231560;
    public static final int xmta_ss_clear_pressed = 2131231561;
    public static final int xmta_ss_clear_selector = 2131231562;
    public static final int xmta_toast_bg = 2131231563;
    public static final int xmta_version_limit_inform_image = 2131231564;
    /**
     * The xpay_ fields run from 2131231565 to 2131231580, 16 consecutive values.
     */
    public static final int xpay_pay_bg_button_pay = 2131231565;
    public static final int xpay_pay_bg_vip_group = 2131231566;
    public static final int xpay_pay_bg_vip_group_press = 2131231567;
    public static final int xpay_pay_bg_white2gray = 2131231568;
    public static final int xpay_pay_btn_red_sel = 2131231569;
    public static final int xpay_pay_dash_line_normal = 2131231570;
    public static final int xpay_pay_dash_line_press = 2131231571;
    /**
     * xpay_pay_ic_checked at 2131231572 and xpay_pay_ic_unchecked at 2131231575 are not adjacent,
     * because two other ic_ names sort between them.
     */
    public static final int xpay_pay_ic_checked = 2131231572;
    public static final int xpay_pay_ic_fukuang = 2131231573;
    public static final int xpay_pay_ic_phone = 2131231574;
    public static final int xpay_pay_ic_unchecked = 2131231575;
    public static final int xpay_pay_ic_voice = 2131231576;
    public static final int xpay_pay_ic_weixin = 2131231577;
    public static final int xpay_pay_ic_zhifubao = 2131231578;
    public static final int xpay_pay_icon_vip = 2131231579;
    public static final int xpay_pay_redpkg_head = 2131231580;
    /**
     * The xuser_ fields close the class with 19 consecutive values, from 2131231581 to 2131231599.
     */
    public static final int xuser_account_icon_code = 2131231581;
    public static final int xuser_account_icon_exit = 2131231582;
    public static final int xuser_account_icon_help = 2131231583;
    public static final int xuser_account_icon_logout = 2131231584;
    public static final int xuser_account_icon_password = 2131231585;
    public static final int xuser_account_icon_pwd = 2131231586;
    public static final int xuser_account_icon_user = 2131231587;
    public static final int xuser_arrow = 2131231588;
    /**
     * xuser_btn_corner_normal and xuser_btn_corner_press are 2131231589 and 2131231590.
     * xuser_btn_normal and xuser_btn_press are 2131231592 and 2131231593, with xuser_btn_kuang at
     * 2131231591 sorting between the two pairs.
     */
    public static final int xuser_btn_corner_normal = 2131231589;
    public static final int xuser_btn_corner_press = 2131231590;
    public static final int xuser_btn_kuang = 2131231591;
    public static final int xuser_btn_normal = 2131231592;
    public static final int xuser_btn_press = 2131231593;
    public static final int xuser_dialog_corner_bg = 2131231594;
    public static final int xuser_et_bg = 2131231595;
    public static final int xuser_icon_right = 2131231596;
    public static final int xuser_icon_user = 2131231597;
    public static final int xuser_my_btn = 2131231598;
    /**
     * This is the largest value in the class. Every value lies between 2131230864 and 2131231599,
     * all positive and within int range, so they compare and sort as ordinary ints.
     */
    public static final int xuser_my_btn_corner = 2131231599;

    /**
     * Declaring this constructor stops javac from adding a public default one. Nothing in the
     * class calls it, so no instance is created through normal code.
     */
    private R$drawable() {
    }
}
