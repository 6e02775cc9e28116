/*
 * Contract for components exposing a nullable icon name and icon color.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppIconSupport {
    var icon: String?
    var iconColor: String?
}
