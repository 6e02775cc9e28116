/*
 * Contract for components with a nullable message type. In its enum, each level carries a severity
 * from 1 (SUCCESS) to 5 (ERROR), plus an icon string and a color name.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppMessageTypeSupport {

    enum class MessageType(val severity: Int, val iconValue: String, val iconColor: String) {
        SUCCESS(1, "ICON_OK", "GREEN"),
        INFORMATION(2, "ICON_INFO", "BLUE"),
        QUESTION(3, "ICON_HELP", "BLUE"),
        WARNING(4, "ICON_ERROR", "YELLOW"),
        ERROR(5, "ICON_ERROR_2", "RED");
    }

    var type: MessageType?
}
