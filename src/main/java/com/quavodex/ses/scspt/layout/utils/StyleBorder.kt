/*
 * Pairs a dash length with a gap length for patterned borders.
 */
package com.quavodex.ses.scspt.layout.utils

data class StyleBorder(val dashWidth: Int, val dashGap: Int)
