/*
 * Builds the UI model for an input field from its AppInput. It checks the input's mandatory bond
 * against the current container decorator and finds the nearest enclosing block container. It also
 * asks the status message mapper for the input's messages.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.core.appendAsterisk
import com.quavodex.ses.scspt.domain.interactor.getFlyout
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.model.hasErrorNow
import com.quavodex.ses.scspt.model.getMobileTestId
import com.quavodex.ses.scspt.validation.hasBondOfType

class AppInputMapper(
    private val statusMessageMapper: AppStatusMessageMapper
) {

    fun toInputUIModel(appInput: AppInput): AppInputUIModel {
        val currentContainerDecorator = currentAppContainerDecorator()
        // Being mandatory only shows in the UI when the input is modifiable, because both the
        // asterisk and isMandatory also require isModifiable.
        val isMandatory =
            appInput.hasBondOfType(ValidationBondType.MANDATORY, currentContainerDecorator)
        // Walk up the parents to the closest enclosing block container
        var closestContainer: AppContainer? = appInput
        // The walk starts at the input itself. It ends at null when no ancestor is an
        // AppBlockContainer, and then showSelectionHandle is false.
        while (closestContainer != null && closestContainer !is AppBlockContainer) {
            closestContainer = closestContainer.parent
        }
        // testId falls back to the input's id when no mobile test id is set. Clearing is offered
        // only for modifiable inputs.
        return AppInputUIModel(
            isEnabled = appInput.enabled,
            isVisible = appInput.visible,
            isModifiable = appInput.isModifiable,
            displayValue = if (appInput.valueUnit.isNullOrEmpty() || !appInput.isModifiable) {
                // An input without a unit, or a read-only one, shows the formatted displayValue.
                // An editable input with a unit shows the raw value instead.
                appInput.displayValue.orEmpty()
            } else {
                appInput.value.orEmpty()
            },
            statusMessages = statusMessageMapper.toStatusMessageModels(
                appInput, false
            ),
            testId = appInput.getMobileTestId() ?: appInput.id,
            primaryLabel = appInput.label?.appendAsterisk(appInput.isModifiable && isMandatory),
            canClear = appInput.isModifiable,
            leadingIcon = appInput.labelIcon,
            hasError = appInput.hasErrorNow,
            keyboardType = when (appInput.valueType) {
                // Floating-point types get a decimal keyboard. Integer types get the plain number
                // keyboard.
                AppInput.ValueType.DOUBLE, AppInput.ValueType.FLOAT, AppInput.ValueType.REAL -> AppInputUIModel.KeyboardTypeModel.DECIMAL
                AppInput.ValueType.INTEGER, AppInput.ValueType.LONG,
                AppInput.ValueType.SHORT, AppInput.ValueType.BYTE -> AppInputUIModel.KeyboardTypeModel.NUMBER

                else -> AppInputUIModel.KeyboardTypeModel.TEXT
            },
            showSelectionHandle = ((closestContainer as? AppBlockContainer)?.getFlyout() != null),
            isMandatory = appInput.isModifiable && isMandatory,
            valueUnit = appInput.valueUnit,
        )
    }
}
