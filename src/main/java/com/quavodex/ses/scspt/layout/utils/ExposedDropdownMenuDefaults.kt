/*
 * Supplies default styling for a dropdown text field: a trailing arrow whose angle follows an
 * expanded flag, and two color factories, one outlined and one filled. Each factory takes
 * twenty-two color parameters, all with defaults, and passes them by position into a single
 * DefaultTextFieldForExposedDropdownMenusColors, returned as j8_2. Defaults that read .current are
 * evaluated on every call, inside composition. Several disabled and error defaults are built from
 * an earlier parameter, so overriding a base color also changes the colors derived from it.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.a_2

import d1.r_2

import f0.g1_2

import i0.f4_2
import i0.h4_2
import i0.j8_2
import i0.q1_2
import i0.w1_2
import i0.x1_2

import va.c_2

import x1.m_2

import y0.j_2

/**
 * Has no fields, so each call builds its result from its arguments alone.
 */
object ExposedDropdownMenuDefaults {

    /**
     * Keeps no state: expanded only picks 180f or 360f, and onIconClick, a no-op by default, goes
     * to f4_2.a unchanged, so the caller must flip expanded inside that callback for the arrow to
     * turn.
     */
    @Composable
    fun TrailingIcon(
        expanded: Boolean,
        onIconClick: () -> Unit = {},
    ) {
        // The icon lambda is the trailing argument of f4_2.a, and its description string stays the
        // same whatever expanded is.
        f4_2.a(
            onIconClick,
            m_2.a(j_2.c) {},
        ) {
            // The arrow is turned upside down while the menu is expanded
            h4_2.c(
                g1_2.Y(),
                "Trailing icon for exposed dropdown menu",
                a_2.h(j_2.c, if (expanded) 180f else 360f),
            )
        }
    }

    /**
     * Arguments are forwarded by position, so this order is what the receiving constructor sees:
     * the border group goes focused, unfocused, error, disabled, unlike the parameter list where
     * disabled comes before error, and containerColor moves to just after errorTrailingIconColor.
     * Defaults chain, so passing only unfocusedBorderColor also changes disabledBorderColor,
     * because that default is built from it. errorLeadingIconColor is leadingIconColor itself
     * unless given.
     */
    @Composable
    fun outlinedTextFieldColors(
        textColor: r_2 = x1_2.a.current.c(w1_2.a.current),
        disabledTextColor: r_2 = textColor.c(c_2.F()),
        containerColor: r_2 = r_2.k,
        cursorColor: r_2 = q1_2.a.current.g(),
        errorCursorColor: r_2 = q1_2.a.current.b(),
        focusedBorderColor: r_2 = q1_2.a.current.g().c(c_2.G()),
        unfocusedBorderColor: r_2 = q1_2.a.current.f().c(c_2.F()),
        disabledBorderColor: r_2 = unfocusedBorderColor.c(c_2.F()),
        errorBorderColor: r_2 = q1_2.a.current.b(),
        leadingIconColor: r_2 = q1_2.a.current.f().c(0.54f),
        disabledLeadingIconColor: r_2 = leadingIconColor.c(c_2.F()),
        errorLeadingIconColor: r_2 = leadingIconColor,
        trailingIconColor: r_2 = q1_2.a.current.f().c(0.54f),
        focusedTrailingIconColor: r_2 = q1_2.a.current.g().c(c_2.G()),
        disabledTrailingIconColor: r_2 = trailingIconColor.c(c_2.F()),
        errorTrailingIconColor: r_2 = q1_2.a.current.b(),
        focusedLabelColor: r_2 = q1_2.a.current.g().c(c_2.G()),
        unfocusedLabelColor: r_2 = q1_2.a.current.f().c(c_2.L()),
        disabledLabelColor: r_2 = unfocusedLabelColor.c(c_2.F()),
        errorLabelColor: r_2 = q1_2.a.current.b(),
        placeholderColor: r_2 = q1_2.a.current.f().c(c_2.L()),
        disabledPlaceholderColor: r_2 = placeholderColor.c(c_2.F()),
    ): j8_2 =
        DefaultTextFieldForExposedDropdownMenusColors(
            textColor,
            disabledTextColor,
            cursorColor,
            errorCursorColor,
            focusedBorderColor,
            unfocusedBorderColor,
            errorBorderColor,
            disabledBorderColor,
            leadingIconColor,
            disabledLeadingIconColor,
            errorLeadingIconColor,
            trailingIconColor,
            focusedTrailingIconColor,
            disabledTrailingIconColor,
            errorTrailingIconColor,
            containerColor,
            focusedLabelColor,
            unfocusedLabelColor,
            disabledLabelColor,
            errorLabelColor,
            placeholderColor,
            disabledPlaceholderColor,
        )

    /**
     * Uses the same forwarding order as outlinedTextFieldColors, with the indicator colors in the
     * slots the outlined variant fills with border colors. Defaults differ in two places:
     * containerColor is f() with 0.12f instead of r_2.k, and unfocusedIndicatorColor is f() with
     * 0.42f where the outlined border uses c_2.F(). disabledIndicatorColor then follows from that
     * changed value.
     */
    @Composable
    fun textFieldColors(
        textColor: r_2 = x1_2.a.current.c(w1_2.a.current),
        disabledTextColor: r_2 = textColor.c(c_2.F()),
        containerColor: r_2 = q1_2.a.current.f().c(0.12f),
        cursorColor: r_2 = q1_2.a.current.g(),
        errorCursorColor: r_2 = q1_2.a.current.b(),
        focusedIndicatorColor: r_2 = q1_2.a.current.g().c(c_2.G()),
        unfocusedIndicatorColor: r_2 = q1_2.a.current.f().c(0.42f),
        disabledIndicatorColor: r_2 = unfocusedIndicatorColor.c(c_2.F()),
        errorIndicatorColor: r_2 = q1_2.a.current.b(),
        leadingIconColor: r_2 = q1_2.a.current.f().c(0.54f),
        disabledLeadingIconColor: r_2 = leadingIconColor.c(c_2.F()),
        errorLeadingIconColor: r_2 = leadingIconColor,
        trailingIconColor: r_2 = q1_2.a.current.f().c(0.54f),
        focusedTrailingIconColor: r_2 = q1_2.a.current.g().c(c_2.G()),
        disabledTrailingIconColor: r_2 = trailingIconColor.c(c_2.F()),
        errorTrailingIconColor: r_2 = q1_2.a.current.b(),
        focusedLabelColor: r_2 = q1_2.a.current.g().c(c_2.G()),
        unfocusedLabelColor: r_2 = q1_2.a.current.f().c(c_2.L()),
        disabledLabelColor: r_2 = unfocusedLabelColor.c(c_2.F()),
        errorLabelColor: r_2 = q1_2.a.current.b(),
        placeholderColor: r_2 = q1_2.a.current.f().c(c_2.L()),
        disabledPlaceholderColor: r_2 = placeholderColor.c(c_2.F()),
    ): j8_2 =
        DefaultTextFieldForExposedDropdownMenusColors(
            textColor,
            disabledTextColor,
            cursorColor,
            errorCursorColor,
            focusedIndicatorColor,
            unfocusedIndicatorColor,
            errorIndicatorColor,
            disabledIndicatorColor,
            leadingIconColor,
            disabledLeadingIconColor,
            errorLeadingIconColor,
            trailingIconColor,
            focusedTrailingIconColor,
            disabledTrailingIconColor,
            errorTrailingIconColor,
            containerColor,
            focusedLabelColor,
            unfocusedLabelColor,
            disabledLabelColor,
            errorLabelColor,
            placeholderColor,
            disabledPlaceholderColor,
        )
}
