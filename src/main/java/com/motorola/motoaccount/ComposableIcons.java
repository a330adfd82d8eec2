/*
 * Implements uy0 as a two-argument function whose output is chosen by the variant int, and each
 * shared constant fixes one variant. invoke casts its first argument to the o40 composer and its
 * second to a Number of flag bits. Every branch first tests those bits and composer.x() to decide
 * whether to call composer.N() and emit nothing. Otherwise it passes a painter loaded from a
 * drawable resource (w9.U) to r41.c, or a resource string to xb3.b, or, in one variant, a shape to
 * ui_2.b. All branches return tj3.a, several variants produce identical calls, and ints outside 0
 * to 22 fall through to the default branch.
 */
package com.motorola.motoaccount;

// Small composable icons and texts, chosen by variant
public final class ComposableIcons implements uy0 {
    /**
     * Shared instances for variants 0 to 23. The constructor is public, so other code can still
     * create instances with any variant.
     */
    public static final ComposableIcons MENU_ICON = new ComposableIcons(0);
    public static final ComposableIcons FORWARD_ARROW_ICON = new ComposableIcons(1);
    public static final ComposableIcons BACK_ARROW_ICON = new ComposableIcons(2);
    public static final ComposableIcons ADD_TRUSTED_DEVICE_ICON = new ComposableIcons(3);
    /**
     * Variant 4 runs exactly the same call as variant 1 (forward arrow, surface color), so these
     * two constants render identically.
     */
    public static final ComposableIcons FORWARD_ARROW_ICON_ALT = new ComposableIcons(4);
    /**
     * Identical to variant 2: back arrow tinted on_surface with a null description.
     */
    public static final ComposableIcons BACK_ARROW_ICON_ALT = new ComposableIcons(5);
    public static final ComposableIcons DONE_ICON = new ComposableIcons(6);
    public static final ComposableIcons CLOSE_ICON = new ComposableIcons(7);
    public static final ComposableIcons BACK_ARROW_ICON_DESCRIBED = new ComposableIcons(8);
    public static final ComposableIcons EMPTY_ALIGNED_TEXT = new ComposableIcons(9);
    public static final ComposableIcons TIPS_ICON = new ComposableIcons(10);
    public static final ComposableIcons BACK_ARROW_BUTTON_ICON = new ComposableIcons(11);
    public static final ComposableIcons ABOUT_SESSION_TITLE = new ComposableIcons(12);
    public static final ComposableIcons DELETE_ICON = new ComposableIcons(13);
    public static final ComposableIcons CLEAR_ICON = new ComposableIcons(14);
    public static final ComposableIcons LOCATION_SAVE_PLACEHOLDER = new ComposableIcons(15);
    public static final ComposableIcons NOTIFICATION_PERMISSION_TEXT = new ComposableIcons(16);
    public static final ComposableIcons BACK_ARROW_ICON_FULL_SIZE = new ComposableIcons(17);
    public static final ComposableIcons FORWARD_ARROW_ICON_PLAIN = new ComposableIcons(18);
    public static final ComposableIcons EMPTY_TEXT = new ComposableIcons(19);
    public static final ComposableIcons TINTED_SURFACE = new ComposableIcons(20);
    /**
     * Same code as variant 15; both emit the location_save_dialog_placeholder text with the same
     * style.
     */
    public static final ComposableIcons LOCATION_SAVE_PLACEHOLDER_ALT = new ComposableIcons(21);
    public static final ComposableIcons CLEAR_ICON_PLAIN = new ComposableIcons(22);
    /**
     * Variant 23 has no case of its own; the default branch handles it and makes the same call as
     * variant 3.
     */
    public static final ComposableIcons ADD_TRUSTED_DEVICE_ICON_ALT = new ComposableIcons(23);
    /**
     * Read on every invoke to pick the branch; being final, an instance keeps one branch for its
     * whole lifetime.
     */
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 22 have explicit cases; 23 and every other int, negatives included, reach
        // default.
        switch (this.variant) {
            case 0: {
                o40 composer = (o40) obj;
                // Only the low two bits of obj2 are tested. For 6, 6 & 3 = 2, so if composer.x()
                // returns true the branch calls composer.N() and draws nothing; for 7, 7 & 3 = 3,
                // so it draws regardless of x(). obj must be an o40 and obj2 a Number, or the
                // casts throw ClassCastException. Every case repeats this same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // The only r41.c icon with a content description
                    // (navigation_drawer_menu_description). Its tint comes from field q of the
                    // object the composer returns for j00.a, not from jg0.n like the other tinted
                    // icons.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_hamburger_menu, composer), qu1.a0(com.motorola.securityhub.R.string.navigation_drawer_menu_description, composer), androidx.compose.foundation.layout.c.j(hv1.a, 24), ((i00) composer.k(j00.a)).q, composer, 384, 0);
                }
                return tj3.a;
            }
            case 1: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Forward arrow with a null description, a surface tint and the modifier
                    // c.j(hv1.a, 24). The same modifier also appears in variants 0, 2, 4, 5, 6, 8,
                    // 13 and 14.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_arrow_forward, composer), null, androidx.compose.foundation.layout.c.j(hv1.a, 24), jg0.n(com.motorola.securityhub.R.color.surface, composer), composer, 432, 0);
                }
                return tj3.a;
            }
            case 2: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Back arrow with a null description and an on_surface tint. Variant 5 passes
                    // the same arguments.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_arrow_back, composer), null, androidx.compose.foundation.layout.c.j(hv1.a, 24), jg0.n(com.motorola.securityhub.R.color.on_surface, composer), composer, 432, 0);
                }
                return tj3.a;
            }
            case 3: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Empty description, null modifier and flags 48, 4. These are exactly the
                    // arguments of the default branch.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_add_trusted_device, composer), "", null, jg0.n(com.motorola.securityhub.R.color.on_surface, composer), composer, 48, 4);
                }
                return tj3.a;
            }
            case 4: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_arrow_forward, composer), null, androidx.compose.foundation.layout.c.j(hv1.a, 24), jg0.n(com.motorola.securityhub.R.color.surface, composer), composer, 432, 0);
                }
                return tj3.a;
            }
            case 5: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_arrow_back, composer), null, androidx.compose.foundation.layout.c.j(hv1.a, 24), jg0.n(com.motorola.securityhub.R.color.on_surface, composer), composer, 432, 0);
                }
                return tj3.a;
            }
            case 6: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Same arguments as variants 1 and 4 except for the drawable onboard_nav_done.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.onboard_nav_done, composer), null, androidx.compose.foundation.layout.c.j(hv1.a, 24), jg0.n(com.motorola.securityhub.R.color.surface, composer), composer, 432, 0);
                }
                return tj3.a;
            }
            case 7: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Null description, null modifier, color 0L and flags 48, 12. Variant 18 uses
                    // the same pattern with the forward arrow drawable.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_close, composer), null, null, 0L, composer, 48, 12);
                }
                return tj3.a;
            }
            case 8: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Same drawable and description as variant 11. This branch adds the c.j(hv1.a,
                    // 24) modifier and passes 384, 0 where variant 11 passes null, 0, 4.
                    xa2 painter = w9.U(com.motorola.securityhub.R.drawable.ic_arrow_back, composer);
                    String description = qu1.a0(com.motorola.securityhub.R.string.arrow_back_description, composer);
                    long color = jg0.n(com.motorola.securityhub.R.color.on_surface, composer);
                    r41.c(painter, description, androidx.compose.foundation.layout.c.j(hv1.a, 24), color, composer, 384, 0);
                }
                return tj3.a;
            }
            case 9: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Emits an empty string with color b00.b and g93(3). Variant 19 also emits an
                    // empty string, but leaves those arguments at 0L and null and passes flag 6 in
                    // place of 390.
                    xb3.b("", null, b00.b, 0L, null, 0L, new g93(3), 0L, 0, false, 0, 0, null, composer, 390, 0, 130554);
                }
                return tj3.a;
            }
            case 10: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Tips drawable with an empty description and an on_surface tint, the same
                    // argument pattern as variant 3.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_tips_icon, composer), "", null, jg0.n(com.motorola.securityhub.R.color.on_surface, composer), composer, 48, 4);
                }
                return tj3.a;
            }
            case 11: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_arrow_back, composer), qu1.a0(com.motorola.securityhub.R.string.arrow_back_description, composer), null, jg0.n(com.motorola.securityhub.R.color.on_surface, composer), composer, 0, 4);
                }
                return tj3.a;
            }
            case 12: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    String title = qu1.a0(com.motorola.securityhub.R.string.about_session_title_2, composer);
                    long color = jg0.n(com.motorola.securityhub.R.color.on_surface, composer);
                    jw0 fontWeight = new jw0(400);
                    long fontSize = xq3.N(22);
                    // The style is derived via pc3.a from the value the composer provides for
                    // xb3.a. Variants 15 and 21 build a fresh pc3 instead.
                    pc3 style = pc3.a((pc3) composer.k(xb3.a), 0L, 0L, null, null, 0L, 0L, null, 12582911);
                    // Only text branch that passes a non-zero fontSize (xq3.N(22)) and a
                    // fontWeight directly to xb3.b rather than inside the style.
                    xb3.b(title, null, color, fontSize, fontWeight, 0L, new g93(3), 0L, 2, false, 1, 0, style, composer, 199680, 3120, 54738);
                }
                return tj3.a;
            }
            case 13: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Delete icon with color 0L and flags 432, 8. Variant 17 uses the same color
                    // and flags with a different modifier.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_delete, composer), null, androidx.compose.foundation.layout.c.j(hv1.a, 24), 0L, composer, 432, 8);
                }
                return tj3.a;
            }
            case 14: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    xa2 painter = w9.U(com.motorola.securityhub.R.drawable.ic_clear, composer);
                    // Empty description and a light_gray tint. Variant 22 draws the same drawable
                    // and tint, but with a null modifier and flags 48, 4.
                    long color = jg0.n(com.motorola.securityhub.R.color.light_gray, composer);
                    r41.c(painter, "", androidx.compose.foundation.layout.c.j(hv1.a, 24), color, composer, 432, 0);
                }
                return tj3.a;
            }
            case 15: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    String placeholder = qu1.a0(com.motorola.securityhub.R.string.location_save_dialog_placeholder, composer);
                    long color = jg0.n(com.motorola.securityhub.R.color.light_gray, composer);
                    long fontSize = xq3.N(16);
                    long lineHeight = xq3.N(24);
                    jw0 fontWeight = new jw0(400);
                    long letterSpacing = xq3.M(0.5d);
                    long styleColor = jg0.n(com.motorola.securityhub.R.color.light_gray, composer);
                    // light_gray is read twice, once for the color argument and once as styleColor
                    // inside the new pc3. That pc3 is built from fontSize xq3.N(16), lineHeight
                    // xq3.N(24), weight 400 and letterSpacing xq3.M(0.5).
                    xb3.b(placeholder, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, new pc3(styleColor, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, 16646008), composer, 0, 0, 65530);
                }
                return tj3.a;
            }
            case 16: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Text from notification_permission_required in on_surface color; every other
                    // parameter is 0, null or false.
                    xb3.b(qu1.a0(com.motorola.securityhub.R.string.notification_permission_required, composer), null, jg0.n(com.motorola.securityhub.R.color.on_surface, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return tj3.a;
            }
            case 17: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // The only branch using c.c(hv1.a, 1.0f) as its modifier; the other sized
                    // icons use c.j(hv1.a, 24).
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_arrow_back, composer), null, androidx.compose.foundation.layout.c.c(hv1.a, 1.0f), 0L, composer, 432, 8);
                }
                return tj3.a;
            }
            case 18: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_arrow_forward, composer), null, null, 0L, composer, 48, 12);
                }
                return tj3.a;
            }
            case 19: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Empty text with every optional argument left at 0L, null, 0 or false.
                    xb3.b("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return tj3.a;
            }
            case 20: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    d20 shape = m30.a;
                    float contentAlpha = oe3.a;
                    // The one branch that draws neither an icon nor a text. It hands shape m30.a
                    // and the value oe3.a(b00.g, composer) to ui_2.b.
                    ui_2.b(shape, null, null, null, 0.0f, null, oe3.a(b00.g, composer), composer, 6, 190);
                }
                return tj3.a;
            }
            case 21: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Line-for-line copy of variant 15, so the two constants produce the same
                    // placeholder.
                    String placeholder = qu1.a0(com.motorola.securityhub.R.string.location_save_dialog_placeholder, composer);
                    long color = jg0.n(com.motorola.securityhub.R.color.light_gray, composer);
                    long fontSize = xq3.N(16);
                    long lineHeight = xq3.N(24);
                    jw0 fontWeight = new jw0(400);
                    long letterSpacing = xq3.M(0.5d);
                    long styleColor = jg0.n(com.motorola.securityhub.R.color.light_gray, composer);
                    xb3.b(placeholder, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, new pc3(styleColor, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, 16646008), composer, 0, 0, 65530);
                }
                return tj3.a;
            }
            case 22: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Same drawable and tint as variant 14, but with a null modifier and flags 48,
                    // 4.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_clear, composer), "", null, jg0.n(com.motorola.securityhub.R.color.light_gray, composer), composer, 48, 4);
                }
                return tj3.a;
            }
            default: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Reached by variant 23 and by any int without its own case; the output equals
                    // variant 3.
                    r41.c(w9.U(com.motorola.securityhub.R.drawable.ic_add_trusted_device, composer), "", null, jg0.n(com.motorola.securityhub.R.color.on_surface, composer), composer, 48, 4);
                }
                return tj3.a;
            }
        }
    }

    /**
     * No range check: any int is accepted, and values outside 0 to 22 render through the default
     * branch.
     */
    public ComposableIcons(int variant) {
        this.variant = variant;
    }
}
