/*
 * Contract for components exposing a mutable, nullable DAppInfoEmployee property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppInfoEmployeeSupport {
    var infoEmployee: DAppInfoEmployee?
}
