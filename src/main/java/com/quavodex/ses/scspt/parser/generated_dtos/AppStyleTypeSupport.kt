/*
 * Contract exposing a read-only, nullable set of style flags taken from AppStyleType.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppStyleTypeSupport {
    val styles: Set<AppStyleType>?

    enum class AppStyleType {
        HIGHLIGHTED, MARKED, SMALL, NEGATIVE_VALUE, POSITIVE_VALUE
    }
}
