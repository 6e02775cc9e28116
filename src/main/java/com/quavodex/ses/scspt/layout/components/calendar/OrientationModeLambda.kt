/*
 * Action that finds the nearest AppTableFeaturesBand at or above the calendar's KPI label and sets
 * its KPI collapse flag. It then hands the band's primary component to the container decorator
 * from JSONParser. If there is no KPI label, no such band or no primary component, it does
 * nothing. The scope argument is unused.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.setShouldCollapseKpi
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import kotlinx.coroutines.CoroutineScope

internal class OrientationModeLambda(
    private val calendar: IndividualCalendar,
    private val shouldCollapse: Boolean,
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        val kpiTable = calendar.kpiLabel
        val containerKpiBand = if (kpiTable != null) {
            var currentNode: AppContainer? = kpiTable
            // Walks parent links upward from the label itself and stops at the first band or at
            // the top of the chain.
            while (currentNode != null && currentNode !is AppTableFeaturesBand) {
                currentNode = currentNode.parent
            }
            (currentNode as? AppTableFeaturesBand)
        } else {
            null
        }

        val component = containerKpiBand?.primaryComponent

        if (component != null) {
            // Prefers the newest version of the component and falls back to the band's own when
            // latest returns null.
            val latestComponent = component.latest() ?: component
            val appContainerDecorator: AppContainerDecorator = JSONParser.getInstance()
                .appContainerDecorator
            // Only app components are handed to the decorator
            latestComponent as AppComponent
            // A non-null component means the band was found, so this assertion holds.
            containerKpiBand!!.setShouldCollapseKpi(shouldCollapse)
            appContainerDecorator.addAppContainer(latestComponent)
        }
    }
}
