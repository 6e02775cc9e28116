/*
 * Turns color strings into Compose Colors or color ints. A string matching #RGB or #RRGGBB is
 * parsed as hex, and anything else is taken as the name of a color resource in the app package and
 * looked up with getIdentifier. An unknown name falls back to the transparent color or to a
 * resource the caller passes.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import com.quavodex.ses.scspt.R

class ColorUtil {
    companion object {
        fun parseHexColor(str: String): Color {
            // parseColor throws IllegalArgumentException for strings it cannot parse.
            return Color(android.graphics.Color.parseColor(str))
        }

        @Composable
        fun resolveColor(context: Context, colorValue: String): Color {
            // Matches six or three hex digits after a #, such as "#1A2B3C". An eight-digit form
            // such as "#FF1A2B3C" does not match and goes to the resource lookup instead.
            val hexColorRegex = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"
            return if(colorValue.matches(hexColorRegex.toRegex())) {
                parseHexColor(colorValue)
            } else {
                colorResource(id = getColorResourceId(context, colorValue))
            }
        }

        fun getColorResourceId(context: Context, colorName: String): Int {
            val resourceId = context.resources.getIdentifier(colorName,
                "color", context.packageName
            )
            // getIdentifier returns 0 for an unknown name such as "no_such_color", and that case
            // maps to the transparent color.
            return if(resourceId == 0) R.color.color_transparent else resourceId
        }

        /**
         * Unlike resolveColor this does no hex parsing, so "#FFFFFF" is looked up as a resource
         * name and yields the default.
         */
        @Composable
        fun resolveColorWithDefault(context: Context, colorValue: String, @ColorRes default: Int = R.color.color_transparent): Color {
            val resourceId = context.resources.getIdentifier(colorValue, "color", context.packageName)
            // An unknown name gives 0 here, so the given default is used.
            return colorResource(id = if(resourceId == 0) default else resourceId)
        }

        /**
         * Returns a packed ARGB int instead of a Compose Color, so code outside Compose can use
         * it.
         */
        fun getColorIntOrDefault(context: Context, colorValue: String, @ColorRes default: Int = R.color.color_transparent): Int {
            val colorRes = context.resources.getIdentifier(colorValue, "color", context.packageName)
            // An unknown name gives 0 here, so the given default is used.
            return ContextCompat.getColor(context, if(colorRes == 0) default else colorRes)
        }
    }
}
