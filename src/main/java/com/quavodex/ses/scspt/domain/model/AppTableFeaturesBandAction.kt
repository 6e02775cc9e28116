/*
 * Lists the actions a table features band can offer: three wrap a parsed button, search filter or
 * checkbox DTO, while the search and filter buttons carry no data.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter

sealed class AppTableFeaturesBandAction {
    data class AddButton(val dto: AppButton) : AppTableFeaturesBandAction()
    data class SearchInput(val dto: AppSearchFilter) : AppTableFeaturesBandAction()
    data class SelectAllCheckBox(val dto: AppCheckbox) : AppTableFeaturesBandAction()
    /**
     * Singletons with no payload.
     */
    object SearchButton : AppTableFeaturesBandAction()
    object FilterButton : AppTableFeaturesBandAction()
}
