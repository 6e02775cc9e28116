/*
 * Interface for components exposing a read-only set of font styles, with BOLD as the only style.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppFontStyleSupport {

    val fontStyles: Set<FontStyle?>

    enum class FontStyle {

        BOLD
    }
}
