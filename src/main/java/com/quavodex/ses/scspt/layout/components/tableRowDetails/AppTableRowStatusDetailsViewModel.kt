/*
 * Keeps the toolbar title of a table-row details band in step with close events. On creation it
 * subscribes to ON_CLOSE events through the data manager provider. The callback clears
 * hasModalOpen on the container found by the event's uuid, then sets the toolbar title to the
 * grandparent block container's main title. onCleared removes the subscription, so the callback
 * stops once the view model is cleared.
 */
package com.quavodex.ses.scspt.layout.components.tableRowDetails

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand

class AppTableRowStatusDetailsViewModel(
    val dto: AppTableRowDetailsBand,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainersManager: AppContainerDecorator,
    val applicationStatus: IApplicationStatus,
    private val toolbarInteractor: ToolbarInteractor,
) : ViewModel() {

    /**
     * Null when there is no grandparent or it is not an AppBlockContainer, and updateTitle then
     * passes null as the title.
     */
    private val title = (dto.parent?.parent as? AppBlockContainer)?.mainTitle
    private var registerEventInterceptor: DataManagerProviderImpl.AppEventInterceptorRemoveHandler

    init {
        registerEventInterceptor =
            dataManagerProvider.subscribeEvents(
                arrayOf<DataManagerProviderImpl.Event>(
                    DataManagerProviderImpl.Event.Generic(AppEvents.AppEvent.ON_CLOSE)
                )
            ) { _, uuid, _ ->
                (appContainersManager.getAppContainer(uuid) as? AppTableRowDetailsBand)
                    ?.hasModalOpen = false

                updateTitle(title)
            }
    }

    override fun onCleared() {
        registerEventInterceptor.remove()
        super.onCleared()
    }

    /**
     * Looks up the toolbar by this band's uuid, not by the uuid of the event that triggered the
     * call.
     */
    fun updateTitle(title: String?) {
        toolbarInteractor.getToolbar(dto.uuid).setTitle(title)
    }
}
