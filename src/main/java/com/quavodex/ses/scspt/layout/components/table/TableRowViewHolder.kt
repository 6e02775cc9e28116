/*
 * Turns table row models into RecyclerView row views and rebinds them as the holder is recycled.
 * The companion factory picks a layout from the parent flag and the row mold. bindViewHolderToData
 * then works inside the owner's lifecycleScope: it gives the row view an id, runs setupColumns to
 * fill the span fields, and builds the cells. Those cells are either a forms container or a
 * GridLayout of visible children padded out with a filler. Only the GridLayout branch wires
 * actions and enablement. Because a holder is reused, each LiveData observer checks boundRow by
 * identity so that callbacks from an earlier row do nothing.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.computeRowIdentifier
import com.quavodex.ses.scspt.model.findLifecycleOwner
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.IAppResponsiveContext
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch

class TableRowViewHolder private constructor(
    private val tableView: RecyclerView,
    private val rowContainerView: View
) : RecyclerView.ViewHolder(rowContainerView) {

    /**
     * Holds only the visible buttons of a non-TYPE_3 row and is rebuilt on each bind, so
     * permitsSwipe is true only when at least one button is visible.
     */
    val actions: MutableList<AppButton> = mutableListOf()
    var moreActionsIcon = "ICON_MORE"
    var moreActionsColor = R.color.colorBgDefaultMobile
    fun permitsSwipe() = actions.isNotEmpty()
    /**
     * When this is null, binding falls back to the lifecycle owner found from the item view's
     * context.
     */
    var owner: LifecycleOwner? = null
    var permitsClick = true
    /**
     * This is the row most recently bound. Observers compare it with !== so that observers left
     * over from an earlier binding of this recycled holder become no-ops.
     */
    private var boundRow: AppTableRow? = null

    companion object {
        /**
         * A parent table always gets the forms layout, whatever the mold. Otherwise TYPE_3 gets
         * the search-select layout and every other mold gets the plain row layout.
         */
        fun createTableRowViewHolder(
            tableView: RecyclerView,
            mold: AppTableRow.Mold,
            isParentTable: Boolean,
            owner: LifecycleOwner? = null
        ): TableRowViewHolder {
            val rowContainerView = if (isParentTable) {
                LayoutInflater
                    .from(tableView.context)
                    .inflate(R.layout.tr_row_render_forms, tableView, false)
                    .let { TableRowViewHolder(tableView, it).apply { this.owner = owner } }
            } else {
                if (mold == AppTableRow.Mold.TYPE_3) {
                    LayoutInflater
                        .from(tableView.context)
                        .inflate(R.layout.tr_row_searchselect, tableView, false)
                        .let { TableRowViewHolder(tableView, it).apply { this.owner = owner } }
                } else {
                    LayoutInflater
                        .from(tableView.context)
                        .inflate(R.layout.tr_row, tableView, false)
                        .let { TableRowViewHolder(tableView, it).apply { this.owner = owner } }
                }
            }

            return rowContainerView
        }
    }

    private fun setupSelectionListener(
        rowData: AppTableRow,
        dataManagerProvider: DataManagerProvider
    ) {
        // The elvis operator binds tighter than &&, so this reads (table enabled, or true if
        // unknown) && (row enabled, or true if null); the row must also be active.
        permitsClick = (rowData.parent as? AppTable)?.isEnabled?.value ?: true
                && (rowData.isEnabled.value ?: true)
        permitsClick = permitsClick && rowData.active

        itemView.isClickable = permitsClick
        itemView.isFocusable = permitsClick

        // The ripple is cleared when the row is not clickable, so a recycled holder does not keep
        // touch feedback from its previous row.
        itemView.foreground = if (permitsClick) {
            ContextCompat.getDrawable(itemView.context, R.drawable.list_item_ontouch_ripple)
        } else {
            null
        }

        // Setting the listener to null on a disabled row removes any listener left from an earlier
        // binding.
        itemView.setOnClickListener(if (permitsClick) TableRowClickListener(tableView, dataManagerProvider) else null)
    }


    fun bindViewHolderToData(rowData: AppTableRow, factory: GuiComponentFactory, dataManagerProvider: DataManagerProvider) {
        val lifecycleOwner = owner ?: itemView.context.findLifecycleOwner()
        // boundRow is assigned before the coroutine starts, so observers from the previous row
        // stop reacting at once.
        boundRow = rowData
        lifecycleOwner.lifecycleScope.launch {
            val row = itemView.findViewById(R.id.rowCells) as GridLayout
            rowContainerView.id =
                itemView.context.computeRowIdentifier(rowData.URID, R.id.tr_row)
            // This call must come before the cell loop, because it writes primaryColsCount,
            // primarySpan and secondarySpan, which the loop reads.
            setupColumns(rowData, rowContainerView)
            if (rowData.parent is AppTable && ((rowData.parent) as AppTable).mold == AppTable.Mold.RENDER_FORMS) {
                // findViewById also matches the view itself, so this finds rowContainerView
                // through the id just assigned. The forms layout's root must therefore be a
                // GridLayout.
                val container = itemView.context.let { itemView.findViewById<GridLayout>(it.computeRowIdentifier(rowData.URID, R.id.tr_row)) }
                val items = rowData.children
                // The container is cleared first, because a recycled holder still holds the
                // components of its previous row.
                container.removeAllViews()
                items.forEach { item ->
                    factory.createGraphicalComponent(lifecycleOwner, item)?.let { container.addView(it) }
                }
            } else {
                rowData.mldChildren.value?.apply {
                    row.removeAllViews()
                    // Counts the columns used in the current grid line; it returns to zero once a
                    // line reaches columnCount.
                    var lastColumnSpan = 0
                    this.forEachIndexed { index, chld ->
                        val isVisible: Boolean = when {
                            // A grid of eight or more columns is treated as the wide responsive
                            // context, and anything narrower as standard.
                            row.columnCount >= 8 -> {
                                UiUtils.isVisibleInResponsiveContext(
                                    chld,
                                    IAppResponsiveContext.ResponsiveContextValue.WIDE
                                )
                            }
                            else -> {
                                UiUtils.isVisibleInResponsiveContext(
                                    chld,
                                    IAppResponsiveContext.ResponsiveContextValue.STANDARD
                                )
                            }
                        }
                        if (isVisible) {
                            val chldComponent = factory.createGraphicalComponent(lifecycleOwner, chld)
                            chldComponent?.apply {
                                // index counts every child, hidden ones included. For TYPE_1
                                // (primaryColsCount 2), list positions 0 and 1 get primarySpan
                                // even if one of them is hidden.
                                val howMany = if (index < primaryColsCount) primarySpan else secondarySpan
                                lastColumnSpan += howMany

                                val p = GridLayout.LayoutParams().apply {
                                    // A width of 0 with weight 1f lets the GridLayout stretch each
                                    // cell evenly across the columns it spans.
                                    width = 0
                                    height = GridLayout.LayoutParams.WRAP_CONTENT
                                    topMargin = 5
                                    leftMargin = 5
                                    columnSpec = GridLayout.spec(
                                        GridLayout.UNDEFINED,
                                        howMany, 1f
                                    )
                                }
                                this.layoutParams = p

                                row.addView(this)
                            }
                            if (lastColumnSpan >= row.columnCount) {
                                lastColumnSpan = 0
                            }
                        }
                    }
                    // fill the rest of an incomplete last grid row with an empty cell
                    if (lastColumnSpan > 0) {
                        // For example, with 12 columns and three visible children of span 3,
                        // lastColumnSpan ends at 9, so a filler spanning 3 columns completes the
                        // line.
                        val remaining = row.columnCount - lastColumnSpan
                        if (remaining > 0) {
                            row.addView(createFiller(remaining))
                        }
                    }
                }
                manageRowActions(lifecycleOwner, rowData, factory)
                // Actions and enablement are wired only for grid rows. Afterwards, if the table's
                // parent carries an ItemTextHighlighterSupport tag, it highlights text inside the
                // grid.
                manageRowEnablement(lifecycleOwner, rowData, row, dataManagerProvider)

                (tableView.parent as ViewGroup).getTag(R.id.item_text_highlighter)?.let {
                    (it as ItemTextHighlighterSupport).doHighlight(row)
                }
            }
        }
    }

    /**
     * These fields are per-holder state: setupColumns writes them and the cell loop in
     * bindViewHolderToData reads them.
     */
    private var primaryColsCount = 0
    private var primarySpan = 0
    private var secondarySpan = 0

    /**
     * Spans default to 2. TYPE_1 rows treat their first two children as primary; other molds treat
     * only the first as primary. For example, a TYPE_1 row with 7 children in 12 columns gets
     * primarySpan 12 / 2 = 6 and secondarySpan 2.
     */
    private fun setupColumns(item: AppTableRow, rowView: View) {
        if ((item.parent as? AppTable)?.mold == AppTable.Mold.RENDER_FORMS) {
            return
        }

        primaryColsCount = if (item.mold == AppTableRow.Mold.TYPE_1) 2 else 1
        primarySpan = 2
        secondarySpan = 2
        val rowColumnCount = rowView.findViewById<GridLayout>(R.id.rowCells).columnCount
        // This counts every child of the model, visible or not, which is not necessarily the list
        // the cell loop iterates.
        val members = item.children.size

        // TYPE_3 gives the primary child the full row width, and it also adds start padding.
        // setPadding changes only the left edge and keeps the other three paddings.
        if (item.mold == AppTableRow.Mold.TYPE_3) {
            primarySpan = rowColumnCount
            secondarySpan = 0

            val cont = rowView.findViewById<ViewGroup>(R.id.rowCells)
            val margin =
                tableView.context.resources.getDimension(R.dimen.spacing4Medium).toInt()
            cont.setPadding(margin, cont.paddingTop, cont.paddingRight, cont.paddingBottom)
        } else
        when (rowColumnCount) {
            4 -> if (item.mold == AppTableRow.Mold.TYPE_2) {
                primarySpan = 4
                secondarySpan = 2
            }
            // In 8 columns, a single child takes the whole line. With more than four children,
            // primarySpan becomes 8 / primaryColsCount, so 4 for TYPE_1 and 8 otherwise.
            8 -> {
                if (members == 1) {
                    primarySpan = rowColumnCount
                    secondarySpan = 0
                }
                if (members > 4) {
                    primarySpan = rowColumnCount / primaryColsCount
                }
            }
            12 -> {
                if (members == 1) {
                    primarySpan = rowColumnCount
                    secondarySpan = 0
                } else if (members <= 4) {
                    primarySpan = 3
                    secondarySpan = 3
                } else if (members in 5..6) {
                    primarySpan = 2
                    secondarySpan = 2
                } else {
                    primarySpan = rowColumnCount / primaryColsCount
                }
            }
        }
    }

    /**
     * The filler is a non-editable text view: no soft keyboard on focus and no key listener. It
     * uses the same layout params as the real cells, so the grid line closes evenly.
     */
    private fun createFiller(span: Int): View {
        return MaterialTextView(itemView.context).also {
            it.id = R.id.editText_id
            it.showSoftInputOnFocus = false
            it.keyListener = null
            val p = GridLayout.LayoutParams().apply {
                width = 0
                height = GridLayout.LayoutParams.WRAP_CONTENT
                topMargin = 5
                leftMargin = 5
                columnSpec = GridLayout.spec(
                    GridLayout.UNDEFINED,
                    span, 1f
                )
            }
            it.layoutParams = p
        }
    }

    /**
     * TYPE_3 rows show their actions inline in rowAction. Every component the factory creates must
     * be an AppCompatTextView, or the cast throws. Other molds keep actions off-screen in the
     * actions list.
     */
    private fun manageRowActions(
        owner: LifecycleOwner,
        rowData: AppTableRow,
        guiComponentFactory: GuiComponentFactory
    ) {
        if (rowData.mold == AppTableRow.Mold.TYPE_3) {
            actions.clear()
            val actionsCont = itemView.findViewById<ViewGroup>(R.id.rowAction)
            actionsCont.visibility = if (rowData.actions.size > 0) View.VISIBLE else View.GONE
            actionsCont.removeAllViews()
            rowData.actions.forEach { a ->
                val al = guiComponentFactory.createGraphicalComponent(owner, a)
                with(al as AppCompatTextView) {
                    val pr = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    this.layoutParams = pr
                }
                actionsCont.addView(al)
            }
        } else {
            actions.clear()
            rowData.actions.forEach { button ->
                if (button.isVisible.value != false) {
                    actions.add(button)
                }
                // Each bind adds a new observer per button. When any button's visibility changes,
                // the whole list is rebuilt from rowData.actions rather than toggling that single
                // button.
                button.isVisible.observe(owner) { visible ->
                    if (boundRow !== rowData) return@observe
                    actions.clear()
                    rowData.actions.forEach { b ->
                        if (b.isVisible.value != false) {
                            actions.add(b)
                        }
                    }
                }
            }
            // A null icon or color leaves the current field value unchanged.
            rowData.moreActionsIcon?.let { moreActionsIcon = it }
            rowData.moreActionsColor?.let {
                moreActionsColor = ColorUtil.getColorByName(itemView.context, it)
            }
        }
    }

    private fun manageRowEnablement(
        owner: LifecycleOwner,
        rowData: AppTableRow,
        rowView: View,
        dataManagerProvider: DataManagerProvider
    ) {
        // This applies the same table-and-row enablement rule as setupSelectionListener, but
        // without the active flag. It uses full opacity when enabled and the opacity40 value when
        // disabled, then refreshes click handling and resets the background.
        val doIt: (LifecycleOwner, AppTableRow, View) -> Unit = { owner, rowDt, rowVw ->
            val enabled =
                (rowDt.parent as? AppTable)?.isEnabled?.value ?: true && (rowDt.isEnabled.value ?: true)

            if (enabled) {
                rowVw.alpha = 1f
            } else {
                rowVw.alpha = ResourcesCompat.getFloat(
                    rowVw.context.resources, R.dimen.opacity40)
            }

            setupSelectionListener(rowDt, dataManagerProvider)
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    rowVw.context,
                    R.color.colorBgSecondaryMobile
                )
            )
        }

        rowData.isEnabled.observe(owner) { enabled: Boolean ->
            if (boundRow !== rowData) return@observe
            doIt(owner, rowData, rowView)
        }

        // A change in active status affects only whether the row can be clicked, so the alpha is
        // left alone.
        rowData.mldActive.observe(owner) { active: Boolean ->
            if (boundRow !== rowData) return@observe
            setupSelectionListener(rowData, dataManagerProvider)
        }

        // This applies the current state immediately, without waiting for an observer to fire.
        doIt(owner, rowData, rowView)
    }


}
