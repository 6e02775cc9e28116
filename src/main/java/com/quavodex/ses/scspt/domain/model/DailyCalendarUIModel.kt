/*
 * Sealed root for calendar screen states; every concrete state must implement isLoading().
 */
package com.quavodex.ses.scspt.domain.model

sealed class DailyCalendarUIModel {
    abstract fun isLoading(): Boolean
}
