/*
 * Holds the JSON key for AppFrameAreaContainer's lastSelectedArea property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFrameAreaContainerConsts {
    const val JSON_PROP_LAST_SELECTED_AREA = "lastSelectedArea"
}
