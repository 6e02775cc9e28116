/*
 * JSON property names for the text fields and the messages map of AppDaysDurationResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDaysDurationResourceConsts {

    const val JSON_PROP_DAYS_DURATION_DAY = "daysDurationDay"

    const val JSON_PROP_DAYS_DURATION_DAYS = "daysDurationDays"

    const val JSON_PROP_DURATION_PICKER_TITLE = "durationPickerTitle"

    const val JSON_PROP_MESSAGES = "messages"

}
