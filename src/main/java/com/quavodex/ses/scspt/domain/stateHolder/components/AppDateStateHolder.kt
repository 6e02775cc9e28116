/*
 * Contract for a date field state holder: it exposes the date UI model and a compact-mode flag,
 * and takes changes as a millisecond value or a clear request.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.model.date.AppDateUIModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate

import kotlinx.coroutines.flow.StateFlow

interface AppDateStateHolder : AppContainerStateHolder<AppDate> {
    val state: StateFlow<AppDateUIModel>
    val isCompactMode: StateFlow<Boolean>
    fun onChange(valueMs: Long)
    fun onClear()
}
