/*
 * Contract for components carrying a nullable style color string.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppStyleColorSupport {
    var styleColor: String?
}
