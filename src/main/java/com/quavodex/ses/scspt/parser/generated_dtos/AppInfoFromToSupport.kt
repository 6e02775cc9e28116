/*
 * Contract for components exposing a mutable, nullable DAppInfoFromTo property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppInfoFromToSupport {
    var infoFromTo: DAppInfoFromTo?
}
