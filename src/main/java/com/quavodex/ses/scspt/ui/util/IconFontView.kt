package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.iconfont.IconFontManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A custom TextView that shows an icon of the icon font.
 * Change the icon using [setIconText].
 */
@AndroidEntryPoint
class IconFontView @JvmOverloads constructor(
    context: Context,
    defaultStyle: Int = 0,
) : AppCompatTextView(context, null, -1) {
    /**
     * The field is filled by Hilt, which injects it during view construction, before setIconText
     * reads it in init.
     */
    @Inject
    lateinit var iconFontManager: IconFontManager

    init {
        // The icon font replaces the default typeface, so the text shows glyphs from the icon
        // font.
        typeface = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        // With a null attribute set only theme defaults are read, so iconText comes from the
        // theme, and the array is not recycled.
        val attributes = context.obtainStyledAttributes(null, R.styleable.IconFontView)
        // A missing iconText yields null, which leaves the text empty.
        setIconText(attributes.getString(R.styleable.IconFontView_iconText))
    }

    fun setIconText(icon: String?) {
        icon?.let {
            text = Html.fromHtml(iconFontManager.toIconHtml(it))
        }
    }
}
