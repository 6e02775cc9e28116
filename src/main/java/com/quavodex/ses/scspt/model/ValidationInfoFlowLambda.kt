/*
 * Maps a data component to its validation info, passing a null value straight through as a
 * reusable function object.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.IAppValidationInfo

internal object ValidationInfoFlowLambda : (AppDataComponent) -> IAppValidationInfo? {
    override fun invoke(component: AppDataComponent) = component.validationInfo
}
