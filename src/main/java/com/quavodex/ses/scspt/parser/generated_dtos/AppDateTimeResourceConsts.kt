/*
 * JSON property name for the messages map of AppDateTimeResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDateTimeResourceConsts {

    const val JSON_PROP_MESSAGES = "messages"

}
