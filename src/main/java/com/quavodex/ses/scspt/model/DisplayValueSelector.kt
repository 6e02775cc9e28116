/*
 * Selector that reads a data component's displayValue, which may be null.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppDataComponent

private object DisplayValueSelector : (AppDataComponent) -> String? {
    override fun invoke(component: AppDataComponent): String? = component.displayValue
}
