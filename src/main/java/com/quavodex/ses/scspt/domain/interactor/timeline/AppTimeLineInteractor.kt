/*
 * Links timeline tables to their add button and item clicks: the add button is looked up in the
 * container registry by the timeline's features-band UUID. Item clicks are forwarded to the shared
 * data manager.
 */
package com.quavodex.ses.scspt.domain.interactor.timeline

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline

class AppTimeLineInteractor(
    private val appContainersManager: AppContainerDecorator,
    private val dataManagerProvider: DataManagerProvider,
) {

    fun findAddButton(timeline: AppTableTimeline): AppButton? {
        // If the UUID resolves to nothing, or to something other than an AppTableFeaturesBand, the
        // as? cast gives null and so does the result.
        val buttonContainer = appContainersManager
            .getAppContainer(timeline.tableFeaturesBandUuid ?: "") as? AppTableFeaturesBand

        return buttonContainer?.addButton
    }

    suspend fun onTimeLineItemClick(
        timeline: AppTableTimeline,
        rowIndex: String,
        label: AppDataLabel,
    ) {
        val dataManager = dataManagerProvider.dataManager
        // The row click is sent before the label's own click, and both go to the same data manager
        // fetched once above.
        dataManager.onTableRowClick(timeline, rowIndex, label.id, "")
        dataManager.onClick(label)
    }

    /** Adding entries is allowed only through an add button that is both visible and enabled. */
    fun hasAddPermission(addButton: AppButton?): Boolean = addButton?.run { visible && enabled } == true
}
