/*
 * Declares the factory contract that builds a SearchSelectAccountA11yModel from an
 * AppSearchSelectAccount DTO.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

interface SearchSelectAccountA11yModelFactory {
    fun createSearchSelectAccountModel(dto: AppSearchSelectAccount): SearchSelectAccountA11yModel
}
