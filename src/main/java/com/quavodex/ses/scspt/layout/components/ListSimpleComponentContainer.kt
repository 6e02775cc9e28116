/*
 * Inflates a list layout into this ConstraintLayout and fills it from a parsed AppContainer
 * description. generateView works in a fixed order: it adds the toolbar, then runs the caller's
 * content builder with this view as root, and then adds the connection status components. The
 * status step is skipped for HomeFragment. The toolbar comes from a select-one component with tab
 * or button mold, and has a "doOnCreate" flag set around its creation.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.ui.HomeFragment

class ListSimpleComponentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    @LayoutRes layout: Int = R.layout.list_layout_simple,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated with attachToRoot true, so its children sit directly under this view,
     * which lets createToolbar find R.id.viewToolbar; the fixed id replaces any id given through
     * attrs.
     */
    init {
        LayoutInflater.from(context).inflate(layout, this, true)
        this.id = R.id.listComponentContainer
    }

    fun generateView(
        owner: LifecycleOwner,
        appContainer: AppContainer,
        guiComponentFactory: GuiComponentFactory,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
        viewContentConstructor: (LifecycleOwner, AppContainer, View, GuiComponentFactory) -> Unit,
    ) {
        createToolbar(owner, appContainer, guiComponentFactory)
        viewContentConstructor(owner, appContainer, this, guiComponentFactory)
        // Every owner except HomeFragment gets the status info components attached to this
        // container.
        if (owner !is HomeFragment) {
            applicationConnectionStatusInfoManager.initializeStatusInfoComponents(
                this.context,
                owner,
                this,
                guiComponentFactory
            )
        }
    }

    /**
     * Looks for a select-one component with SELECTONE_TAB or SELECTONE_BUTTON mold; if
     * findComponent returns null, nothing is added and the toolbar stays empty.
     */
    private fun createToolbar(
        owner: LifecycleOwner,
        root: AppContainer,
        guiComponentFactory: GuiComponentFactory,
    ) {
        // "doOnCreate" is true only while createGraphicalComponent builds the view and is set back
        // to false afterwards; if that call throws, the flag is left true.
        root.findComponent { childDTO ->
            childDTO is AppSelectOne &&
                    (childDTO.mold == AppSelectOne.Mold.SELECTONE_TAB
                            || childDTO.mold == AppSelectOne.Mold.SELECTONE_BUTTON)
        }?.let { container ->
            container.technicalAttributes["doOnCreate"] =
                true
            (findViewById<ViewGroup>(R.id.viewToolbar)).addView(
                guiComponentFactory.createGraphicalComponent(
                    owner,
                    container
                )
            )
            container.technicalAttributes["doOnCreate"] =
                false
        }
    }
}
