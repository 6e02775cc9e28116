/*
 * Wraps plain Ints as the picker's hour and minute units for the time mappers.
 */
@file:JvmName("MinutesDurationMapperKt")

package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit

internal fun Int.toHour() = PickerTimeUnit.Hour(this)

internal fun Int.toMinute() = PickerTimeUnit.Minute(this)
