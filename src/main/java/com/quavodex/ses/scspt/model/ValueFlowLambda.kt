/*
 * Maps a data component to its value string, which may be null.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppDataComponent

internal object ValueFlowLambda : (AppDataComponent) -> String? {
    override fun invoke(component: AppDataComponent) = component.value
}
