/*
 * Builds an AppIntervalUIModel from a parsed data component plus two optional related components.
 * Flags and the display value are read directly, a heading is taken only from components that
 * carry a label, and status messages come from the supplied mapper. Null display values and null
 * test ids are replaced by empty strings, so the model's non-null fields are always filled.
 */
package com.quavodex.ses.scspt.domain.model.interval

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.model.getMobileTestId
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport

fun createIntervalUIModel(
    dataComponent: AppDataComponent,
    firstComponent: AppDataComponent?,
    secondComponent: AppDataComponent?,
    mapper: AppStatusMessageMapper
): AppIntervalUIModel {

    val isEnabled = dataComponent.enabled
    val isVisible = dataComponent.visible
    val isModifiable = dataComponent.isModifiable
    val displayValue = dataComponent.displayValue

    // A component with no display value shows and announces an empty string rather than failing.
    val displayText = displayValue ?: ""
    // Components that do not implement AppLabelSupport get a null heading instead of a cast
    // exception.
    val heading = (dataComponent as? AppLabelSupport)?.label
    val statusMessages = mapper.toStatusMessageModels(dataComponent, true)
    // The test id falls back to an empty string when getMobileTestId yields null.
    val testId = dataComponent.getMobileTestId() ?: ""

    return AppIntervalUIModel(
        isEnabled = isEnabled,
        isVisible = isVisible,
        displayValue = displayText,
        isModifiable = isModifiable,
        heading = heading,
        statusMessages = statusMessages,
        firstComponent = firstComponent,
        secondComponent = secondComponent,
        testId = testId
    )
}
