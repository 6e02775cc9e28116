/*
 * Holds the icon font's asset path as a constant private to this file.
 */
@file:JvmName("FontDrawableKt")

package com.quavodex.ses.scspt.ui.util

private const val ICON_FONT_FILE = "font/icomoon.ttf"
