/*
 * Exposes the state of an AppSelectMulti dto as a StateFlow of SelectMulti.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.mapper.SelectMulti
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti

import kotlinx.coroutines.flow.StateFlow

interface AppSelectMultiStateHolder : AppContainerStateHolder<AppSelectMulti> {
    val state: StateFlow<SelectMulti>
    /**
     * A plain String, not a flow, so readers are not notified when it changes.
     */
    val selectMultiComboboxValue: String
}
