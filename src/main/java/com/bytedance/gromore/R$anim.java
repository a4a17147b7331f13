/*
 * Holds one integer constant per animation resource name, so code can refer to an animation by a
 * field instead of a literal number; there are no methods and no mutable state.
 */
package com.bytedance.gromore;

/**
 * Since every field is a static final int set to a literal, each is a compile-time constant that
 * callers inline, so a changed value here only reaches callers after they are recompiled.
 */
public final class R$anim {

    /**
     * Names appear in alphabetical order and values increase with them, rising by one within each
     * unbroken run, starting at 2130771968 for abc_fade_in.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The jump from 2130771979 to 2130771994 skips fourteen values, so the constants do not form a
     * contiguous range and cannot serve as array indices.
     */
    public static final int bullet_bottom_dialog_enter = 2130771994;
    public static final int bullet_bottom_dialog_exit = 2130771995;
    public static final int cj_pay_activity_add_in_animation = 2130771996;
    public static final int cj_pay_activity_fade_in_animation = 2130771997;
    public static final int cj_pay_activity_fade_out_animation = 2130771998;
    public static final int cj_pay_activity_remove_out_animation = 2130771999;
    public static final int cj_pay_expo_easeout_interpolator = 2130772000;
    public static final int cj_pay_fragment_down_out_animation = 2130772001;
    public static final int cj_pay_fragment_up_in_animation = 2130772002;
    public static final int cj_pay_quadratic_easein_interpolator = 2130772003;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772004;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772005;
    public static final int cj_pay_slide_right_in = 2130772006;
    /**
     * Another gap: 2130772006 is followed by 2130772013, leaving six values absent from this
     * class.
     */
    public static final int ec_alpha_in = 2130772013;
    public static final int ec_alpha_out = 2130772014;
    public static final int ec_base_enter = 2130772015;
    public static final int ec_base_exit = 2130772016;
    public static final int ec_bottom_in = 2130772017;
    public static final int ec_bottom_out = 2130772018;
    public static final int ec_commerce_activity_in = 2130772019;
    public static final int ec_commerce_activity_out = 2130772020;
    public static final int ec_commerce_pre_out = 2130772021;
    public static final int ec_pop_bottom_in = 2130772022;
    public static final int ec_pop_bottom_out = 2130772023;
    public static final int ec_pop_slide_in = 2130772024;
    public static final int ec_pop_slide_out = 2130772025;
    public static final int ec_slide_in = 2130772026;
    public static final int ec_slide_out = 2130772027;
    public static final int ec_zoom_in = 2130772028;
    public static final int ec_zoom_out = 2130772029;
    /**
     * Here 2130772029 jumps to 2130772045, skipping fifteen values.
     */
    public static final int shopping_popup_fade_in = 2130772045;
    public static final int shopping_popup_fade_out = 2130772046;
    /**
     * The highest value in the class is 2130772063, held by the last field.
     */
    public static final int tt_text_animation_x_in = 2130772061;
    public static final int tt_text_animation_y_in = 2130772062;
    public static final int tt_text_animation_y_out = 2130772063;
}
