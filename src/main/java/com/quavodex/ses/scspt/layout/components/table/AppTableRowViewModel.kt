/*
 * Turns one table row DTO into observable UI state and handles its clicks, swipes and action menu.
 * The `state` and `clickable` flows start eagerly in `viewModelScope`. Each is seeded with a value
 * computed synchronously from `dto`, so collectors get a value at once. Clickability is
 * re-evaluated when the row's or its parent's properties change. The rendered column count
 * combines the shared bottom-sheet status with a portrait flag written from outside. Clicks either
 * toggle selection in multi-select mode or run the row action, and the action menu sends the
 * chosen button back through `handleClick`.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.domain.interactor.AppTableRowInteractor
import com.quavodex.ses.scspt.domain.model.AppTableRowMultiSelected
import com.quavodex.ses.scspt.domain.model.AppTableRowUIModel
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager
import com.quavodex.ses.scspt.layout.components.actionSheet.toActions
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppTableRowViewModel(
    val dto: AppTableRow,
    private val appTableRowInteractor: AppTableRowInteractor,
    private val actionManager: ActionManager,
    private val applicationStatus: ApplicationStatus,
) : ViewModel() {

    /**
     * Recomputed from the interactor on every read, never cached; it seeds `state` and supplies
     * the current actions in `openBottomSheet`.
     */
    private val tableRowImm: AppTableRowUIModel
        get() = appTableRowInteractor.toUiModel(dto)

    /**
     * Started eagerly, so the interactor flow is collected from construction until
     * `viewModelScope` is cleared, whether or not the UI observes it.
     */
    val state: StateFlow<AppTableRowUIModel> =
        appTableRowInteractor.getTableRow(dto)
            .stateIn(viewModelScope, SharingStarted.Eagerly, tableRowImm)

    private val onPropertiesChange =
        dto.onPropertiesChangeFlow()
    /**
     * With no parent, `emptyFlow` adds nothing, so only the row's own property changes drive
     * `clickable`.
     */
    private val onParentPropertiesChange =
        dto.parent?.flow() ?: emptyFlow()
    /**
     * Bursts of property changes within 100 ms collapse into one re-evaluation; until the first
     * one, the value comes from `isRowClickable`.
     */
    val clickable: StateFlow<Boolean> =
        appTableRowInteractor.getIsClickable(
            merge(onPropertiesChange, onParentPropertiesChange).debounce(100L),
            dto,
        ).stateIn(viewModelScope, SharingStarted.Eagerly, appTableRowInteractor.isRowClickable(dto))

    /**
     * Null when the row has no parent or the parent is not an `AppTable`.
     */
    private val table: AppTable? = dto.parent as? AppTable?

    val bottomSheetState: MutableStateFlow<BottomSheetStatus> = applicationStatus.getBottomSheetStatus(
        applicationStatus.currentActiveViewUUID
    ) ?: MutableStateFlow(BottomSheetStatus.Dismissed)

    /**
     * Fixed at construction: a tablet is any layout with at least `Column.EIGHT.value` columns.
     */
    private val isTablet = applicationStatus.numberOfColumns >= Column.EIGHT.value


    /**
     * Nothing in this class writes it, so it stays false until set from outside.
     */
    val isPortraitFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // On tablets in portrait the row gets half the columns while the bottom sheet is showing.
    val renderNoColumnsInTabletPortrait = bottomSheetState.combine(isPortraitFlow) { bottomSheetStatus, isPortrait ->
        val numberOfColumns = applicationStatus.numberOfColumns
        // Example: with 8 columns, in portrait while the sheet is `Showing`, the row gets 8 / 2 =
        // 4 columns; any other combination keeps all 8.
        if (isTablet && isPortrait && bottomSheetStatus == BottomSheetStatus.Showing) {
            numberOfColumns / 2
        } else {
            numberOfColumns
        }
    }


    fun closeSwipeFlow(): Flow<Boolean> =
        appTableRowInteractor.closeSwipeFlow(dto)

    fun handleClick(
        appButton: AppButton?,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // In multi-select mode a tap toggles selection and `appButton` is ignored; otherwise
            // the row action runs with the given button.
            if (state.value is AppTableRowMultiSelected) {
                // If the parent is not an `AppTable`, a multi-select tap does nothing.
                if (dto.parent as? AppTable != null) {
                    appTableRowInteractor.handleSelectionChanged(table, dto)
                }
            } else {
                appTableRowInteractor.executeRowAction(
                    dto,
                    appButton
                )
            }
        }
    }

    fun handleSwipe(isSwiped: Boolean) {
        AppTableRowInteractor.updateTableSelection(dto, isSwiped)
    }

    fun openBottomSheet(actions: List<AppButton>) {
        // The menu is keyed by the first row action's uuid; with no actions, `orEmpty` supplies
        // the key instead.
        val rowUuid = tableRowImm.tableRowActions.firstOrNull()?.uuid.orEmpty()
        // On phones the swipe selection is cleared before the menu opens; on tablets it stays
        // until the callback runs.
        if (!actionManager.isTablet()) {
            AppTableRowInteractor.updateTableSelection(dto, false)
        }
        // The chosen uuid is mapped back to its `AppButton`; if no button matches, `handleClick`
        // receives null. Selection is cleared whether or not an action was picked.
        actionManager.showGenericActionMenu(actions.toActions(), rowUuid) { selectedAction ->
            selectedAction?.let { action -> handleClick(actions.find { it.uuid == action }) }
            AppTableRowInteractor.updateTableSelection(dto, false)
        }
    }

    fun resetStyles() {
        appTableRowInteractor.clearRowStyles(dto)
    }
}
