/*
 * Wraps a table row panel's inner panel in a full-width ConstraintLayout whose id is computed from
 * the row's urid. The inner view is built through the component factory, and while the owner is
 * active the row's enabled state is mirrored onto the panel.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.computeRowIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel

object AppTableRowPanelComponent {

    fun createAppTableRowPanel(
        context: Context,
        owner: LifecycleOwner,
        parent: AppTableRowPanel,
        guiComponentFactory: GuiComponentFactory
    ): View {
        val constraintLayout = ConstraintLayout(context)
        constraintLayout.apply {
            layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            id = computeRowIdentifier(context, parent.urid)
        }

        // panel must be non-null or this throws. If the factory returns no view, the empty wrapper
        // is returned and no enabled observer is registered.
        val uiComponent = guiComponentFactory.createGraphicalComponent(owner, parent.panel!!)

        // keep the panel's enabled state in sync with the row
        uiComponent?.let {
            parent.isEnabled().observe(owner) { value ->
                parent.panel!!.setEnabled(value)
            }
            constraintLayout.addView(uiComponent)
        }
        return constraintLayout
    }
}
