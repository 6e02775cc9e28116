/*
 * Contract for components exposing a mutable, nullable DAppInfoIconTitleTextAction property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppInfoIconTitleTextActionSupport {
    var infoIconTitleTextAction: DAppInfoIconTitleTextAction?
}
