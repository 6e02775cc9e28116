/*
 * Maps each property of AppMinutesDurationResource to its JSON key. Every value equals the Kotlin
 * property name, for example minutesDurationHour.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppMinutesDurationResourceConsts {
    public const val JSON_PROP_DURATION_PICKER_TITLE: String = "durationPickerTitle"

    public const val JSON_PROP_MINUTES_DURATION_HOUR: String = "minutesDurationHour"

    public const val JSON_PROP_MINUTES_DURATION_HOURS: String = "minutesDurationHours"

    public const val JSON_PROP_MINUTES_DURATION_MINUTE: String = "minutesDurationMinute"

    public const val JSON_PROP_MINUTES_DURATION_MINUTE_SHORT: String = "minutesDurationMinuteShort"

    public const val JSON_PROP_MINUTES_DURATION_MINUTES: String = "minutesDurationMinutes"

    public const val JSON_PROP_MESSAGES: String = "messages"
}
