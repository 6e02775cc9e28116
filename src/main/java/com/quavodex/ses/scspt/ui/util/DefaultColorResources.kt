/*
 * Implements ColorResources over an Android Context by delegating to ColorUtil.getColorResourceId,
 * so unknown names resolve to the transparent color id.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.Context

class DefaultColorResources(private val context: Context): ColorResources {
    override fun resolveColorId(colorName: String): Int {
        return ColorUtil.getColorResourceId(context = context, colorName = colorName)
    }
}
