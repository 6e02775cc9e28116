package com.quavodex.ses.scspt.widget

import android.content.Context

/**
 * [WidgetUpdater]: _Persists_ the rows of the widget.
 */
interface WidgetUpdater {

    /**
     * Update persisted widget state to display.
     * @param typeValue [String]: The state of the booking type; null values are not shown.
     * @param title [String]: The current booking title.
     * @param sinceText [String]: The "booking since" text.
     * @param context Application or activity context.
     */
    suspend fun updateBookingState(
        typeValue: String?,
        title: String?,
        sinceText: String?,
        context: Context
    )

    /**
     * Update widget representation to display latest update.
     *
     * @param context Application or activity context.
     */
    fun refreshWidgets(context: Context)
}
