/*
 * Resolves a color resource id from a name, so callers need no Context.
 */
package com.quavodex.ses.scspt.ui.util

interface ColorResources {
    fun resolveColorId(colorName: String): Int
}
