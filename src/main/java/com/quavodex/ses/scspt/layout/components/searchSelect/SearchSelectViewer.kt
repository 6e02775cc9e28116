/*
 * Builds the screen shown while a search select or account search select is active. The
 * constructor inflates the layout and stacks the search-results table and the dynamic-user-values
 * table in one sliding container. The container's animation start sets the title, and an optional
 * show-all button goes in the footer. createSearchInputField returns a separate input field whose
 * delayed text changes highlight the query in the results table and pass it to the data manager.
 * State is shared through view tags and the single selection listener. createView must tag the
 * results table before any search text arrives, and row clicks reach only the listener registered
 * at click time.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.AppBlockContainerViewStack
import com.quavodex.ses.scspt.layout.components.AppButtonComponent
import com.quavodex.ses.scspt.layout.components.AppInputComponent
import com.quavodex.ses.scspt.layout.components.table.AppTableComponent
import com.quavodex.ses.scspt.layout.components.table.ItemClickSupport
import com.quavodex.ses.scspt.layout.components.table.ItemTextHighlighterSupport
import com.quavodex.ses.scspt.layout.components.table.TableDataAdapter
import com.quavodex.ses.scspt.layout.utils.TextWatcherImpl
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.runBlocking

/**
 * This [ConstraintLayout] represents the view to be displayed when a [AppSearchSelectAccount]
 * or [AppSearchSelect] is activated.
 */
class SearchSelectViewer @JvmOverloads constructor(
        val appSearchSelect: AppContainer,
        owner: LifecycleOwner,
        guiComponentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
        dataManagerProvider: DataManagerProvider,
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Holds at most one listener, and each registration replaces the previous one. While it is
     * null, row clicks are dropped without any SearchSelectItem being built.
     */
    private var mSearchSelectItemSelectionListener: SearchSelectItemSelectionListener? = null

    init {
        // Inflating with attachToRoot true adds the layout's children to this view. createView can
        // then find search_select_results_container, search_select_footer and
        // search_select_results_title, so this must run before createView.
        LayoutInflater.from(context).inflate(R.layout.search_select_viewer, this, true)
        createView(
                owner,
                context,
                guiComponentFactory,
                iconFontManager,
                applicationConnectionStatusInfoManager,
                dataManagerProvider
        )
    }

    /**
     * Creates an input field which will be used to query values of this [SearchSelectViewer] by the [DataManager].
     */
    fun createSearchInputField(context: Context, dataManagerProvider: DataManagerProvider): TextInputLayout {
        // Inflated without a parent, so the layout params are built by hand below before the
        // caller adds the field to a grid.
        val layoutSearchInputSimple =
                View.inflate(context, R.layout.navigation_search_input_layout, null) as TextInputLayout

        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = GridLayout.LayoutParams.MATCH_PARENT
        layoutParams.width = GridLayout.LayoutParams.MATCH_PARENT
        // Spans from column 0 across defaultNrOfColumns columns with weight 1, so the field fills
        // the full grid width.
        layoutParams.columnSpec =
                GridLayout.spec(
                        0,
                        context.resources.getInteger(R.integer.defaultNrOfColumns),
                        GridLayout.FILL,
                        1f
                )

        layoutSearchInputSimple.layoutParams = layoutParams
        // The clear icon starts hidden and is shown by the first watcher on any edit. Clearing the
        // text fires that watcher too, which is why the icon is hidden again only after clear()
        // returns.
        layoutSearchInputSimple.isEndIconVisible = false
        layoutSearchInputSimple.setEndIconOnClickListener {
            layoutSearchInputSimple.editText?.text?.clear()
            layoutSearchInputSimple.isEndIconVisible = false
        }

        // The layout must contain an EditText. appSearchSelect must be an AppSearchSelect or
        // AppSearchSelectAccount with a search criteria input, or the !! throws while the field is
        // built.
        val editText: EditText = layoutSearchInputSimple.editText!!
        editText.hint = getSearchCriteria(appSearchSelect)!!.label

        editText.addTextChangedListener(object : TextWatcherImpl() {
            override fun afterTextChanged(s: Editable?) {
                layoutSearchInputSimple.isEndIconVisible = true
            }
        })
        // Table highlighting and the data-manager query run in the delayed callback of a
        // DelayedTextWatcher built with 350L, not in afterTextChanged.
        editText.addTextChangedListener(object : AppInputComponent.DelayedTextWatcher(350L) {
            override fun onDelayedTextChange(text: CharSequence?) {

                // Kotlin's toString on a null CharSequence gives the text "null", so a null text
                // is sent as that string.
                val queryString = text.toString()

                // Resolves the id the same way createView did when it created the table, so the
                // lookup finds that view. For an account select, the active account part at the
                // time of typing picks the table. With no results table, the default id is used.
                val searchResultsTableIdentifier: Int =
                        getSearchResultsTable(appSearchSelect)?.let {
                            getResourceIdentifier(
                                    context, it,
                                    R.id.search_select_results_table
                            )
                        } ?: R.id.search_select_results_table

                // Only the results table was tagged with an ItemTextHighlighterSupport in
                // createView, so the cast below depends on that table having been created.
                val searchResultViewGroup = findViewById<ViewGroup>(searchResultsTableIdentifier)

                // update highlighter with searched values to update table item highlighting
                val itemTextHighlighterSupport =
                        searchResultViewGroup.getTag(R.id.item_text_highlighter) as ItemTextHighlighterSupport
                itemTextHighlighterSupport.addHighlightValues(setOf(queryString))

                // this is called upon text changes inside the search select
                runBlocking {
                    // runBlocking holds the calling thread until onChanging returns. The criteria
                    // uuid tells the data manager which input changed.
                    dataManagerProvider.dataManager.onChanging(
                            getSearchCriteria(appSearchSelect)!!.uuid,
                            queryString
                    )
                }
            }
        })

        return layoutSearchInputSimple
    }

    /**
     * Creates a [View] for the given [appTable] inflater and then passes it back.
     * @return Returns `null` if the given [appTable] could not be created.
     */
    private fun createSearchSelectViewerTable(
            owner: LifecycleOwner,
            appTable: AppTable,
            parent: AppBlockContainerViewStack,
            guiComponentFactory: GuiComponentFactory,
            id: Int
    ): View? {
        // Set before the component is created so the factory can read the empty-table layout from
        // the technical attributes.
        appTable.technicalAttributes[AppTableComponent.empty_table_layout] =
                R.layout.search_select_list_empty_view

        // When the factory returns null, no id, observer or stack management is set up, and the
        // caller receives null.
        val view = guiComponentFactory.createGraphicalComponent(owner, appTable)
                ?: return null
        // The id comes from getResourceIdentifier, which lets the search watcher find this exact
        // view later with findViewById.
        view.id = id

        // Runs on every change of the table's children. configureTableClick checks the
        // item_click_support tag, so click support is installed only once per RecyclerView.
        appTable.mldChildren.observe(owner, {
            configureTableClick(appTable, view)
        })

        // Registers the table in the stack so the container can slide it in. The container's
        // slideIn value is later compared against the table uuids.
        parent.installStackManagement(appTable, view)

        return view
    }

    private fun createView(
            owner: LifecycleOwner,
            context: Context,
            guiComponentFactory: GuiComponentFactory,
            iconFontManager: IconFontManager,
            applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
            dataManagerProvider: DataManagerProvider
    ) {
        // One container holds both the results table and the suggestions table and switches
        // between them.
        val resultsComponentContainer = AppBlockContainerViewStack(context, owner, guiComponentFactory)

        val lp = GridLayout.LayoutParams()
        lp.width = GridLayout.LayoutParams.MATCH_PARENT
        lp.height = GridLayout.LayoutParams.MATCH_PARENT

        resultsComponentContainer.layoutParams = lp

        findViewById<GridLayout>(R.id.search_select_results_container).addView(resultsComponentContainer)

        // Only the results table gets an ItemTextHighlighterSupport in the highlight colour. The
        // dynamic-values table below gets none.
        val searchResultsAppTable: AppTable? = getSearchResultsTable(appSearchSelect)
        searchResultsAppTable?.let {
            val view: View? =
                    this.createSearchSelectViewerTable(
                            owner,
                            searchResultsAppTable,
                            resultsComponentContainer,
                            guiComponentFactory,
                            getResourceIdentifier(
                                    context, searchResultsAppTable,
                                    R.id.search_select_results_table
                            )
                    )

            (view as ViewGroup).setTag(
                    R.id.item_text_highlighter,
                    ItemTextHighlighterSupport(
                            ContextCompat.getColor(context, R.color.colorBgHighlightLight)
                    )
            )
        }

        val dynamicValueTable: AppTable? = getDynamicUsersValueTable(appSearchSelect)
        dynamicValueTable?.let {
            // Uses the suggestions id as the fallback, so both tables get distinct ids when no
            // other identifier is resolved.
            this.createSearchSelectViewerTable(
                    owner,
                    dynamicValueTable,
                    resultsComponentContainer,
                    guiComponentFactory,
                    getResourceIdentifier(
                            context, dynamicValueTable,
                            R.id.search_select_suggestions_table
                    )
            )
        }

        // animation listener is used to update the title of result/suggestion table
        // every time a new list is shown for the title must update accordingly
        resultsComponentContainer.setAnimationNotifier(
                object : AnimatorListenerAdapter() {
                    // slideIn holds the uuid of the table being shown. For example, if the active
                    // part is COST_UNIT and slideIn equals searchResultsCostUnit's uuid, the
                    // results table's empty-info title is shown. Otherwise the dynamic-values
                    // table's title is used. The chosen table must have tableEmptyInfo, or the !!
                    // throws.
                    override fun onAnimationStart(animation: Animator) {
                        val table: AppTable?
                        table = if (getSearchResultsTable(appSearchSelect)?.uuid ==
                                resultsComponentContainer.slideIn
                        ) {
                            getSearchResultsTable(appSearchSelect)
                        } else {
                            getDynamicUsersValueTable(appSearchSelect)
                        }
                        val findViewById: TextView = findViewById(R.id.search_select_results_title)
                        findViewById.text = table!!.tableEmptyInfo!!.title
                    }
                }
        )

        getShowAllButton(appSearchSelect)?.let {

            // The arguments 0 and true are passed as given to the default button factory.
            val buttonComponent =
                    AppButtonComponent.createDefaultButtonComponent(
                            context, owner, getShowAllButton(appSearchSelect)!!, iconFontManager,
                            dataManagerProvider, 0, true
                    )

            this.configureSearchSelectButtonColors(context, buttonComponent)

            val lp = GridLayout.LayoutParams()
            lp.width = GridLayout.LayoutParams.MATCH_PARENT
            lp.height = context.resources.getDimension(R.dimen.heightSmall7).toInt()

            buttonComponent.layoutParams = lp

            // Setting the minimum height to 0 lets the footer shrink to the heightSmall7 height of
            // the button.
            findViewById<GridLayout>(R.id.search_select_footer).minimumHeight = 0

            findViewById<GridLayout>(R.id.search_select_footer).addView(buttonComponent)
        }

        // Status info components are set up with this viewer as their host view, after the tables
        // and footer are in place.
        applicationConnectionStatusInfoManager.initializeStatusInfoComponents(
                context,
                owner,
                this,
                guiComponentFactory
        )
    }

    private fun configureTableClick(
            appTable: AppTable,
            view: View
    ) {
        // When the view has no RecyclerView with generic_table_id, nothing is configured.
        val listComponent: RecyclerView? = view.findViewById(R.id.generic_table_id)
        listComponent?.let {
            if (listComponent.getTag(R.id.item_click_support) == null) {

                listComponent.setTag(
                        R.id.item_click_support,
                        ItemClickSupport(listComponent, object : ItemClickSupport.OnItemClickListener {
                            override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                                // The listener is read when the click happens, so a listener
                                // registered after the table was built still receives clicks.
                                mSearchSelectItemSelectionListener?.let {
                                    it.onItemSelected(object : SearchSelectItem {
                                        override fun getValue(): String {
                                            // The adapter item is looked up when getValue is
                                            // called, not at click time. If the data changes in
                                            // between, another row's URID can be returned, and a
                                            // null URID throws.
                                            return (recyclerView.adapter as TableDataAdapter<*>)
                                                    .getItemAt(position).getURID()!!
                                        }

                                        // The source table uuid comes from the generic_table_uuid
                                        // tag on the RecyclerView.
                                        override fun getSourceTableUUID(): String =
                                                recyclerView.getTag(R.id.generic_table_uuid).toString()
                                    })
                                }
                            }
                        })
                )
            }
        }
    }

    private fun configureSearchSelectButtonColors(
            context: Context,
            buttonComponent: View
    ) {
        val activeColor = ContextCompat.getColor(context, R.color.colorBgDefaultMobile)
        // The disabled colours are the active colours with the opacity40 alpha applied through
        // ColorUtil.getColorWithAlpha.
        val inactiveColor =
                ColorUtil.getColorWithAlpha(
                        activeColor,
                        ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                )
        val activeIconTint = ContextCompat.getColor(context, R.color.colorIconDefault)
        val inactiveIconTint =
                ColorUtil.getColorWithAlpha(
                        activeIconTint,
                        ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                )

        // A ColorStateList uses the first matching state set: enabled views get the active colour,
        // and views that are not enabled get the faded one.
        val backgroundStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(activeColor, inactiveColor)
        )

        val iconTintColorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(activeIconTint, inactiveIconTint)
        )

        ViewCompat.setBackgroundTintList(buttonComponent, backgroundStateList)

        // Ripple, icon tint and horizontal padding are set only for a MaterialButton. Any other
        // view gets only the background tint.
        if (buttonComponent is MaterialButton) {
            buttonComponent.rippleColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorBg30))

            buttonComponent.iconTint = iconTintColorStateList
            buttonComponent.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic), 0,
                    context.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic), 0
            )
        }
    }

    /**
     * @param listener The [SearchSelectItemSelectionListener] to be used for receiving
     * internal RecyclerViewer click events from [TableDataAdapter].
     */
    fun addSearchSelectItemSelectionListener(
            listener: SearchSelectItemSelectionListener
    ) {
        // Overwrites any listener set before.
        this.mSearchSelectItemSelectionListener = listener
    }

    /**
     * Returns null for any container that is neither search select type, which makes the !!
     * callers in createSearchInputField throw.
     */
    internal fun getSearchCriteria(appContainer: AppContainer): AppInput? {
        return when (appContainer) {
            is AppSearchSelect -> appContainer.searchCriteria
            is AppSearchSelectAccount -> appContainer.searchCriteria
            else -> null
        }
    }

    /**
     * For an account select, the active account part is read on every call, so the title, the
     * watcher and the table lookup follow the current part. Any other part yields null.
     */
    private fun getSearchResultsTable(appContainer: AppContainer): AppTable? {
        return when (appContainer) {
            is AppSearchSelect -> appContainer.searchResults
            is AppSearchSelectAccount -> when (appContainer.activeAccountPart) {
                AppSearchSelectAccount.AccountPart.COST_TYPE -> appContainer.searchResultsCostType
                AppSearchSelectAccount.AccountPart.COST_UNIT -> appContainer.searchResultsCostUnit
                AppSearchSelectAccount.AccountPart.COST_CENTER -> appContainer.searchResultsCostCenter
                else -> null
            }
            else -> null
        }
    }

    /**
     * Both search select types expose dynamicUserValues, and any other container gives null, in
     * which case no suggestions table is created.
     */
    private fun getDynamicUsersValueTable(appContainer: AppContainer): AppTable? {
        return when (appContainer) {
            is AppSearchSelect -> appContainer.dynamicUserValues
            is AppSearchSelectAccount -> appContainer.dynamicUserValues
            else -> null
        }
    }

    /**
     * A null result means the footer receives no button and keeps its layout-defined minimum
     * height.
     */
    private fun getShowAllButton(appContainer: AppContainer): AppButton? {
        return when (appContainer) {
            is AppSearchSelect -> appContainer.showAllButton
            is AppSearchSelectAccount -> appContainer.showAllButton
            else -> null
        }
    }
}
