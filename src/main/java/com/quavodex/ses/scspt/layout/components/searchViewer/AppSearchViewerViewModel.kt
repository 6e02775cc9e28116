/*
 * Drives a search viewer that shows either a search-results table or a dynamic user values table.
 * A background coroutine copies the viewer's enabled flag onto its child containers and hands each
 * updated container to the parser's container decorator. activeTable turns the interactor's table
 * models into a UI State. The UI then passes State.activeTable to getTableComponent to get the
 * AppTable it renders. setupTableRowClickNavigation suspends until a row is clicked, then
 * navigates up from this viewer.
 */
package com.quavodex.ses.scspt.layout.components.searchViewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.distinctUntilChanged
import android.os.IBinder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppSearchViewerInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchViewer
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

class AppSearchViewerViewModel(
    val dto: AppSearchViewer,
    private val interactor: AppSearchViewerInteractor,
    private val navigationInteractor: NavigationInteractor
) : ViewModel() {

    /**
     * Snapshot the UI renders: activeTable says which table to show and carries its size, and
     * showAll is the optional button taken from the table model.
     */
    data class State(
        val title: String?,
        val activeTable: Table,
        val showAll: AppButton?
    ) {
        /**
         * Both when expressions below are exhaustive over this sealed interface, so a new variant
         * will not compile until toState, toType and getTableComponent each handle it.
         */
        sealed interface Table {
            val size: Int

            data class SEARCH_RESULTS(override val size: Int) : Table
            data class DYNAMIC_USER_VALUES(override val size: Int) : Table
        }
    }

    init {
        // Runs on Dispatchers.Default for the view model's lifetime. distinctUntilChanged drops
        // repeated values, so containers are rewritten only when the enabled value changes.
        viewModelScope.launch(Dispatchers.Default) {
            dto.onPropertiesChangeFlow { enabled }.distinctUntilChanged()
                .collect { enabled ->

                    // Apply the flag to the latest version of each container, if there is one
                    (dto.searchResults.latest() ?: dto.searchResults)
                        .apply {
                            this.enabled = enabled
                        }
                        .also {
                            // Runs after the flag is set, so the decorator receives the container
                            // that already holds the new value.
                            JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
                        }

                    // showAllSearchResults may be null; in that case only the two tables are
                    // updated.
                    dto.showAllSearchResults?.let {
                        (it.latest() ?: it)
                            .apply {
                                this.enabled = enabled
                            }
                            .also {
                                JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
                            }
                    }

                    (dto.dynamicUserValues.latest() ?: dto.dynamicUserValues)
                        .apply {
                            this.enabled = enabled
                        }
                        .also {
                            JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
                        }
                }
        }
    }

    /**
     * Eager sharing builds the state at construction, so the value is never empty; the initial
     * model is the dynamic-values table (any type other than search results gives that one).
     */
    val activeTable: StateFlow<State> = interactor.getActiveTable(dto)
        .map { tableModel ->
            tableModel.toState()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = interactor.createTableModel(dto, AppSearchViewerInteractor.TableModel.Type.DYNAMIC_VALUES).toState()
        )

    /**
     * Copies title and showAll unchanged and wraps size in the variant that matches the model's
     * type. For example, a SEARCH_RESULTS model with size 12 becomes
     * State.Table.SEARCH_RESULTS(12).
     */
    private fun AppSearchViewerInteractor.TableModel.toState(): State =
        State(
            title = title,
            activeTable = when (type) {
                AppSearchViewerInteractor.TableModel.Type.SEARCH_RESULTS ->
                    State.Table.SEARCH_RESULTS(size)

                AppSearchViewerInteractor.TableModel.Type.DYNAMIC_VALUES ->
                    State.Table.DYNAMIC_USER_VALUES(size)
            },
            showAll = showAll
        )

    /**
     * Inverse of the type mapping in toState, so getTableComponent asks the interactor for the
     * same kind of table the state names.
     */
    private fun State.Table.toType(): AppSearchViewerInteractor.TableModel.Type =
        when (this) {
            is State.Table.SEARCH_RESULTS -> AppSearchViewerInteractor.TableModel.Type.SEARCH_RESULTS
            is State.Table.DYNAMIC_USER_VALUES -> AppSearchViewerInteractor.TableModel.Type.DYNAMIC_VALUES
        }

    /**
     * Builds a new table model on every call instead of reusing the one behind activeTable, and
     * sets the table visible before returning it. The two branches differ only in the type passed
     * to the interactor.
     */
    fun getTableComponent(table: State.Table): AppTable =
        when (table) {
            is State.Table.SEARCH_RESULTS -> {
                interactor
                    .createTableModel(
                        searchViewer = dto,
                        activeTable = table.toType()
                    )
                    .appTable
                    .apply {
                        visible = true
                    }
            }

            is State.Table.DYNAMIC_USER_VALUES -> {
                interactor
                    .createTableModel(
                        searchViewer = dto,
                        activeTable = table.toType()
                    )
                    .appTable
                    .apply {
                        visible = true
                    }
            }
        }

    /**
     * Handles a single row click: there is no loop, so another click is handled only if this is
     * called again.
     */
    suspend fun setupTableRowClickNavigation(
        windowToken: IBinder,
        animatedNavigateUp: ((uuid: String?, applyInitiator: Boolean) -> Unit)? = null
    ) {
        interactor.awaitForTableRowClick()

        // A caller-supplied navigation callback takes precedence over navigationInteractor and
        // receives this viewer's uuid.
        if (animatedNavigateUp != null) {
            animatedNavigateUp(dto.uuid, true)
        } else {
            // Forced like the animated path's closeForced flag, so navigation happens even when
            // the keyboard is open.
            navigationInteractor.navigateUp(
                container = dto,
                windowToken = windowToken,
                force = true
            )
        }
    }
}
