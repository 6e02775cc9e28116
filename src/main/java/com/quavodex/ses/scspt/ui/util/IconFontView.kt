package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.iconfont.IconFontManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A custom TextView that shows an icon of the icon font.
 * Change the icon using [setIconText].
 */
@AndroidEntryPoint(AppCompatTextView::class)
class IconFontView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
) : Hilt_IconFontView(context, attrs, defaultStyle) {
    constructor(context: Context, defaultStyle: Int) : this(context, null, defaultStyle)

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
        // iconText comes from the layout attributes, or from the theme for a view built in code.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.IconFontView)
        // A missing iconText yields null, which leaves the text empty.
        setIconText(attributes.getString(R.styleable.IconFontView_iconText))
        attributes.recycle()
    }

    fun setIconText(icon: String?) {
        icon?.let {
            text = Html.fromHtml(iconFontManager.toIconHtml(it))
        }
    }
}
