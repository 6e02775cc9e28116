/*
 * Draws text parsed from HTML as a Drawable, using the icon font from assets, and sizes itself to
 * that text. The constructor reads the theme's textAppearance (size, style, color) into one shared
 * TextPaint, picks the typeface and fake bold or skew, and finally sets the text. Every change to
 * the text, size, scale, typeface or path goes through updateLayout, which rebuilds the
 * StaticLayout, or drops it when a path is set. updateLayout then refreshes the intrinsic bounds
 * and invalidates. draw translates to the assigned bounds and either draws the layout or draws the
 * text along the path. The paint color follows drawable state through a ColorStateList.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import kotlin.math.ceil

/**
 * A Drawable that draws text on a canvas.
 *
 * @param context [Context] to lookup [TypedValue] attributes.
 * @param html    [String] of the initial text.
 */

internal class FontDrawable(context: Context, html: String) : Drawable() {

    /**
     * Used for display density and by the textSize setter.
     */
    @NonNull
    private var mResources: Resources

    @NonNull
    private var mTextPaint: TextPaint

    /**
     * Holds the size that getIntrinsicWidth and getIntrinsicHeight report. When it is empty, both
     * report -1.
     */
    @NonNull
    private var mTextBounds: Rect

    /**
     * Every assignment rebuilds the layout, so the paint should be configured before setting text
     * to avoid extra work.
     */
    @Nullable
    var text: CharSequence? = ""
        set(value) {
            // A null value is stored as an empty string, so draw's text!! never sees null.
            field = value ?: ""
            updateLayout()
        }

    /**
     * Null while a path is set. draw dereferences it with !! whenever no path is set.
     */
    @Nullable
    private var mTextLayout: StaticLayout? = null

    /**
     * When non-null, the text is drawn along this path and no layout or intrinsic size is kept.
     */
    @Nullable
    private var mTextPath: Path? = null

    @NonNull
    private var textAlign: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

    /**
     * Read with !! by updateColorForState and isStateful, so setTextColor must run in the
     * constructor before any state query.
     */
    @Nullable
    private var mTextColors: ColorStateList? = null

    init {
        // Obtain our text values and properties from the theme.
        mResources = context.resources
        // The TextPaint and Rect are created first because setTextColor and updateLayout, called
        // further down, use them.
        mTextBounds = Rect()
        mTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        mTextPaint.density = mResources.displayMetrics.density
        mTextPaint.isDither = true

        // Obtain textAppearance from the theme.
        val themeTypedArray = context.theme.obtainStyledAttributes(themeAttributes)
        // Index 0 is the only attribute requested, textAppearance. -1 means the theme defines
        // none.
        val textAppearanceResId = themeTypedArray.getResourceId(0, -1)
        themeTypedArray.recycle()
        var appearanceTypedArray: TypedArray? = null
        // Without a textAppearance, the defaults below are used unchanged.
        if (textAppearanceResId != -1) {
            appearanceTypedArray =
                context.obtainStyledAttributes(textAppearanceResId, appearanceAttributes)
        }

        // Default values for the TextAppearance.
        var textSize = 15
        // -1 marks style as unset. Unless the appearance supplies a style, the else branch below
        // resets the typeface to the icon font.
        var textTypeface = -1
        var textStyle = -1
        var textColor: ColorStateList? = null

        // Read the real values of the TextAppearance attributes.
        if (appearanceTypedArray != null) {
            // indexCount counts only the attributes actually present in the style, so absent ones
            // keep their defaults.
            val appearanceAttributesCount = appearanceTypedArray.indexCount
            for (i in 0 until appearanceAttributesCount) {
                // getIndex returns the position within appearanceAttributes, so 0 to 3 map to
                // textSize, typeface, textStyle and textColor, in the companion order.
                when (val attribute: Int = appearanceTypedArray.getIndex(i)) {
                    0 -> {
                        textSize =
                            appearanceTypedArray.getDimensionPixelSize(attribute, textSize)
                    }

                    1 -> {
                        textTypeface = appearanceTypedArray.getInt(attribute, textTypeface)
                    }

                    2 -> {
                        textStyle = appearanceTypedArray.getInt(attribute, textStyle)
                    }

                    3 -> {
                        // withAlpha(255) makes every color in the list fully opaque, whatever
                        // alpha the theme gave.
                        textColor = appearanceTypedArray.getColorStateList(attribute)?.withAlpha(255)
                    }
                }
            }
            appearanceTypedArray.recycle()
        }

        // Use the default values in case any of them were missing from TextAttribute.
        if (textColor == null) {
            // Falls back to black so that mTextColors is never null after construction.
            textColor = ColorStateList.valueOf(Color.BLACK)
        }
        setTextColor(textColor)
        // The size and layout are only updated when the appearance size differs from the paint's
        // current size.
        if (textSize.toFloat() != mTextPaint.textSize) {
            mTextPaint.textSize = textSize.toFloat()
            updateLayout()
        }
        // The icon font is loaded from assets on every construction and serves as the base
        // typeface in both branches below.
        val tyface = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")

        // Check if there is a custom style set and act accordingly.
        if (textStyle > 0) {
            // Applies the requested style to the icon font, or to the default family when no font
            // was loaded.
            val effectivePlace: Typeface? = if (tyface == null) {
                Typeface.defaultFromStyle(textStyle)
            } else {
                Typeface.create(tyface, textStyle)
            }

            // Set the style.
            if (mTextPaint.typeface !== effectivePlace) {
                mTextPaint.typeface = effectivePlace
                updateLayout()
            }

            // Workout whether fake bold or italic is necessary.
            @Suppress("detekt.ExplicitItLambdaParameter") val need =
            textStyle and (effectivePlace?.style ?: 0).inv()
            mTextPaint.isFakeBoldText = need and Typeface.BOLD != 0
            // Italic is faked by skewing glyphs by -0.25.
            mTextPaint.textSkewX = if (need and Typeface.ITALIC != 0) -0.25f else 0f
        } else {
            // With no style requested, any fake bold or skew from earlier is cleared.
            mTextPaint.isFakeBoldText = false
            mTextPaint.textSkewX = 0f

            // Ensure the typeface has been set or reset.
            if (mTextPaint.typeface !== tyface) {
                mTextPaint.typeface = tyface
                updateLayout()
            }
        }

        // Set the initial text.
        text = Html.fromHtml(html)
    }

    /**
     * Manually set the primary color of this [Drawable].
     *
     * @param color [Int] color to use.
     */
    fun setTextColor(color: Int) {
        // Wraps a single color in a stateless list, so it applies in every state.
        setTextColor(ColorStateList.valueOf(color))
    }

    /**
     * Manually set the primary color of this [Drawable].
     *
     * @param colors [ColorStateList] colors to use.
     */
    fun setTextColor(@NonNull colors: ColorStateList?) {
        mTextColors = colors
        // Applies the color for the current drawable state. This changes the paint but does not
        // call invalidateSelf.
        updateColorForState(state)
    }

    /**
     * Update the layout based on the specific text settings.
     */
    fun updateLayout() {
        // With a path, no layout is kept and the bounds are emptied, so both intrinsic sizes
        // become -1.
        if (mTextPath != null) {
            mTextLayout = null
            mTextBounds.setEmpty()
        } else {
            // The layout width is the text's desired width rounded up, so the text does not wrap.
            // For example, 23.4 px becomes 24.
            val width: Double = ceil(Layout.getDesiredWidth(text, mTextPaint).toDouble())
            // Arguments are spacing multiplier 1.0, extra spacing 0 and no font padding.
            mTextLayout = StaticLayout(
                text,
                mTextPaint,
                width.toInt(),
                textAlign,
                1.0f,
                0.0f,
                false
            )
            // Indexed assignment calls Rect.set, giving bounds (0, 0, layout width, layout
            // height).
            mTextBounds[
                0,
                0,
                mTextLayout!!.width] = mTextLayout!!.height
        }
        invalidateSelf()
    }

    /**
     * Update the color based on the current state.
     */
    fun updateColorForState(@NonNull stateSet: IntArray?): Boolean {
        // -0x1 is opaque white as an ARGB int, used when the list has no color for the state.
        // Returns true only when the color actually changed.
        val newColor: Int = mTextColors!!.getColorForState(stateSet, -0x1)
        if (mTextPaint.color != newColor) {
            mTextPaint.color = newColor
            return true
        }
        return false
    }

    override fun draw(@NonNull canvas: Canvas) {
        val bounds: Rect = bounds
        // Saving first and restoring to that count undoes the translation, so the caller's canvas
        // state is unchanged.
        val prevCount = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        if (mTextPath != null) {
            // Text is drawn on the path with zero offsets, relative to the bounds' top-left
            // corner.
            canvas.drawTextOnPath(text!!.toString(), mTextPath!!, 0.0f, 0.0f, mTextPaint)
        } else {
            mTextLayout!!.draw(canvas)
        }
        canvas.restoreToCount(prevCount)
    }

    override fun getIntrinsicHeight(): Int {
        // Returns the stored height, or -1 to tell callers there is no intrinsic size.
        return if (mTextBounds.isEmpty) -1 else mTextBounds.bottom - mTextBounds.top
    }

    override fun getIntrinsicWidth(): Int {
        return if (mTextBounds.isEmpty) -1 else mTextBounds.right - mTextBounds.left
    }

    override fun getOpacity(): Int {
        return mTextPaint.alpha
    }

    override fun isStateful(): Boolean {
        // Depends on setTextColor having run in the constructor.
        return mTextColors!!.isStateful
    }

    override fun onBoundsChange(@NonNull bounds: Rect) {
        // Replaces the stored size with the assigned bounds, so the intrinsic sizes report those
        // bounds until the next updateLayout.
        mTextBounds.set(bounds)
    }

    override fun onStateChange(stateSet: IntArray?): Boolean {
        // The result tells Drawable whether the change needs a redraw.
        return updateColorForState(stateSet)
    }

    override fun setAlpha(alpha: Int) {
        if (mTextPaint.alpha != alpha) {
            mTextPaint.alpha = alpha
        }
    }

    override fun setColorFilter(@Nullable cf: ColorFilter?) {
        if (mTextPaint.colorFilter !== cf) {
            mTextPaint.colorFilter = cf
        }
    }

    fun setTextPath(@Nullable path: Path?) {
        // Compared by identity, so relayout only happens when a different Path object, or null, is
        // set.
        if (mTextPath !== path) {
            mTextPath = path
            updateLayout()
        }
    }

    var textScaleX: Float
        get() = mTextPaint.textScaleX
        set(scaleX) {
            if (scaleX != mTextPaint.textScaleX) {
                mTextPaint.textScaleX = scaleX
                updateLayout()
            }
        }
    var textSize: Float
        get() = mTextPaint.textSize
        set(textSize) {
            // COMPLEX_UNIT_PX returns the value unchanged, so the setter takes raw pixels; 24f
            // stays 24f.
            val scaledTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                textSize,
                mResources.displayMetrics
            )
            if (scaledTextSize != mTextPaint.textSize) {
                mTextPaint.textSize = scaledTextSize
                updateLayout()
            }
        }

    override fun setTintList(@Nullable tint: ColorStateList?) {
        if (tint != null) {
            setTextColor(tint)
        }
    }

    companion object {
        /**
         * Its single entry is read by index 0 in the constructor.
         */
        private val themeAttributes = intArrayOf(
            android.R.attr.textAppearance
        )
        /**
         * The order of these entries fixes the indexes 0 to 3 matched in the constructor.
         */
        private val appearanceAttributes = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor
        )
    }
}
