package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * The button has 3 states (previous, next, today). On change, an event should be triggered.
 * This event holds the direction the button has been clicked as well as the current year-month value.
 */

object AppNavigationButtonConsts {
    const val JSON_PROP_EVENT_NEXT = "eventNext"

    const val JSON_PROP_EVENT_PREV = "eventPrev"

    const val JSON_PROP_EVENT_TODAY = "eventToday"

    /**
     * An optional textfield property that should hold a label text to
     * display on the today button (if not set, the today button displays a label
     * text based on the "actMonthLabelText" of the data list)
     */
    const val JSON_PROP_TODAY_LABEL_TEXT = "todayLabelText"
}
