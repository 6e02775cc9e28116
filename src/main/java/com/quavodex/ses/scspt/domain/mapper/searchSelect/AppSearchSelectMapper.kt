/*
 * Turns a parsed search-select DTO into the UI model for a single input field along with its
 * accessibility data. It reads the DTO's values, mandatory bond and status messages and builds one
 * AppInputUIModel. It then hands that finished input model to the accessibility factory, so the
 * accessibility data comes from the mapped values rather than the raw DTO.
 */
package com.quavodex.ses.scspt.domain.mapper.searchSelect

import com.quavodex.ses.scspt.core.appendAsterisk
import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModelFactory
import com.quavodex.ses.scspt.domain.model.searchSelect.AppSearchSelectUIModel
import com.quavodex.ses.scspt.model.hasErrorNow
import com.quavodex.ses.scspt.model.mobileTestId
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.validation.hasBondOfType

class AppSearchSelectMapper(
    private val appStatusMessageMapper: AppStatusMessageMapper,
    private val accessibilityFactory: SearchSelectA11yModelFactory
) {
    fun mapToUIModel(select: AppSearchSelect): AppSearchSelectUIModel {
        // A null or blank display value falls back to the raw value, and a missing value becomes
        // an empty string; for example displayValue " " with value "A1" gives "A1".
        val selectDisplayValue = select.displayValue.takeIf { !it.isNullOrBlank() } ?: select.value.orEmpty()
        // A field that cannot be modified is never marked mandatory, so its label gets no asterisk
        // even if a mandatory bond exists.
        val hasBondMandatory = if (select.isModifiable){
            select.hasBondOfType(ValidationBondType.MANDATORY, currentAppContainerDecorator())
        } else {
            false
        }

        val inputModel = AppInputUIModel(
            isEnabled = select.enabled,
            isVisible = select.visible,
            isModifiable = select.isModifiable,
            displayValue = selectDisplayValue,
            statusMessages = appStatusMessageMapper.toStatusMessageModels(select, withRecursion = false),
            hasError = select.hasErrorNow,
            heading = null,
            primaryLabel = select.label?.appendAsterisk(hasBondMandatory),
            isMandatory = hasBondMandatory,
            canClear = selectDisplayValue.isNotBlank(),
            leadingIcon = select.searchIcon,
            testId = select.mobileTestId ?: select.id,
        )

        return AppSearchSelectUIModel(
            inputUIModel = inputModel,
            accessibility = accessibilityFactory.create(inputModel)
        )
    }
}
