/*
 * Maps block containers to UI models, toggles their expansion and stores flyouts on them.
 * toggleExpandState either flips a menu group's expandedState checkbox and dispatches its events,
 * or flips the plain expandState flag. In both cases it then hands the latest container to the
 * parser's decorator.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.mapper.AppBlockContainerMapper
import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIModel
import com.quavodex.ses.scspt.model.expandState
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockMenuGroupContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.text.toBooleanStrictOrNull

/**
 * Key in technicalAttributes under which addFlyout stores the flyout and getFlyout reads it.
 */
private const val APP_BLOCK_CONTAINER_FLYOUT = "APP_BLOCK_CONTAINER_FLYOUT"

class AppBlockContainerInteractor(
    private val mapper: AppBlockContainerMapper,
    private val dataManagerProvider: DataManagerProvider
) {

    /**
     * Maps every upstream emission to a fresh UI model of the given container.
     */
    fun getBlockContainer(dto: AppBlockContainer): Flow<AppBlockContainerUIModel> =
        dto.onPropertiesChangeFlow().map { mapper.toUiModel(it) }

    fun toUiModel(appBlockContainer: AppBlockContainer): AppBlockContainerUIModel =
        mapper.toUiModel(appBlockContainer)

    /**
     * Toggles the expanded-state checkbox of a menu group container and sends it to the backend,
     * otherwise toggles the container's own expand state; then re-registers the latest container.
     */
    fun toggleExpandState(container: AppBlockContainer) {
        (container as? AppBlockMenuGroupContainer)?.expandedState?.let { expandedState ->
            expandedState.value =
                (expandedState.value?.toBooleanStrictOrNull() == true).not().toString()
            // The value was just flipped, with null or non-strict-boolean text read as false. So
            // null or "TRUE" become "true", and "true" becomes "false". The new string is sent
            // under the checkbox's own uuid and registered events.
            dataManagerProvider.dataManager.dispatchNamedEvents(
                expandedState.uuid,
                expandedState.registeredEvents,
                expandedState.value
            )
        } ?: run { container.expandState = !container.expandState }
        (container.latest() ?: container).also(JSONParser.getInstance().appContainerDecorator::addAppContainer)
    }
}

/**
 * A null flyout removes any stored flyout. A non-null flyout replaces it and gets this container
 * as its parent.
 */
internal fun AppBlockContainer.addFlyout(appFlyout: AppFlyout?) {
    appFlyout?.also {
        technicalAttributes[APP_BLOCK_CONTAINER_FLYOUT] = appFlyout
        appFlyout.parent = this
    } ?: technicalAttributes.remove(APP_BLOCK_CONTAINER_FLYOUT)
}

/**
 * Returns null when nothing is stored or the stored value isn't an AppFlyout.
 */
internal fun AppBlockContainer.getFlyout(): AppFlyout? =
    technicalAttributes[APP_BLOCK_CONTAINER_FLYOUT] as? AppFlyout
