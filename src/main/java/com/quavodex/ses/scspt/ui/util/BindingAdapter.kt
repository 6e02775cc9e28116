package com.quavodex.ses.scspt.ui.util

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.imageview.ShapeableImageView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * The static binding adapters that the generated *BindingImpl classes call for their layouts'
 * custom attributes. Colour, drawable, string and opacity arguments are resource ids.
 */
internal object BindingAdapter {

    /** Fills the view with a colour resource; null clears a colour left by a recycled row. */
    @JvmStatic
    fun backgroundColor(view: View, colorRes: Int?) {
        if (colorRes == null) view.background = null
        else view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Tiles a bitmap resource over the view, the way the Compose Gantt draws its patterns. */
    @JvmStatic
    fun backgroundResource(view: View, drawableRes: Int?) {
        drawableRes ?: return
        val bitmap = BitmapFactory.decodeResource(view.resources, drawableRes)
        view.background = if (bitmap == null) ContextCompat.getDrawable(view.context, drawableRes)
        else BitmapDrawable(view.resources, bitmap).apply {
            tileModeX = Shader.TileMode.REPEAT
            tileModeY = Shader.TileMode.REPEAT
        }
    }

    /** The argument is a float dimen resource holding the opacity. */
    @JvmStatic
    fun opacity(view: View, opacityRes: Int?) {
        opacityRes ?: return
        view.alpha = ResourcesCompat.getFloat(view.resources, opacityRes)
    }

    @JvmStatic
    fun visibility(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Like [visibility], but a hidden view keeps its space. */
    @JvmStatic
    fun visibilityInv(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }

    /** A PIN dot: filled with the primary fill colour once its digit is entered. */
    @JvmStatic
    fun digitBackground(view: ShapeableImageView, filled: Boolean?) {
        view.strokeColor = ContextCompat.getColorStateList(view.context, R.color.border_default)
        view.setImageDrawable(
            ColorDrawable(
                if (filled == true) ContextCompat.getColor(view.context, R.color.primary_fill)
                else Color.TRANSPARENT
            )
        )
    }

    @JvmStatic
    fun textRes(view: AppCompatTextView, stringRes: Int?) {
        if (stringRes == null) view.text = null else view.setText(stringRes)
    }

    /** Shows the back arrow in the toolbar, e.g. while a PIN is being changed. */
    @JvmStatic
    fun showHomeAsUpIndicator(toolbar: Toolbar, show: Boolean) {
        toolbar.navigationIcon = if (show) {
            ContextCompat.getDrawable(toolbar.context, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        } else null
    }

    /** Colour resource id; 0 (no item) leaves the colour as it is. */
    @JvmStatic
    fun setTextColor(view: TextView, colorRes: Int) {
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setTextColor(view: IconFontView, colorRes: Int) {
        setTextColor(view as TextView, colorRes)
    }

    /** Shows the named icon, or the globe when the message names none. */
    @JvmStatic
    fun setIconTextDefault(view: IconFontView, icon: String?) {
        view.setIconText(icon ?: "ICON_GLOBE")
    }

    /** Shows the named icon; without one the view stays empty. */
    @JvmStatic
    fun setIconTextAdapter(view: IconFontView, icon: String?) {
        if (icon == null) view.text = null else view.setIconText(icon)
    }

    @JvmStatic
    fun clickable(view: View, clickable: Boolean?) {
        view.isClickable = clickable == true
    }

    @JvmStatic
    fun enabled(view: View, enabled: Boolean?) {
        view.isEnabled = enabled == true
    }

    /** The expand arrow of a card: up while the content is shown, down while it is collapsed. */
    @JvmStatic
    fun contentExpanded(view: IconFontView, expanded: Boolean) {
        view.setIconText(if (expanded) "ICON_TOPARROW_CIRCULAR" else "ICON_DOWNARROW_CIRCULAR")
    }

    /** Opens or collapses the content container; a null state counts as collapsed. */
    @JvmStatic
    fun expand(view: View, expanded: Boolean?) {
        view.visibility = if (expanded == true) View.VISIBLE else View.GONE
        view.requestLayout()
    }

    /**
     * Replaces the group's views with one view per child container, drawn by the factory, which
     * also serves the containers nested in them.
     */
    @JvmStatic
    fun children(view: ViewGroup, children: List<AppContainer>?, factory: GuiComponentFactory?) {
        view.removeAllViews()
        if (factory == null) return
        children.orEmpty().forEach { child ->
            view.addView(ComposeView(view.context).apply {
                setContent { factory { factory.CreateGraphicalComponent(child) } }
            })
        }
    }
}
