/*
 * Contract for components exposing a mutable, nullable DAppInfoSimpleDayEntry property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppInfoSimpleDayEntrySupport {
    var infoSimpleDayEntry: DAppInfoSimpleDayEntry?
}
