/*
 * Selector that returns whether a data component is currently modifiable.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppDataComponent

private object ModifiableSelector : (AppDataComponent) -> Boolean {
    override fun invoke(component: AppDataComponent): Boolean = component.isModifiable
}
