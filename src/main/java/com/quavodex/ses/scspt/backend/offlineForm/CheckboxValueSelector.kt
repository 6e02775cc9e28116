/*
 * Selector for onPropertiesChangeFlow that reduces a checkbox to its value string, which may be
 * null.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

internal object CheckboxValueSelector : (AppCheckbox) -> String? {
    override fun invoke(checkbox: AppCheckbox): String? = checkbox.value
}
