/*
 * Exposes a button's UI state and routes its clicks. The state is built lazily from the
 * interactor's button flow, shared eagerly in stateHolderScope and seeded with the mapped dto, so
 * it has a value before the first emission. A click on a more button opens a selection list of
 * sibling buttons or panel actions through applicationStatus, and the interactor handles the
 * chosen item in a coroutine; any other button goes straight to the interactor.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.flow.SharingStarted

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.ButtonInteractor
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.domain.mapper.Button
import com.quavodex.ses.scspt.domain.mapper.MoreButtonHelperMapper
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.layout.components.actionSheet.toActions
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppButtonStateHolderImpl(
    val interactor: ButtonInteractor,
    val applicationStatus: ApplicationStatus
) : AppContainerStateHolderContextInjector<AppButton>(), AppButtonStateHolder {

    /**
     * Being lazy, this reads dto only when state is first accessed.
     */
    override val state: StateFlow<Button> by lazy {
        interactor.getButton(dto).stateIn(stateHolderScope, SharingStarted.Eagerly, interactor.mapButton(dto))
    }

    fun onClick() {
        if (MoreButtonHelperMapper.isMoreButton(dto)) {
            // A dialog-mold more button in a submits band lists its visible sibling buttons,
            // leaving out the dialog-cancel one.
            val items = if (dto.parent is AppSubmitsBand && dto.mold == AppButton.Mold.DIALOG) {
                dto.parent?.children?.filterIsInstance<AppButton>()
                    ?.filter { it.visible && it.mold != AppButton.Mold.DIALOG_CANCEL }
                    ?: emptyList()
            } else {
                val panelActions = (dto.parent as? AppPanel)?.infoIconTitleTextAction?.action
                // If the parent panel has info-icon actions, the list holds the visible actions of
                // the panel that holds the visible more button; with no such button the result is
                // null and becomes an empty list below.
                val visibleButtons = if (!panelActions.isNullOrEmpty()) {
                    // The entries come from the panel that holds the visible more button
                    dto.parent?.subComponents?.filterIsInstance<AppButton>()
                        ?.firstOrNull { it.visible && it.uuid == "MORE_BUTTON_ID" }
                        ?.let { moreButton ->
                            (moreButton.parent as? AppPanel)?.infoIconTitleTextAction?.action?.filter { it.visible }
                        }
                } else {
                    dto.parent?.children?.filterIsInstance<AppButton>()?.filter { it.visible }
                }
                visibleButtons ?: emptyList()
            }
            // This uses the same test as the item choice, so a submits-band dialog list opens
            // above and every other list opens to the left.
            val relativeLocation =
                if (dto.parent is AppSubmitsBand && dto.mold == AppButton.Mold.DIALOG) RelativeLocation.TOP else RelativeLocation.LEFT
            // The callback maps the selected uuid back to its item, and an unknown uuid does
            // nothing.
            applicationStatus.showSelectionList(
                items.toActions(),
                dto.uuid,
                relativeLocation
            ) { uuid ->
                items.firstOrNull { uuid == it.uuid }?.let { item ->
                    stateHolderScope.launch {
                        interactor.handleClick(item)
                    }
                }
            }
        } else {
            // Buttons that are not more buttons skip the list.
            stateHolderScope.launch {
                interactor.handleClick(dto)
            }
        }
    }
}
