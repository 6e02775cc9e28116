package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand

/**
 * Simple component class for [AppTableFeaturesBand]
 */
object AppTableFeaturesBandComponent {
    /**
     * Returns a View containing the visually displayed title and the children of the [AppTableFeaturesBand].
     * @param context The context used for creating the View.
     * @param owner The lifecycle owner.
     * @param appComponent The [AppTableFeaturesBand] element.
     * @param factory The factory used to create the children.
     * @return The View for the [AppTableFeaturesBand].
     */
    fun createTableFeaturesBand(context: Context, owner: LifecycleOwner, appComponent: AppTableFeaturesBand,
                                factory: GuiComponentFactory): View {
        // The title and each child share this grid; the column count comes from a resource so it
        // can differ per configuration.
        val gridLayout = GridLayout(context).apply{
            id = context.getResourceIdentifier(appComponent, R.id.tableFeaturesBand_id)
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorBgDefaultMobile))
            // Raises the band above sibling content so it casts a shadow over what it overlaps.
            elevation = 16.0f
            columnCount = resources.getInteger(R.integer.nrOfColumns)
            layoutParams = GridLayout.LayoutParams().apply {
                width = MATCH_PARENT
                height = WRAP_CONTENT
            }
        }

        // add the title of the subview
        gridLayout.addView(TextView(context).apply {
            text = appComponent.subViewTitle
            layoutParams = GridLayout.LayoutParams().apply {
                width = MATCH_PARENT
                height = WRAP_CONTENT
                marginStart = resources.getDimensionPixelOffset(R.dimen.spacing5Xsmall)
            }

            setTextAppearance(R.style.fontTitleRegular)
            ellipsize = TextUtils.TruncateAt.END
        })

        // Each emission adds the delivered children after the views already in the grid; nothing
        // here removes earlier children.
        appComponent.mldChildren.observe(owner) {
            it.forEach { child ->
                val childView = factory.createGraphicalComponent(owner, child) ?: return@forEach

                childView.layoutParams = GridLayout.LayoutParams().apply{
                    height = WRAP_CONTENT
                    width = MATCH_PARENT
                    // Starts at column 0 and spans every column, with weight 1 and FILL, so each
                    // child takes a full row below the title.
                    columnSpec = GridLayout.spec(0,
                        context.resources.getInteger(R.integer.nrOfColumns),
                        GridLayout.FILL, 1f)
                    // Only a top margin, converted from the dimension's float pixels by
                    // truncation.
                    setMargins(0, context.resources.getDimension(R.dimen.spacing5Small).toInt(), 0, 0)
                }
                gridLayout.addView(childView)
            }
        }

        return gridLayout
    }

    /**
     * @return TRUE for [AppTableFeaturesBand] elements whose parent is not an [AppEmbeddedElement], FALSE otherwise
     */
    val isTableFeatureBandValid : (AppContainer) -> Boolean = isTableFeatureBandValid@{
        // Any container that is not an AppTableFeaturesBand is rejected.
        val dto = it as? AppTableFeaturesBand ?: return@isTableFeatureBandValid false

        // If the parent is an embedded element, we don't need it to be created
        return@isTableFeatureBandValid dto.parent !is AppEmbeddedElement
    }

    /**
     * Binds the visibility of the table features and search menu actions to the [AppTableFeaturesBand],
     * and enables the search action only while the web socket is open.
     */
    fun createVisibilityObservers(
        appTableFeaturesBand: AppTableFeaturesBand?,
        owner: LifecycleOwner,
        menu: Menu,
        remoteApi: RemoteApi
    ) {
        appTableFeaturesBand?.let { tfb ->
            if(!tfb.isVisible().hasObservers()) {
                tfb.isVisible().observe(owner) {
                    menu.findItem(R.id.tableFeaturesAction).isVisible = it
                }
            }
            // A null searchFilter yields null, not false, so the whole search block is skipped,
            // including the web socket observer.
            if(tfb.searchFilter?.isVisible()?.hasObservers() == false) {
                // Sets the item from the current value right away; a missing flag means hidden.
                menu.findItem(R.id.tableSearchAction).isVisible = tfb.searchFilter?.visible ?: false
                tfb.searchFilter?.isVisible()?.observe(owner) {
                    menu.findItem(R.id.tableSearchAction).isVisible = it
                }
                remoteApi.isWebSocketOpen().observe(owner) { isConnected ->
                    menu.findItem(R.id.tableSearchAction).apply {
                        // A null connection state counts as disconnected.
                        isEnabled = isConnected == true
                        // 130 of 255 leaves the icon about half opaque to show it is disabled.
                        icon.alpha = if (isConnected == true) 255 else 130
                    }
                }
            }
         }
    }
}
