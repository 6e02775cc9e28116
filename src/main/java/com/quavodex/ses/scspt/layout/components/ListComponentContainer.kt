/*
 * Hosts a list screen in a DrawerLayout whose content comes from list_layout_extended, inflated at
 * construction. generateView finds the AppTableFeaturesBand in the block tree and puts its
 * select-one controls into the toolbar. It then hands the drawer content to a caller-supplied
 * constructor, and finally adds the band's own view and trims its left padding. The two drawer
 * methods act on the END edge only.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand

class ListComponentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): DrawerLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.list_layout_extended, this, true)
        id = R.id.listComponentContainer
    }

    fun generateView(owner: LifecycleOwner, appContainer: AppBlockContainer,
                     factory: GuiComponentFactory,
                     viewContentConstructor: (LifecycleOwner, AppBlockContainer, View, GuiComponentFactory) -> Unit
    ) {
        // The block tree must contain an AppTableFeaturesBand, as the result is cast without a
        // null check.
        val tableFeaturesBand = findComponent(appContainer) { it is AppTableFeaturesBand } as AppTableFeaturesBand
        val viewToolbar = findViewById<ViewGroup>(R.id.drawer_content)

        tableFeaturesBand.primarySelectOne?.let {
            viewToolbar.findViewById<ViewGroup>(R.id.viewToolbar)
                .addView(factory.createGraphicalComponent(owner, it))
        }
        // A select-one in the band with the tab or button mold is also placed in the toolbar.
        findComponent(tableFeaturesBand) { it is AppSelectOne && (it.mold == AppSelectOne.Mold.SELECTONE_TAB || it.mold == AppSelectOne.Mold.SELECTONE_BUTTON) }?.let {
            findViewById<ViewGroup>(R.id.viewToolbar)
                .addView(factory.createGraphicalComponent(owner, it))
            it.technicalAttributes["doOnCreate"] = false
        }

        // The content constructor runs before the band's view is built and gets the drawer_content
        // group as its target view.
        viewContentConstructor(
            owner,
            appContainer,
            viewToolbar,
            factory
        )

        factory.createGraphicalComponent(owner, tableFeaturesBand)
        ?.let { it ->
            val gridParams = GridLayout.LayoutParams().apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.layoutParams = gridParams
            findViewById<ViewGroup>(R.id.tableFeaturesBandContainer_id).addView(it)

            // Zeroes only the left padding of the band's header and content groups, keeping the
            // other sides; either group may be absent.
            val applyPaddingFix = { view: View ->
                view.findViewById<ViewGroup>(R.id.header)?.let { header ->
                    header.setPadding(0, header.paddingTop, header.paddingRight, header.paddingBottom)
                }

                view.findViewById<ViewGroup>(R.id.content)?.let { content ->
                    content.setPadding(0, content.paddingTop, content.paddingRight, content.paddingBottom)
                }
            }

            // When the band is already laid out with no layout pending, the fix applies now.
            // Otherwise it waits for the next layout, and the listener removes itself so the
            // padding is set once rather than on every later layout.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                applyPaddingFix(it)
            } else {
                it.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        applyPaddingFix(view)
                    }
                })
            }
        }
    }

    /**
     * DrawerLayout expects EXACTLY measure specs, so the offered sizes are kept and only the modes
     * are forced: an AT_MOST 1080 width is measured as EXACTLY 1080.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.EXACTLY))
    }

    /**
     * Opens the END drawer when closed and closes it when open.
     */
    fun showHideSideDrawer() {
        if (this.isDrawerOpen(Gravity.END)) {
            closeDrawer(Gravity.END)
        } else {
            openDrawer(Gravity.END)
        }
    }

    /**
     *  If drawer is opened hides it
     */
    fun hideSideDrawer() {
        if (this.isDrawerOpen(Gravity.END)) {
            closeDrawer(Gravity.END)
        }
    }
}
