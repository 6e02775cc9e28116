/*
 * Builds a padded GridLayout that shows the child views of an AppInnerFormBand and keeps that grid
 * in step with the DTO's LiveData. Each time the children list is emitted, the grid is rebuilt:
 * visible children are turned into views by the GuiComponentFactory, padded according to their
 * position, stripped of vertical margins and added in order. A second observer switches the whole
 * grid between visible and gone. The returned grid stays empty until mldChildren delivers a value
 * to an active owner.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand

@Suppress("SpellCheckingInspection")
object AppInnerFormBandComponent {
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        dtoComponent: AppInnerFormBand,
        guiComponentFactory: GuiComponentFactory
    ): View {

        val materialLayout = GridLayout(context).apply {
            layoutParams = GridLayout.LayoutParams().apply {
                width = GridLayout.LayoutParams.MATCH_PARENT
                height = GridLayout.LayoutParams.WRAP_CONTENT
                setMargins(
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spacingMarginNo),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
                )
            }

            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.spacingGridColumnDynamic),
                context.resources.getDimensionPixelSize(R.dimen.spacingGridColumnDynamic),
                context.resources.getDimensionPixelSize(R.dimen.spacingGridColumnDynamic),
                context.resources.getDimensionPixelSize(R.dimen.spacingGridColumnDynamic))

            columnCount = context.resources.getInteger(R.integer.nrOfColumns)
            setBackgroundResource(R.drawable.inner_form_band_background)
        }

        // Each new list replaces the previous content completely. Without removeAllViews first,
        // views from earlier emissions would pile up in the grid.
        dtoComponent.mldChildren.observe(owner) { list ->
            materialLayout.removeAllViews()

            // i counts positions among visible children only, and it still advances when the
            // factory returns null, so a skipped child shifts the pattern of later ones. For
            // example, visible A, B, C give A i=0 (even), B i=1 (odd) and C i=2 (even).
            list.filter { it.visible }.forEachIndexed { i, container ->
                guiComponentFactory.createGraphicalComponent(owner, container)?.run {
                    // When the two integer resources are equal, every child gets top padding only.
                    // Otherwise the padding alternates: even indices are padded on the right and
                    // odd indices on the left, both with spacing5Small.
                    if (context.resources.getInteger(R.integer.nrOfColumns) ==
                        context.resources.getInteger(R.integer.subheaderColumns)) {
                        setPadding(0, context.resources.getDimensionPixelSize(R.dimen.spacing4Small), 0, 0)
                    } else {
                        if (i % 2 == 0) {
                            setPadding(0, context.resources.getDimensionPixelSize(R.dimen.spacing4Small),
                                context.resources.getDimensionPixelSize(R.dimen.spacing5Small), 0)
                        } else {
                            setPadding(context.resources.getDimensionPixelSize(R.dimen.spacing5Small),
                                context.resources.getDimensionPixelSize(R.dimen.spacing4Small), 0, 0)
                        }
                    }

                    // Only margin-capable layout params are edited, and they are changed in place
                    // before addView. Horizontal margins are kept; top and bottom margins are set
                    // to zero.
                    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
                        with(this.layoutParams as ViewGroup.MarginLayoutParams) {
                            setMargins(leftMargin, 0, rightMargin, 0) // remove vertical margin on all elements inside inner form band
                        }
                    }

                    materialLayout.addView(this)
                }
            }
        }

        // GONE rather than INVISIBLE, so a hidden band takes no space in its parent.
        dtoComponent.isVisible.observe(owner) { visible ->
            materialLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return materialLayout
    }
}
