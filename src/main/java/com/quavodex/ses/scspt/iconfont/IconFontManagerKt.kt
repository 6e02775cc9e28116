/*
 * Holds the icon keys passed to IconFontManager.toIconHtml and the composition local that supplies
 * the manager. Keys prefixed ICON_ match map entries built as "ICON_" plus each name from
 * selection.json, while NO_ICON renders as an empty string.
 */
@file:JvmName("IconFontManagerKt")

package com.quavodex.ses.scspt.iconfont

import androidx.compose.runtime.staticCompositionLocalOf

/* ktlint-disable */
internal const val ICON_CHECKMARK = "ICON_CHECKMARK"
internal const val ICON_OK = "ICON_OK"
internal const val ICON_QUESTION = "ICON_QUESTION"
internal const val ICON_INFO = "ICON_INFO"
internal const val ICON_DELETE_SIGN = "ICON_DELETE_SIGN"
internal const val ICON_ERROR = "ICON_ERROR"
internal const val ICON_ERROR_2 = "ICON_ERROR_2"
internal const val ICON_NEW_MOON = "ICON_NEW_MOON"
internal const val ICON_LEFTARROW_PLAIN = "ICON_LEFTARROW_PLAIN"
internal const val ICON_RIGHTARROW_PLAIN = "ICON_RIGHTARROW_PLAIN"
internal const val ICON_GLOBE = "ICON_GLOBE"
internal const val ICON_HELP = "ICON_HELP"
internal const val ICON_0 = "ICON_0"
internal const val NO_ICON = "NO_ICON"

/**
 * Reading this without a provider higher in the composition makes error throw
 * IllegalStateException.
 */
val LocalIconFontManager = staticCompositionLocalOf<IconFontManager> {
    error("No IconFontManager provided")
} /*ktlint-disable*/
