/*
 * Shares the hundredths factor and the time-span icon key among the duration mappers.
 */
@file:JvmName("DaysDurationMapperKt")

package com.quavodex.ses.scspt.domain.mapper.time

internal const val FORMATTER_FACTOR_LONG = 100L

internal const val ICON_TIME_SPAN = "ICON_TIME_SPAN"
