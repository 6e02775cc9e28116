/*
 * Filters table rows by a search string and hands the result to the base table adapter. search
 * stores the responsive context and result callback, then starts the filter. Filtering rebuilds
 * the shared dataSet from originalList on the filter's worker thread. publishResults then reports
 * whether any row matched and submits a copy of dataSet. registerItemsInAdapter replaces
 * originalList with new data and reapplies the last search value, so fresh data stays filtered.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.IAppResponsiveContext
import com.quavodex.ses.scspt.parser.getMatches

internal class TableDataFilterAdapter(
    private val tableView: RecyclerView,
    private val dataSet: MutableList<AppTableRow>,
    owner: LifecycleOwner,
    dataManagerProvider: DataManagerProvider,
    guiComponentFactory: GuiComponentFactory
) : TableDataAdapter(
    tableView = tableView,
    owner = owner,
    guiComponentFactory = guiComponentFactory,
    dataManagerProvider = dataManagerProvider
), Filterable {

    private var searchValue: CharSequence? = null
    /**
     * Holds the unfiltered rows as a separate copy, because every filtering pass clears and
     * refills dataSet.
     */
    private var originalList = ArrayList(dataSet)

    /**
     * Set only by search; reading it before the first search throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var responsiveContextValue: IAppResponsiveContext.ResponsiveContextValue
    private lateinit var onResult: (Boolean) -> Unit

    fun search(
        value: String?,
        responsiveContextValue: IAppResponsiveContext.ResponsiveContextValue,
        onResult: (Boolean) -> Unit
    ) {
        this.responsiveContextValue = responsiveContextValue
        this.onResult = onResult

        // Remembered so registerItemsInAdapter can apply the same search to newly registered rows.
        searchValue = value

        filter.filter(value)
    }

    // One filter for the adapter, so its requests run one after another on its single worker
    // thread and a newer search replaces a pending one.
    private val rowFilter: Filter = object : Filter() {
        // Reused on every pass; values points at dataSet itself rather than at a copy.
        private val filterResults = FilterResults()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // dataSet is cleared and refilled in place on the worker thread, so its contents
            // change with each pass.
            dataSet.clear()
            dataSet.addAll(filterOriginalList(constraint))
            filterResults.values = dataSet
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            onResult(dataSet.isNotEmpty())
            // Submits a new list, so the list handed over is not the one the next pass clears.
            submitList(arrayListOf<AppTableRow>().apply { addAll(dataSet) })
        }
    }

    override fun getFilter(): Filter = rowFilter

    // Keeps the rows matching the search value and registers the matched texts for highlighting
    private fun filterOriginalList(searchValue: CharSequence?): MutableList<AppTableRow> {
        // Precondition: the RecyclerView's parent must carry an ItemTextHighlighterSupport under
        // this tag, or the cast throws. Clearing first leaves only the current search's matches
        // highlighted.
        val delegate = (tableView.parent as ViewGroup).getTag(R.id.item_text_highlighter) as ItemTextHighlighterSupport
        delegate.clearHighlightValues()

        // A null or blank value returns originalList itself and adds no highlights.
        return if (searchValue.isNullOrBlank()) {
            originalList
        } else {
            // Example: with three rows where only the second has a visible cell containing "ab",
            // searching "ab" yields just that row and registers its matches.
            originalList.fold(mutableListOf()) { acc, appTableRow ->
                val matches = appTableRow.getMatches(searchValue.toString()) {
                    UiUtils.isVisibleInResponsiveContext(it, responsiveContextValue)
                }
                val matchesAtLeastOne = matches.isNotEmpty()
                if (matchesAtLeastOne) {
                    delegate.addHighlightValues(matches)
                }
                if (matchesAtLeastOne) {
                    acc.add(appTableRow)
                }
                acc
            }
        }
    }

    override fun registerItemsInAdapter(allData: List<AppTableRow>) {
        // Replaces the base rows first, so the filter below runs over the new data.
        originalList = ArrayList(allData)
        super.registerItemsInAdapter(filterOriginalList(searchValue))
    }
}
