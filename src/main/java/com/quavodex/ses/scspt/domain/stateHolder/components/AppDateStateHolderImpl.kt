package com.quavodex.ses.scspt.domain.stateHolder.components

import Y6.A0_2
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.date.AppDateInteractor
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes one date component's value and compact-mode flag, and forwards user edits to the
 * interactor.
 */
class AppDateStateHolderImpl(
    private val interactor: AppDateInteractor,
    status: IApplicationStatus,
) : AppContainerStateHolderContextInjector<AppDate>(), AppDateStateHolder {

    override val state: StateFlow<AppDate> by lazy {
        // Seeded with the mapped dto so collectors get a value before the interactor flow first
        // emits; built lazily because dto is injected after construction.
        interactor.getAppDate(dto).stateIn(
            stateHolderScope,
            A0_2.a,
            interactor.mapToUiModel(dto)
        )
    }

    /**
     * False until the status flow emits, so the first frame renders in the non-compact layout.
     */
    val isCompactMode by lazy {
        status.mediatorFlow.stateIn(
            stateHolderScope,
            initialValue = false,
            started = A0_2.a,
        )
    }

    /**
     * valueMs is epoch milliseconds and is always interpreted in GMT, not the device zone.
     */
    fun onChange(valueMs: Long) {
        stateHolderScope.launch {
            interactor.setDateFromTimestamp(dto, valueMs, "GMT")
        }
    }

    /**
     * Clears by applying an empty value with false, instead of a timestamp.
     */
    fun onClear() {
        stateHolderScope.launch {
            interactor.applyDateValue(dto, "", false)
        }
    }

}
