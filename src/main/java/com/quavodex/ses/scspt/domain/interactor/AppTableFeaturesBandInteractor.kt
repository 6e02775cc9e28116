/*
 * Switches a table header band between idle and search modes and turns its state into UI models.
 * The shared state is one MutableStateFlow of Event per band, stored in the band's
 * technicalAttributes. enterSearchMode and exitSearchMode write to that flow and hide or show the
 * header's primary component and select. getModel combines the flow with the checkbox, enabled and
 * parent-visibility flows, and getUiModel reads the same values once. Every edited component is
 * passed back to the parser's container decorator, and onSelectAllClick sends the toggled
 * select-all state to the data manager before it stores that state on the checkbox.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.mapper.AppTableFeaturesBandMapper
import com.quavodex.ses.scspt.domain.model.AppTableFeaturesBandUIModel
import com.quavodex.ses.scspt.domain.model.Event
import com.quavodex.ses.scspt.layout.components.searchSelect.isPermanentOpen
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.stringToBoolean
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AppTableFeaturesBandInteractor(
    private val mapper: AppTableFeaturesBandMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val containerRepository: AppContainerRepository,
) {

    companion object {
        /**
         * This is the key in technicalAttributes, so every call for the same band object gets the
         * same flow instead of making a new one.
         */
        private const val TOP_APP_BAR_EVENT_FLOW = "TOP_APP_BAR_EVENT_FLOW"
    }

    // the event flow is cached in the band's technical attributes
    fun getEventFlow(
        band: AppTableFeaturesBand,
    ): MutableStateFlow<Event> =
        (band.technicalAttributes[TOP_APP_BAR_EVENT_FLOW] as? MutableStateFlow<Event>)
            ?: MutableStateFlow<Event>(
                band.searchFilter
                    ?.takeIf { it.isPermanentOpen }
                    ?.let { Event.SEARCH_MODE(false) }
                    ?: Event.IDLE()
            ).also { band.technicalAttributes[TOP_APP_BAR_EVENT_FLOW] = it }

    /**
     * Uses the latest version of the band if one exists and casts it back to AppTableFeaturesBand,
     * but reads the primary component and select from the band that was passed in. The event is
     * set first and the band is added last, after the hidden components.
     */
    fun enterSearchMode(band: AppTableFeaturesBand) {
        (band.latest() ?: band).let { container ->
            val decorator = JSONParser.getInstance().appContainerDecorator
            // The true flag marks search mode entered through this call, unlike the
            // SEARCH_MODE(false) start value that getEventFlow gives to a permanently open filter.
            getEventFlow(container as AppTableFeaturesBand).value = Event.SEARCH_MODE(true)
            // hide primary component/select from table header
            band.primaryComponent?.let { primary ->
                val component = primary.latest() ?: primary
                val containerDecorator = JSONParser.getInstance().appContainerDecorator
                (component as AppComponent).visible = false
                // The component must be re-added after changing visible, or the edit is not passed
                // to the decorator.
                containerDecorator.addAppContainer(component)
            }
            band.primarySelectOne?.let { primary ->
                val component = primary.latest() ?: primary
                val containerDecorator = JSONParser.getInstance().appContainerDecorator
                (component as AppSelectOne).visible = false
                containerDecorator.addAppContainer(component)
            }
            decorator.addAppContainer(container)
        }
    }


    /**
     * A permanently open filter never goes back to IDLE; it only resets to SEARCH_MODE(false), and
     * the primary component and select stay hidden. In every other case, work happens only if the
     * state is not already IDLE, so repeated calls do nothing.
     */
    fun exitSearchMode(band: AppTableFeaturesBand) {
        if (band.searchFilter?.isPermanentOpen == true) {
            getEventFlow(band).value = Event.SEARCH_MODE(false)
        } else if (getEventFlow(band).value !is Event.IDLE) {
            // show primary component/select from table header
            band.primaryComponent?.let { primary ->
                val component = primary.latest() ?: primary
                val containerDecorator = JSONParser.getInstance().appContainerDecorator
                (component as AppComponent).visible = true
                containerDecorator.addAppContainer(component)
            }
            band.primarySelectOne?.let { primary ->
                val component = primary.latest() ?: primary
                val containerDecorator = JSONParser.getInstance().appContainerDecorator
                (component as AppSelectOne).visible = true
                containerDecorator.addAppContainer(component)
            }

            // Set only after both primary widgets are visible again.
            getEventFlow(band).value = Event.IDLE()
        }
    }

    /**
     * combine emits only after all four flows have emitted at least once. The flowOf fallbacks
     * keep it running: with no checkbox and a parent that is not an AppBlockViewContainer, it
     * emits checked=false and parentVisible=true, and it updates only when the event or enabled
     * changes.
     */
    fun getModel(band: AppTableFeaturesBand): Flow<AppTableFeaturesBandUIModel> =
        combine(
            getEventFlow(band),
            (band.selectAllCheckbox?.onPropertiesChangeFlow { value }
                ?.map { it.toBoolean() } ?: flowOf(false)),
            band.onPropertiesChangeFlow { enabled },
            (band.parent?.let {
                (it as? AppBlockViewContainer)?.onPropertiesChangeFlow { visible } ?: flowOf(
                    true
                )
            } ?: flowOf(true))
        ) { event, isSelectAllCheckboxChecked, enabled, parentVisible ->
            mapper.mapFeaturesBand(
                band,
                event,
                isSelectAllCheckboxChecked,
                enabled,
                parentVisible,
            )
        }

    /**
     * This is the one-time version of getModel, with the same fallbacks applied to the current
     * values and no flows.
     */
    fun getUiModel(band: AppTableFeaturesBand): AppTableFeaturesBandUIModel =
        mapper.mapFeaturesBand(
            band,
            getEventFlow(band).value,
            band.selectAllCheckbox?.value?.toBoolean() ?: false,
            band.enabled,
            (band.parent as? AppBlockViewContainer)?.visible ?: true,
        )

    /**
     * Returns early if there is no checkbox. If tableUuid is null, the data manager call is
     * skipped but the checkbox is still toggled. For example, a current value of "true" sends
     * false to onTableMultiSelectAll and stores "false" on the checkbox.
     */
    suspend fun onSelectAllClick(band: AppTableFeaturesBand) {
        val selectAllCheckbox = band.selectAllCheckbox?.let { it.latest() ?: it } ?: return
        band.tableUuid?.let { tableUuid ->
            dataManagerProvider.dataManager
                .onTableMultiSelectAll(
                    tableUuid,
                    !selectAllCheckbox.value.stringToBoolean(),
                )
        }
        (selectAllCheckbox.latest() ?: selectAllCheckbox).also {
            // The new value comes from the checkbox read at the start of the method, not from the
            // latest version fetched here.
            val containerDecorator = JSONParser.getInstance().appContainerDecorator
            (it as AppCheckbox).value = (!selectAllCheckbox.value.stringToBoolean()).toString()
            containerDecorator.addAppContainer(it)
        }
    }


}
