/*
 * Holds the JSON key name for the label list's labels property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableLabelListConsts {
    const val JSON_PROP_LABELS = "labels"
}
