/*
 * Manages status bar entries: the mapper converts between StatusBarModel and stored entities, the
 * repository persists them, and reads add an online flag taken from the connection quality status.
 * Cancelling depends on the item's cancel button, and may delegate a click, delete the entry,
 * switch deputy or stop local logging. startLogging checks the current snapshot before adding its
 * item, so that at most one logging entry is added this way.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.flow.first
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.data.repository.StatusBarRepository
import com.quavodex.ses.scspt.domain.mapper.StatusBarModelMapper
import com.quavodex.ses.scspt.domain.model.StatusBarItemType
import com.quavodex.ses.scspt.domain.model.StatusBarModel
import com.quavodex.ses.scspt.model.DeputyManager
import com.quavodex.ses.scspt.model.LoggingManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class StatusBarInteractor(
    private val repo: StatusBarRepository,
    private val mapper: StatusBarModelMapper,
    private val appContainersManager: AppContainerDecorator,
    private val dataManagerProvider: DataManagerProvider,
    private val deputyManager: DeputyManager,
    private val applicationStatus: ApplicationStatus,
    private val connectionQuality: ConnectionQualityStatus,
    private val loggingManager: LoggingManager,
) {

    suspend fun saveItem(model: StatusBarModel) {
        // The mapper's extension conversion is only in scope inside with(mapper), which is why
        // each conversion is wrapped this way.
        repo.insertStatusBarItem(with(mapper) { model.toStatusBarItemEntity() })
    }

    suspend fun cancelItem(model: StatusBarModel) {
        val cancelButtonUUID = model.cancelButtonUUID
        // An item without a cancel button is simply removed from storage.
        if (cancelButtonUUID == null) {
            repo.deleteStatusBarItem(with(mapper) { model.toStatusBarItemEntity() })
            return
        }

        // The safe cast yields null both when no container exists and when it is not an AppButton,
        // and both cases fall through to the else branch.
        val cancelButton = appContainersManager.getAppContainer(cancelButtonUUID) as? AppButton
        if (cancelButton != null) {
            // A registered ON_CLICK handler takes precedence: the click is forwarded and the entry
            // is not deleted here.
            if (cancelButton.registeredEvents.contains("ON_CLICK")) {
                dataManagerProvider.dataManager.onClick(cancelButton)
                return
            } else if (
                cancelButton.mold == AppButton.Mold.DIALOG_CANCEL &&
                cancelButton.technicalAttributes["clientSideCancel"] == true
            ) {
                repo.deleteStatusBarItem(with(mapper) { model.toStatusBarItemEntity() })
            } else if (model.type == StatusBarItemType.DEPUTY) {
                // Deputy items raise the loading flag first, then delete the entry, clear deputy
                // info and only then switch deputy.
                applicationStatus.jumpToLoadingFragment.value = true
                repo.deleteStatusBarItem(with(mapper) { model.toStatusBarItemEntity() })
                deputyManager.cleanDeputyInfo()
                deputyManager.switchDeputy()
            }
        } else {
            // Only local logging entries are handled without a button; any other type is left in
            // storage.
            if (model.type == StatusBarItemType.LOGGING_LOCAL) {
                repo.deleteStatusBarItem(with(mapper) { model.toStatusBarItemEntity() })
                loggingManager.stopLocalLogging()
            }
        }
    }

    suspend fun clearItems() {
        repo.clearStatusBarItems()
    }

    suspend fun getStatusBarItemsSync(): List<StatusBarModel> {
        // first() takes a single snapshot rather than subscribing, and items are marked enabled
        // only when the status equals ONLINE.
        return mapper.toStatusBarModels(repo.getStatusBarItems().first(), connectionQuality.getStatus() == Status.ONLINE)
    }

    suspend fun startLogging() {
        val statusBarItems = getStatusBarItemsSync()

        // If either logging type is already present, this returns early, so no duplicate entry is
        // saved and disk logging is not started again.
        if (statusBarItems.any { it.type == StatusBarItemType.LOGGING_LOCAL || it.type == StatusBarItemType.LOGGING }) {
            return
        }

        val model = StatusBarModel(
            type = StatusBarItemType.LOGGING_LOCAL,
            cancelButtonUUID = "cancel",
        )
        saveItem(model)
        loggingManager.startDiskLogging()
    }

    /**
     * The getter builds a new combined flow on each access.
     */
    val statusBarItems: Flow<List<StatusBarModel>>
        get() {
            // Emits again whenever either the stored items or the connection status changes, so the
            // enabled flag stays current.
            return combine(
                repo.getStatusBarItems(),
                connectionQuality.statusFlow().distinctUntilChanged()
            ) { items, status ->
                items to status
            }.map { (items, status) ->
                mapper.toStatusBarModels(items, status == Status.ONLINE)
            }
        }
}
