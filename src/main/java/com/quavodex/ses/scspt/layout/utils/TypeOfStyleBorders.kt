/*
 * Names two preset border patterns, each bound to its dash and gap lengths.
 */
package com.quavodex.ses.scspt.layout.utils

enum class TypeOfStyleBorders (val styleBorder: StyleBorder) {
    DOTTED(StyleBorder(1, 1)),
    DASHED(StyleBorder(3, 1))
}
