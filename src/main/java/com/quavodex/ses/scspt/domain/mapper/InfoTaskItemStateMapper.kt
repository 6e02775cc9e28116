/*
 * Declares a bodiless mapper class that only holds an icon font manager and color resources.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.ui.util.ColorResources

class InfoTaskItemStateMapper(
    private val fontManager: IconFontManager,
    private val colorResources: ColorResources
)
