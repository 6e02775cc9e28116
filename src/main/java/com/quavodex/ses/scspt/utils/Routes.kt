/*
 * Holds route patterns whose brace placeholders name each destination's arguments, and matching
 * format strings that build concrete routes through String.format with the arguments in pattern
 * order. Each pattern and its format share one base prefix, so changing a base changes both. For
 * example, HOME_FORMAT with 1, "abc", "Report", "xyz" gives "home1?abc/Report?xyz", which matches
 * HOME.
 */
package com.quavodex.ses.scspt.utils

/**
 * This object contains the routes/paths used throughout the app.
 */
internal object Routes {
    // simple routes
    const val BIOMETRIC_DIALOG = "biometric"
    const val DEPUTY = "deputy"
    const val LOGOUT = "logout"
    const val REGISTER = "register"
    /**
     * Private bases are used only inside this object to build the patterns and formats below.
     */
    private const val URL_VIEW_BASE = "url_view"

    // routes that take a single parameter
    private const val CLIENT_SELECTION_BASE = "client_selection/"
    const val LOADING_BASE = "loading?"
    private const val PIN_BASE = "pin/"
    const val PIN_DIALOG_BASE = "pin_dialog/"

    // routes that take multiple parameters
    const val HOME_BASE = "home"
    private const val POP_OVER_DIALOG_FULL_SCREEN_BASE = "pop_over_dialog_full_screen_view/"
    const val MODAL_BASE = "modal_view/"
    const val MODAL_FULLSCREEN_BASE = "modal_view_fullscreen/"
    const val POP_OVER_DIALOG_BASE = "pop_over_dialog_view/"

    const val LOADING = "$LOADING_BASE{isFirstTime}"
    const val MONTH_PICKER = "month_picker/{year}/{month}"
    const val PIN = "$PIN_BASE{screenType}"
    const val PIN_DIALOG = "$PIN_DIALOG_BASE{screenType}"

    // specific routes that can result in destination routes
    const val CLIENT_SELECTION = "$CLIENT_SELECTION_BASE{fromLogin}"
    const val DATE_PICKER = "date_picker?{selected_date}?{date_range}"
    /**
     * HOME_BASE has no trailing separator, so the screenType number follows "home" directly, as in
     * "home2?...".
     */
    const val HOME = "$HOME_BASE{screenType}?{viewUUID}/{title}?{targetUUID}"
    const val MODAL_FULLSCREEN_VIEW = "$MODAL_FULLSCREEN_BASE{viewUUID}/{title}/{isFullscreen}"
    const val MODAL_VIEW = "$MODAL_BASE{viewUUID}/{title}"

    const val POP_OVER_DIALOG_FULL_SCREEN_VIEW =
        "$POP_OVER_DIALOG_FULL_SCREEN_BASE{viewUUID}/{title}/{enterTransition}/{exitTransition}"

    const val POP_OVER_DIALOG_VIEW =
        "$POP_OVER_DIALOG_BASE{viewUUID}/{title}?{targetUUID}/{popOverRelativeLocation}/{enterTransition}/{exitTransition}/{elevation}"

    const val SHOW_REPORT = "show_report/{viewUUID}/{title}"
    const val URL_VIEW = "$URL_VIEW_BASE?title={title}&url={url}"
    const val UP = "-1"

    /**
     * Formatting strings for these routes.
     */

    const val HOME_FORMAT = "$HOME_BASE%d?%s/%s?%s"
    const val CLIENT_SELECTION_FORMAT = "$CLIENT_SELECTION_BASE%b"
    /**
     * selected_date is filled as an integer with %d and date_range as a string with %s, in that
     * order.
     */
    const val DATE_PICKER_FORMAT = "date_picker?%d?%s"
    const val LOADING_FORMAT = "$LOADING_BASE%b"
    const val MODAL_FORMAT = "$MODAL_BASE%s/%s"
    /**
     * isFullscreen is fixed to true here instead of being an argument, so only viewUUID and title
     * are formatted.
     */
    const val MODAL_FULLSCREEN_FORMAT = "$MODAL_FULLSCREEN_BASE%s/%s/true"
    const val MONTH_PICKER_FORMAT = "month_picker/%d/%d"
    const val PIN_FORMAT = "$PIN_BASE%d"
    const val PIN_DIALOG_FORMAT = "$PIN_DIALOG_BASE%d"

    const val POP_OVER_DIALOG_FULL_SCREEN_FORMAT =
        "$POP_OVER_DIALOG_FULL_SCREEN_BASE%s/%s/%s/%s"

    /**
     * Takes seven arguments in pattern order: popOverRelativeLocation is an Int through %d and
     * elevation is a Boolean through %b.
     */
    const val POP_OVER_DIALOG_FORMAT = "$POP_OVER_DIALOG_BASE%s/%s?%s/%d/%s/%s/%b"
    const val URL_FORMAT = "$URL_VIEW_BASE?title=%s&url=%s" // {title}&{url}
    const val SHOW_REPORT_FORMAT = "show_report/%s/%s"
}
