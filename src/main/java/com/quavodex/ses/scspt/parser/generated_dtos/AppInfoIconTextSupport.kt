/*
 * Contract for components exposing a mutable, nullable DAppInfoIconText property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppInfoIconTextSupport {
    var infoIconText: DAppInfoIconText?
}
