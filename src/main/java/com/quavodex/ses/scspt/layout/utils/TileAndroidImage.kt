/*
 * Shows a drawable resource as a repeating tile pattern inside a Compose layout by hosting a plain
 * ImageView through AndroidView. The bitmap is decoded and wrapped in a BitmapDrawable that
 * repeats in both directions. An optional tint, taken from a color resource or else from a Compose
 * Color, is applied as the view's background tint. Semantics on the modifier give the view an
 * image role and the given description for accessibility.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

@Composable
fun TileAndroidImage(
    @DrawableRes drawableId: Int,
    contentDescription: String,
    @ColorRes tintColor: Int? = null,
    tintColorCompose: Color? = null,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed on drawableId only, so the decode runs again when the id changes but not when the
    // context or tint changes.
    val tiledDrawable = remember(drawableId) {
        val bitmap = BitmapFactory.decodeResource(context.resources, drawableId)
        BitmapDrawable(context.resources, bitmap).apply {
            tileModeX = Shader.TileMode.REPEAT
            tileModeY = Shader.TileMode.REPEAT
        }
    }

    // When both tints are given, the color resource wins, and with neither, colorStateList is
    // null.
    val colorStateList = tintColor?.let { colorRes ->
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(ContextCompat.getColor(context, colorRes))
        )
    } ?: tintColorCompose?.let { colorValue ->
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(colorValue.toArgb())
        )
    }

    // update sets the tiled drawable as the background, so it repeats across the view's bounds; a
    // null colorStateList leaves the existing background tint as it was.
    AndroidView(
        modifier = modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
            role = Role.Image
        },
        update = { view ->
            view.background = tiledDrawable
            colorStateList?.let(view::setBackgroundTintList)
        },
        factory = { context -> ImageView(context) }
    )
}
