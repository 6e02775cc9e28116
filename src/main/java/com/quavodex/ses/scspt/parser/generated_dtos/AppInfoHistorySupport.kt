/*
 * Contract for components exposing a mutable, nullable DAppInfoHistory property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppInfoHistorySupport {
    var infoHistory: DAppInfoHistory?
}
