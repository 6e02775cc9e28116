package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.domain.model.AppInputUIModel

/**
 * Factory creating [SearchSelectA11yModel].
 */
interface SearchSelectA11yModelFactory {
    /**
     * Create a model instance using the given parameters.
     */
    fun create(inputModel: AppInputUIModel): SearchSelectA11yModel
}
