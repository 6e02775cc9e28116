/*
 * Contract for components exposing a mutable, nullable DAppInfoTimeTableEntry property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppInfoTimeTableEntrySupport {
    var infoTimeTableEntry: DAppInfoTimeTableEntry?
}
