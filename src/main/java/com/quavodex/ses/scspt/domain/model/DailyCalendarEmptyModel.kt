/*
 * The empty calendar state, with an optional title, text, icon and icon color; loading defaults to
 * false.
 */
package com.quavodex.ses.scspt.domain.model

data class DailyCalendarEmptyModel(
    val title: String?,
    val text: String?,
    val icon: String?,
    val iconColor: Int?,
    private val isLoading: Boolean = false,
) : DailyCalendarUIModel() {
    override fun isLoading() = isLoading
}
