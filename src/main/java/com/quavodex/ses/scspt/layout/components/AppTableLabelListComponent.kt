package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.GridLayout
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList

/**
 * Class used to generate [android.view.View]s from [AppTableLabelList]s
 */
object AppTableLabelListComponent {
    /**
     * Generates a View from a [AppTableLabelList]
     *
     * @param context The context used for creating the View
     * @param owner The lifecycle owner.
     * @param dto The parent [AppTableLabelList] to observe
     * @param guiComponentFactory The factory used to create the children Views
     * @return The View corresponding to the [AppTableLabelList].
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        dto: AppTableLabelList,
        guiComponentFactory: GuiComponentFactory
    ): View = GridLayout(context).apply {
        id = context.getResourceIdentifier(dto)
        setColumnCount(context.resources.getInteger(R.integer.nrOfColumns))
        layoutParams = GridLayout.LayoutParams().apply {
            width = MATCH_PARENT
            height = WRAP_CONTENT
            // Spans all columns of the parent grid so the list takes the full width.
            columnSpec = GridLayout.spec(0, context.resources.getInteger(R.integer.nrOfColumns), GridLayout.FILL, 1f)
        }
        // Each emission replaces the views with those of the delivered children; children without
        // a view are skipped.
        dto.mldChildren.observe(owner) {
            removeAllViews()
            it.forEach { dto ->
                val childView = guiComponentFactory.createGraphicalComponent(owner, dto) ?: return@forEach
                childView.layoutParams = GridLayout.LayoutParams().apply {
                    height = WRAP_CONTENT
                    width = MATCH_PARENT
                    columnSpec = GridLayout.spec(0, context.resources.getInteger(R.integer.nrOfColumns), GridLayout.FILL, 1f)
                }
                addView(childView)
            }
        }
        dto.isVisible().observe(owner) {
            // GONE also frees the space the list took in the layout.
            setVisibility(if (it) {
                View.VISIBLE
            } else {
                View.GONE
            })
        }
        dto.isEnabled().observe(owner) {
            // This sets the state of the grid itself; View.setEnabled does not pass it on to the
            // child views.
            setEnabled(it)
        }
    }
}
