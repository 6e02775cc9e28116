/*
 * Exposes an AppDateStateHolderImpl as a container view model by forwarding injection, closing,
 * both state flows and the user actions to that one holder. Interface delegation covers the rest
 * of AppDateStateHolder, so the UI and the holder always share a single state.
 */
package com.quavodex.ses.scspt.layout.components.appdate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import com.quavodex.ses.scspt.domain.model.date.AppDateUIModel
import com.quavodex.ses.scspt.domain.stateHolder.components.AppDateStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppDateStateHolderImpl
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate

internal class AppDateViewModel(
    override val dto: AppDate,
    private val stateHolder: AppDateStateHolderImpl,
) : AppContainerStateHolderViewModel<AppDate>(dto, stateHolder), AppDateStateHolder by stateHolder {

    /**
     * Receives the generic AppContainer rather than the typed AppDate dto and hands it to the
     * holder with the scope its work runs in.
     */
    override fun inject(scope: CoroutineScope, dto: AppContainer) {
        stateHolder.inject(scope, dto)
    }

    override fun close() = stateHolder.close()

    /**
     * These getters read the holder on each access instead of caching, so they follow whatever
     * flow the holder exposes.
     */
    override val state: StateFlow<AppDateUIModel> get() = stateHolder.state
    override val stateHolderScope: CoroutineScope get() = stateHolder.stateHolderScope
    override val isCompactMode get() = stateHolder.isCompactMode

    override fun onChange(valueMs: Long) = stateHolder.onChange(valueMs)

    override fun onClear() = stateHolder.onClear()

    override fun onPostInject() = stateHolder.onPostInject()
}
