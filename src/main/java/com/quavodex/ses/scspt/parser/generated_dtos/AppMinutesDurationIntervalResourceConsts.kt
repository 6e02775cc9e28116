/*
 * Holds the messages JSON key as a constant usable in annotation arguments.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppMinutesDurationIntervalResourceConsts {
    public const val JSON_PROP_MESSAGES: String = "messages"
}
