/*
 * Contract for components exposing a mutable, nullable DAppInfoIconTitleText property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppInfoIconTitleTextSupport {
    var infoIconTitleText: DAppInfoIconTitleText?
}
