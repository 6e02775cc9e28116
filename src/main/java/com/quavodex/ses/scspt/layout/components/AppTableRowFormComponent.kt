/*
 * Builds the Android view for a table row form in one of two layouts chosen by its mold: a grid or
 * horizontal strip of clickable rows, or a vertical list framed by a dashed border with a title.
 * Both layouts give the form's child containers to an AppContainerRecyclerView. They then keep it
 * current by observing the form's children and visibility LiveData with the given owner. Clicks in
 * the grid layout pass each row panel's urid to the data manager.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.databinding.AppTableRowFormBinding
import com.quavodex.ses.scspt.databinding.AppTableRowFormType1Binding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.AppContainerRecyclerView
import com.quavodex.ses.scspt.layout.utils.CustomGridLayoutManager
import com.quavodex.ses.scspt.layout.utils.DashedDivider
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppTableRowFormComponent {

    /**
     * Generates the view for an AppTableRowForm
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        parent: AppTableRowForm,
        dataManagerProvider: DataManagerProvider,
        guiComponentFactory: GuiComponentFactory
    ): View = if (parent.mldMold.value == AppTableRowForm.Mold.TYPE_2) {
        // TYPE_2 forms get no DataManagerProvider, so their rows never reach onTableRowClick.
        createTableRowFormType2(context, owner, parent, guiComponentFactory)
    } else {
        // Any other mold value, null included, gets the type 1 grid.
        createTableRowFormType1(context, owner, parent, guiComponentFactory, dataManagerProvider)
    }

    private fun createTableRowFormType1(
        context: Context,
        owner: LifecycleOwner,
        appTableRowForm: AppTableRowForm,
        guiComponentFactory: GuiComponentFactory,
        dataManagerProvider: DataManagerProvider
    ): View {
        val binding = AppTableRowFormType1Binding.inflate(LayoutInflater.from(context))
        // Declared var because getItemOffsets below reassigns it on each call, while the layout
        // managers read it only once, at construction.
        var numberOfColumns = getNumberOfColumns(context, appTableRowForm.arrange)

        binding.tableRows.apply {
            tag = appTableRowForm.arrange
            // HORIZONTAL uses a single-row horizontal grid whose column count is passed separately
            // through setSpanColumnCount. Every other arrange type is a vertical grid with
            // numberOfColumns spans, which for VERTICAL is one.
            layoutManager = if (appTableRowForm.arrange == ArrangeType.HORIZONTAL) {
                CustomGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
                    .apply { setSpanColumnCount(numberOfColumns) }
            } else {
                GridLayoutManager(context, numberOfColumns)
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    val itemPosition = parent.getChildAdapterPosition(view)
                    // True when the current resources give nrOfColumns and subheaderColumns the
                    // same value; in that case HORIZONTAL_WRAPPED items get no extra offsets.
                    val adaptForSubheaderColumn =
                        context.resources.getInteger(R.integer.nrOfColumns) == context.resources.getInteger(
                            R.integer.subheaderColumns
                        )

                    // Only HORIZONTAL, and HORIZONTAL_WRAPPED outside the subheader case, get
                    // column gutters; VERTICAL items keep zero offsets.
                    if (appTableRowForm.arrange == ArrangeType.HORIZONTAL || (appTableRowForm.arrange == ArrangeType.HORIZONTAL_WRAPPED && !adaptForSubheaderColumn)) {
                        // Calculate correct offset
                        numberOfColumns =
                            if (appTableRowForm.arrange == ArrangeType.HORIZONTAL) appTableRowForm.children.size else getNumberOfColumns(
                                context,
                                appTableRowForm.arrange
                            )
                        // Inner edges get half the column spacing each, so two neighbours add up
                        // to one full gap, and outer edges stay flush. With 3 columns, position 4
                        // gives 4 % 3 = 1, a middle column with half spacing on both sides, and
                        // position 5 gives 2, the last column. With one column, 0 matches first,
                        // so the item gets only a right half-gap.
                        when (itemPosition % numberOfColumns) {
                            // first column
                            0 -> {
                                outRect.left = 0
                                outRect.right =
                                    binding.tableRows.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2
                            }
                            // last column
                            numberOfColumns - 1 -> {
                                outRect.right = 0
                                outRect.left =
                                    binding.tableRows.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2
                            }
                            // other columns
                            else -> {
                                outRect.right =
                                    binding.tableRows.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2
                                outRect.left =
                                    binding.tableRows.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2
                            }
                        }
                    }
                }
            })
            // The cast assumes every clicked item in this form is an AppTableRowPanel and throws
            // otherwise.
            adapter =
                AppContainerRecyclerView(owner, guiComponentFactory, onClick = { component ->
                    tableRowOnClick(
                        component as AppTableRowPanel, dataManagerProvider
                    )
                })
        }
        appTableRowForm.mldChildren.observe(
            owner
        ) { appContainers ->
            with(arrayListOf<AppContainer>()) {
                // Copying into a new list on each emission hands the adapter a fresh list object
                // rather than the LiveData's own collection.
                addAll(appContainers)
                (binding.tableRows.adapter as AppContainerRecyclerView).submitList(this)
            }
        }

        // GONE rather than INVISIBLE, so a hidden form takes no layout space.
        appTableRowForm.isVisible().observe(
            owner
        ) { isVisible ->
            binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    /**
     * Integer division of two grid resources. VERTICAL divides the full-grid value by itself,
     * giving one. Otherwise, if the resources were 12 and 4, the result would be 3 items per row,
     * and any remainder is dropped.
     */
    private fun getNumberOfColumns(context: Context, arrangeType: ArrangeType): Int {
        // For vertical we only display one cell per row
        return if (arrangeType == ArrangeType.VERTICAL) {
            (context.resources.getInteger(R.integer.gridFull4full8full12) / context.resources.getInteger(
                R.integer.gridFull4full8full12
            ))
        }
        // Otherwise the number of items per row follows the grid columns
        else {
            (context.resources.getInteger(R.integer.gridFull4full8full12) / context.resources.getInteger(
                R.integer.gridFull4half8third12
            ))
        }
    }

    private fun tableRowOnClick(
        appTableRowPanel: AppTableRowPanel, dataManagerProvider: DataManagerProvider
    ) {
        // Panels without a parent are ignored, and the parent is cast to AppTableRowForm, which
        // throws for any other parent type.
        appTableRowPanel.parent?.let {
            it as AppTableRowForm
            // This starts onTableRowClick on the main dispatcher without blocking the click handler.
            CoroutineScope(Dispatchers.Main).launch {
                // The scope is created per click and is not bound to the owner, so the call is not
                // cancelled with the view. The urid is read when the coroutine runs, and a null
                // urid skips the call.
                appTableRowPanel.urid?.let { urid ->
                    dataManagerProvider.dataManager.onTableRowClick(
                        it, urid, appTableRowPanel.id, null
                    )
                }
            }
        }
    }

    private fun createTableRowFormType2(
        context: Context,
        owner: LifecycleOwner,
        parent: AppTableRowForm,
        guiComponentFactory: GuiComponentFactory
    ): View {
        val binding = AppTableRowFormBinding.inflate(LayoutInflater.from(context))
        // The root id is derived from the form itself, whereas the type 1 root keeps no assigned
        // id.
        binding.root.id = context.getResourceIdentifier(parent)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)

            // Empty click handler: rows in this layout trigger nothing on click.
            adapter = AppContainerRecyclerView(owner, guiComponentFactory, {})
            addItemDecoration(
                DashedDivider(
                    context,
                    resources.getDimensionPixelOffset(R.dimen.spacing4Medium),
                    resources.getDimensionPixelOffset(R.dimen.spacing4Medium),
                    resources.getDimensionPixelOffset(R.dimen.styleBorderDashed),
                    resources.getDimensionPixelOffset(R.dimen.styleBorderDashed),
                    resources.getDimensionPixelOffset(R.dimen.widthBorderDefault),
                    ContextCompat.getColor(context, R.color.colorBorderDefault)
                )
            )
        }
        parent.mldChildren.observe(
            owner
        ) { appContainers ->
            with(arrayListOf<AppContainer>()) {
                addAll(appContainers)
                (binding.rv.adapter as AppContainerRecyclerView).submitList(this)
            }
        }
        // The title is set once from the label and not observed, so later label changes do not
        // reach it.
        binding.dashedBorderViewGroupTitle.text = parent.label
        parent.isVisible().observe(
            owner
        ) { isVisible ->
            binding.root.visibility = when (isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        return binding.root
    }
}
