/*
 * Creates a label-model provider bound to the given input model.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.domain.model.AppInputUIModel

interface AppInputTouchA11yModelProviderFactory {
    fun create(inputModel: AppInputUIModel): AppInputTouchA11yModelProvider
}
