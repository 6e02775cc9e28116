/*
 * Declares the row identifier, active flag and read-only action list that implementing rows
 * expose.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppTableRowBaseSupport {
    var URID: String?
    var active: Boolean?
    val actions: List<AppButton>?
}
