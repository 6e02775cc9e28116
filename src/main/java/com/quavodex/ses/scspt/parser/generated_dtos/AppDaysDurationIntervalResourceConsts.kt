/*
 * JSON property name for the messages map of AppDaysDurationIntervalResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDaysDurationIntervalResourceConsts {

    const val JSON_PROP_MESSAGES = "messages"

}
