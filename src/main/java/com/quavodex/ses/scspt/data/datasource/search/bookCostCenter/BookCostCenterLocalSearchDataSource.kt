/*
 * Drives which cost account search results are visible inside an offline booking form, taking form
 * lookups from BookCostCenterForms through the BookCostCenterFormsDSL delegation. Both init and
 * search first climb the container tree with findBlockContainer and read the form's account via
 * newAccount. They then switch the visible flag of result rows and of the show-all button, and
 * register each changed element with the decorator held by the JSONParser singleton. init caps an
 * initial list at SHOW_ALL_LIMIT entries. search first lets VCostIdsValidator mark rows allowed by
 * the cost id table, then keeps only those rows that also match the query.
 */
package com.quavodex.ses.scspt.data.datasource.search.bookCostCenter

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms.newAccount
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterFormsDSL
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource
import com.quavodex.ses.scspt.data.datasource.search.DispatchableSearchDataSource
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.SearchFilterUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

/**
 * Search data source for local forms
 */
@Deprecated("All the search is handled by OfflineSearchSelectAccount via CostCenterValuesHandler")
class BookCostCenterLocalSearchDataSource(
    private val bookCostCenterLocalDataSource: BookCostCenterLocalDataSource,
    status: IApplicationStatus,
    private val appContainersManager: AppContainerDecorator,
) : DispatchableSearchDataSource, BookCostCenterFormsDSL by BookCostCenterForms {

    /**
     * Looked up again on every call; the !! throws a NullPointerException when no
     * AppSearchSelectAccountResource is loaded, so init and search fail instead of running without
     * texts.
     */
    private val resourceProvider: () -> AppSearchSelectAccountResource = {
        status.appResources.filterIsInstance<AppSearchSelectAccountResource>().firstOrNull()!!
    }

    companion object {
        /**
         * Number of rows shown before the show-all button appears; a list of exactly 10 entries
         * shows all of them and no button.
         */
        private const val SHOW_ALL_LIMIT = 10
    }

    /**
     * Bundles the button, its label template with the {0} placeholder, and whether every row was
     * requested; init always passes false here.
     */
    class ShowAllConfig(
        val button: AppButton?,
        val buttonText: String,
        val flag: Boolean,
    )

    /**
     * Prepares the initial list from the form's dynamic user values. The button is hidden first.
     * Lists of up to SHOW_ALL_LIMIT rows are shown in full; otherwise the button label gets the
     * total and only the first rows stay visible. Throws IllegalStateException when the container
     * lies outside a form that findBlockContainer recognises.
     */
    override suspend fun init(container: AppContainer): Result<Unit> {
        val serviceContainer =
            findBlockContainer(container) ?: throw IllegalStateException("$container is not part of offline form")
        val searchSelectAccount = serviceContainer.newAccount()
        val showAllConfig = ShowAllConfig(
            button = searchSelectAccount?.showAllButton,
            buttonText = resourceProvider().showAllEntriesText,
            flag = false,
        )
        val searchResults = serviceContainer.newAccount()?.dynamicUserValues
        val totalResults = searchResults?.children?.size ?: 0
        //hiding show all
        showAllConfig.button?.also { button ->
            ((button.latest() ?: button) as AppButton).apply {
                visible = false
            }
                .also {
                    // Each element is edited on its latest() version when one exists, and that
                    // object is handed to the decorator so the change is recorded; every
                    // visibility change below follows the same pattern.
                    JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
                }
        }

        // if there are no more than SHOW_ALL_LIMIT entries showing all entries
        if (showAllConfig.flag || totalResults <= SHOW_ALL_LIMIT) {
            searchResults?.children?.forEach { vehicle ->
                (vehicle.latest() ?: vehicle).apply {
                    visible = true
                }.also {
                    JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
                }
            }
            return Result.success(Unit)
        }

        //enabling and changing label of show all
        showAllConfig.button?.also { button ->
            ((button.latest() ?: button) as AppButton).apply {
                val text = showAllConfig.buttonText.replace("{0}", "$totalResults")
                this.text = text
                visible = true
            }.also {
                JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
            }
        }

        //hiding all entries list
        searchResults?.children?.forEach { vehicle ->
            (vehicle.latest() ?: vehicle).apply {
                // Every row is hidden before the first rows are shown again, so rows past the
                // limit stay hidden even if they were visible before.
                visible = false
            }.also {
                JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
            }
        }

        /**
         * Example: 25 entries give a button label with {0} replaced by 25, rows 0 to 9 visible and
         * rows 10 to 24 hidden.
         */
        val displayLimit = totalResults.coerceAtMost(SHOW_ALL_LIMIT)
        for (i in 0 until displayLimit) {
            searchResults?.children?.get(i)?.let { child ->
                (child.latest() ?: child).apply {
                    visible = true
                }.also {
                    JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
                }
            }
        }
        return Result.success(Unit)
    }

    /**
     * Filters the result table of the active account part by the query. Rows are hidden,
     * VCostIdsValidator may reveal rows that the cost id table allows, and each row is then shown
     * only if it passes that check and matches the query, up to limit rows unless showAll is set.
     */
    override suspend fun search(container: AppContainer, query: String, showAll: Boolean): Result<Unit> {
        val bookCostCenterContainer = findBlockContainer(container) ?: throw IllegalStateException("Offline form not found")
        // Falls back to the cost centre part when the account or its active part is missing.
        val searchSelectType = bookCostCenterContainer.newAccount()
            ?.activeAccountPart ?: AppSearchSelectAccount.AccountPart.COST_CENTER

        val searchSelectAccount = bookCostCenterContainer.newAccount()
        val showAllConfig = ShowAllConfig(
            button = searchSelectAccount?.showAllButton,
            buttonText = resourceProvider().showAllResultsText,
            flag = showAll,
        )
        val container = when (searchSelectType) {
            AppSearchSelectAccount.AccountPart.COST_CENTER -> {
                searchSelectAccount?.searchResultsCostCenter
            }

            AppSearchSelectAccount.AccountPart.COST_TYPE -> {
                searchSelectAccount?.searchResultsCostType
            }

            AppSearchSelectAccount.AccountPart.COST_UNIT -> {
                searchSelectAccount?.searchResultsCostUnit
            }

        }
        val searchResults = container

        val totalResults = searchResults?.children?.size ?: 0
        // With showAll every matching row may be shown; otherwise at most SHOW_ALL_LIMIT rows are
        // shown.
        val limit = if (showAllConfig.flag) totalResults else totalResults.coerceAtMost(SHOW_ALL_LIMIT)

        // Rows are hidden before the validator runs because isMatch below reads row.visible as the
        // validator's result when vcostidActive is set.
        searchResults?.children?.forEach {
            it.visible = false
        }

        searchSelectAccount?.let {
            VCostIdsValidator.applyVCostIdFilter(it, resourceProvider().firstDelimiter)
        }
        // hide show all button
        showAllConfig.button?.also { button ->
            ((button.latest() ?: button) as AppButton).apply {
                visible = false
            }.also {
                JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
            }
        }

        var count = 0
        if (searchResults != null) {
            (searchResults.latest() ?: searchResults).apply {

                val elements = this@apply as AppTable
                // true until any row matches the query
                var allInactive = true

                (0 until totalResults).forEach { index ->

                    val row = elements.children.getOrNull(index) as? AppTableRow
                    val costValue = BookCostCenterForms.readCostValueByIndex(elements, index)

                    // Without an account every row counts as allowed, and with vcostidActive false
                    // the cost id check is skipped.
                    val isMatch = searchSelectAccount?.let { account ->
                        !account.vcostidActive || (account.vcostidActive && row?.visible == true)
                    } ?: true

                    val isFound = isMatch && (SearchFilterUtils.getMatches(query, costValue.value ?: "").isNotEmpty() ||
                            SearchFilterUtils.getMatches(query, costValue.displayValue).isNotEmpty())
                    if (isFound) {
                        allInactive = false
                    }

                    // ++count runs only for found rows because && short-circuits, so after the
                    // loop count holds the number of matches. Example: limit 10 and 14 matches
                    // show the first 10 matching rows and leave count at 14.
                    val isVisible = isFound && ++count <= limit

                    elements.children[index].apply { visible = isVisible }

                }
                //show no data
                if (allInactive) {
                    // Filled only when no row matched; the message is chosen by the active part
                    // and {0} becomes the query. getValue throws NoSuchElementException if that
                    // message id is absent from the resources.
                    elements.tableEmptyInfo?.apply {

                        text = bookCostCenterContainer.newAccount()?.activeAccountPart?.let { part ->
                            val messageId = when (part) {
                                AppSearchSelectAccount.AccountPart.COST_CENTER -> "N551"
                                AppSearchSelectAccount.AccountPart.COST_TYPE -> "N553"
                                AppSearchSelectAccount.AccountPart.COST_UNIT -> "N552"
                            }
                            resourceProvider().messages.getValue(messageId).text?.replace("{0}", query) ?: ""
                        } ?: ""
                    }
                }

                JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
            }

        }

        showAllConfig.button?.also { button ->
            ((button.latest() ?: button) as AppButton).apply {
                // The button stays hidden when all rows were requested, when the matches fit the
                // limit, or when the query is blank; otherwise its label shows the match count,
                // for example 14.
                if (showAllConfig.flag || count <= SHOW_ALL_LIMIT || query.isBlank()) {
                    visible = false
                } else {
                    text = showAllConfig.buttonText.replace("{0}", count.toString())
                    visible = true
                }
            }.also {
                JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
            }
        }
        return Result.success(Unit)
    }

    /**
     * Returns the given container itself if it is an AppBlockContainer whose id contains one of
     * the two service markers. Otherwise it returns the nearest ancestor whose id contains a
     * marker. If that ancestor is not an AppBlockContainer, or no such ancestor exists, the result
     * is null.
     */
    fun findBlockContainer(appContainer: AppContainer): AppBlockContainer? {
        if (appContainer is AppBlockContainer &&
            (appContainer.id.contains("BOOK_COST_CENTRE_SERVICE") ||
                    appContainer.id.contains("GROUP_ACTIONS_SERVICE"))
        ) {
            return appContainer
        }
        var currentContainer = appContainer.parent
        while (currentContainer != null &&
            !currentContainer.id.contains("BOOK_COST_CENTRE_SERVICE") &&
            !currentContainer.id.contains("GROUP_ACTIONS_SERVICE")
        ) {
            currentContainer = currentContainer.parent
        }
        return currentContainer as? AppBlockContainer
    }
}
