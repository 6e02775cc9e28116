/*
 * Exposes the date component's state as a StateFlow of UI models from the interactor, plus a
 * compact-height flag, and forwards edits and clears to the interactor in coroutines on
 * stateHolderScope.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.date.AppDateInteractor
import com.quavodex.ses.scspt.domain.model.date.AppDateUIModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppDateStateHolderImpl(
    private val interactor: AppDateInteractor,
    status: IApplicationStatus,
) : AppContainerStateHolderContextInjector<AppDate>(), AppDateStateHolder {

    /**
     * Lazy, so dto is read and collection starts only on first access; mapToUiModel(dto) supplies
     * the value held until the interactor's flow first emits.
     */
    override val state: StateFlow<AppDateUIModel> by lazy {
        interactor.getAppDate(dto).stateIn(
            stateHolderScope,
            SharingStarted.Eagerly,
            interactor.mapToUiModel(dto)
        )
    }

    override val isCompactMode: StateFlow<Boolean> by lazy {
        status.isHeightCompact.stateIn(
            stateHolderScope,
            initialValue = false,
            started = SharingStarted.Eagerly,
        )
    }

    /**
     * Fire-and-forget: this returns before the interactor runs, and the timestamp is always read
     * in GMT.
     */
    override fun onChange(valueMs: Long) {
        stateHolderScope.launch {
            interactor.setDateFromTimestamp(dto, valueMs, "GMT")
        }
    }

    override fun onClear() {
        stateHolderScope.launch {
            interactor.applyDateValue(dto, "", false)
        }
    }

}
