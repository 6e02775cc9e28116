/*
 * Turns an AppButton into its Button UI model, either once or as a flow that is re-mapped on each
 * property change, and routes the button's clicks. handleClick walks an ordered chain of checks on
 * the button's parent type, mold and technical attributes. The first check that matches handles
 * the click and returns. File attachment tables open a file picker or report the file limit, the
 * offline and button-panel molds go to the offline form manager, and row and card buttons report a
 * row click to the data manager. Any other button sends a plain click.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.OfflineFormDataManager
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.AppButtonMapper
import com.quavodex.ses.scspt.domain.mapper.Button
import com.quavodex.ses.scspt.domain.mapper.MoreButtonHelperMapper
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachmentsResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.ui.event.FilePickerRequest
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ButtonInteractor(
    val mapper: AppButtonMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainersManager: AppContainerDecorator,
    private val offlineFormDataManager: OfflineFormDataManager,
    private val applicationStatus: IApplicationStatus,
) {
    /**
     * Each emission is mapped from the button that the flow emits, not from the argument.
     */
    fun getButton(button: AppButton): Flow<Button> = button.onPropertiesChangeFlow().map { mapButton(it) }

    fun mapButton(button: AppButton): Button = mapper.createButton(button)

    companion object {
        // Limit on a file attachments table's children: below it a click opens the picker, and at
        // or above it the table reports the limit. For example, 9 children opens the picker and 10
        // does not.
        const val MAX_FILE_COUNT: Int = 10
    }

    suspend fun handleClick(button: AppButton) {
        val parent = button.parent

        if (parent is AppTableFileAttachments) {
            val fileCount = parent.children.size
            val isAddButton = MAX_FILE_COUNT > fileCount
            if (isAddButton) {
                // Allowed types are passed to the picker as "type/extension" in lower case.
                applicationStatus.eventBus.emit(
                    FilePickerRequest(
                        buttonUuid = button.uuid,
                        parentUuid = parent.uuid,
                        types = parent.allowedFileTypes.flatMap { type ->
                            type.value.map {
                                // Each allowed type gives one entry per extension; for example,
                                // type name IMAGE with PNG and JPG gives image/png and image/jpg.
                                type.name.lowercase(Locale.getDefault()) + "/" + it?.lowercase(Locale.getDefault())
                            }
                        }.toTypedArray(),
                        resourceType = appContainersManager.getResourceByType(
                            parent.resourceType
                        ) as AppTableFileAttachmentsResource?
                    )
                )
            } else {
                dataManagerProvider.dataManager.onTableMaxFilesReached(parent.uuid)
            }
            // Attachment tables end here whatever the button's mold, so the later checks never see
            // them.
            return
        }

        if (button.mold == AppButton.Mold.BLOCK_LINK_OFFLINE) {
            offlineFormDataManager.handleOfflineButton(button)
            return
        }

        // Only PANEL_BUTTON buttons whose panel has the BUTTONS mold go to the offline dispatch;
        // the others fall through to the later checks.
        if (button.mold == AppButton.Mold.PANEL_BUTTON && parent is AppPanel) {
            if ((parent as? AppPanel)?.mold == AppPanel.Mold.BUTTONS) {
                offlineFormDataManager.dispatchClick(button)
                return
            }
        }

        // An info icon in a panel inside a table row panel reports a row click on the enclosing
        // row form, with the row panel's id and no button id. If the row panel has no form parent
        // or no URID, nothing is sent, but the method still returns.
        if (button.mold == AppButton.Mold.INFO_ICON_TITLE_TEXT && parent is AppPanel) {
            val rowPanel = parent.parent as? AppTableRowPanel
            if (rowPanel != null) {
                button.parent?.let { tempPanel ->
                    ((tempPanel as AppPanel).parent as AppTableRowPanel).let { panel ->

                        val parentForm = panel.parent as? AppTableRowForm
                        if (parentForm != null) {
                            panel.URID?.let { rowUuid ->
                                dataManagerProvider.dataManager.onTableRowClick(
                                    parentForm,
                                    rowUuid,
                                    panel.id,
                                    null,
                                )
                            }
                        }
                    }
                }
                return
            }
        }

        // Only a Boolean true under stepper counts. If there is a nav controller, its container is
        // closed and the bottom sheet is cleared before the click is sent; with no nav controller,
        // the click is still sent.
        if (button.technicalAttributes["stepper"] == true) {
            // Close the currently shown container before forwarding the click.
            applicationStatus.getNavController()?.value?.let { activeNavController ->
                dataManagerProvider.dataManager.onClose(activeNavController.uuid)
                applicationStatus.setBottomSheetContent(null)
                applicationStatus.setBottomSheetStatus(
                    status = BottomSheetStatus.Dismissed
                )
            }
            dataManagerProvider.dataManager.onClick(button)
            return
        }

        // Action buttons report a row click on their table; other buttons send a plain click.
        when (MoreButtonHelperMapper.isActionButton(button.technicalAttributes)) {
            true -> {

                (button.parent as? AppPanel)?.let { panel ->
                    (panel.parent as? AppTableRow)?.let { row ->
                        (row.parent)?.let { table ->
                            dataManagerProvider.dataManager.onTableRowClick(
                                table,
                                row.URID ?: "",
                                "",
                                button.id,
                            )
                        }
                    }
                    // Returns whenever the parent is a panel, even if no table row or table is
                    // found, so such a button sends nothing more. A missing URID is sent as an
                    // empty string.
                    return
                }

                (button.parent as? AppTableRowCardEntry)?.let { panel ->
                    (panel.parent as? AppTableRowCard)?.let { row ->
                        (row.parent as? AppTableCard)?.let { table ->
                            dataManagerProvider.dataManager.onTableRowClick(
                                table,
                                row.URID ?: "",
                                panel.id,
                                "",
                            )
                            // Card entries send the row click with the entry's id and then the
                            // button's own click; if the card chain breaks, nothing is sent.
                            dataManagerProvider.dataManager.onClick(button)
                        }
                    }
                }
            }

            false ->
                dataManagerProvider.dataManager.onClick(button)
        }

    }
}
