/*
 * Groups three optional colour values (background, text and icon), each defaulting to null.
 */
package com.quavodex.ses.scspt.model

data class ColorModel(val backgroundColor : Int? = null, val textColor : Int? = null, val iconColor : Int? = null)
