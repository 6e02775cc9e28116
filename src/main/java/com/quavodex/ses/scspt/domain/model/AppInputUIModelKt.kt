/*
 * Builds an `AppInputUIModel` for a picker-style component such as a date, a time, a time of day
 * or a duration. The caller passes in the formatted value and accessibility text. The component
 * itself supplies its labels, icon, enabled and visible flags, error state, status messages and
 * mandatory flag.
 */
package com.quavodex.ses.scspt.domain.model

import kotlinx.collections.immutable.persistentListOf

import com.quavodex.ses.scspt.core.appendAsterisk
import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.model.hasErrorNow
import com.quavodex.ses.scspt.model.mobileTestId
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppPrefixTextSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.validation.hasBondOfType

fun AppDataComponent.toInputUIModel(
    displayValue: String,
    accessibilityValue: String,
    defaultLabelIcon: String,
    mapper: AppStatusMessageMapper,
    hideStatusMessages: Boolean,
): AppInputUIModel {
    // The class must match one of these exactly, so subclasses are rejected too. Any other type
    // makes `check` throw an `IllegalStateException` with this message.
    check(
        this::class in listOf(
            AppDate::class,
            AppTime::class,
            AppTimeOfDay::class,
            AppDaysDuration::class,
            AppMinutesDuration::class,
        )
    ) {
        "${this::class} is not a picker based input component"
    }

    val statusMessages = if (hideStatusMessages) {
        persistentListOf<AppStatusMessageUIModel>()
    } else {
        // Otherwise the messages come from the mapper, with `false` passed as its second argument.
        mapper.toStatusMessageModels(this, false)
    }
    // A label or prefix that is blank or missing becomes null, so it never shows up as an empty
    // heading.
    val label = (this as? AppLabelSupport)?.label.takeUnless { it.isNullOrBlank() }
    val prefixText = (this as? AppPrefixTextSupport)?.prefixText.takeUnless { it.isNullOrBlank() }

    // A read-only input is never mandatory. Because `&&` short-circuits, the bond lookup against
    // the current container runs only for modifiable inputs.
    val isMandatory = isModifiable && hasBondOfType(ValidationBondType.MANDATORY, currentAppContainerDecorator())

    // The result is null when there is no prefix text. That null then decides whether the label
    // gets the mandatory marker instead.
    val primaryLabel = prefixText?.appendAsterisk(isMandatory)

    // Example: prefix "From" and label "Date" on a mandatory input give a `primaryLabel` built
    // from "From" with the marker, while "Date" stays plain as the heading.
    return AppInputUIModel(
        isEnabled = this.enabled,
        isVisible = this.visible,
        isModifiable = this.isModifiable,
        displayValue = displayValue,
        accessibilityValue = accessibilityValue,
        statusMessages = statusMessages,
        canClear = false,
        testId = this.mobileTestId ?: id,
        // The mandatory marker goes on the prefix text if present, otherwise on the label
        heading = if (primaryLabel != null) label else label?.appendAsterisk(isMandatory),
        primaryLabel = primaryLabel,
        leadingIcon = (this as? AppLabelSupport)?.labelIcon ?: defaultLabelIcon,
        hasError = this.hasErrorNow,
        isMandatory = isMandatory,
    )
}
