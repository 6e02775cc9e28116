/*
 * Keeps the coroutine scope and container passed to inject and returns them through the context
 * properties. Both properties throw IllegalStateException until inject has run.
 */
package com.quavodex.ses.scspt.domain.stateHolder

import kotlinx.coroutines.CoroutineScope

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Base implementation of [AppStateHolderContext] which offers
 * - nice sugar for injecting dependencies [stateHolderScope] and [dto].
 *
 */
abstract class AppContainerStateHolderContextInjector<T : AppContainer> : AppStateHolderContext<T> {

    private var _stateHolderScope: CoroutineScope? = null
    private var _dto: T? = null

    override val stateHolderScope: CoroutineScope
        get() = _stateHolderScope
            ?: throw IllegalStateException("Failed to obtain stateViewHolder - inject method must be called first")

    override val dto: T
        get() = _dto
            ?: throw IllegalStateException("Failed to obtain dto - inject method must be called first")

    final override fun inject(stateHolderScope: CoroutineScope, container: AppContainer) {
        _stateHolderScope = stateHolderScope

        // T is erased, so this cast cannot fail here; a container of another subtype only fails
        // later, where dto is used as T.
        @Suppress("UNCHECKED_CAST")
        _dto = container as T
        // Runs only after both values are stored, so onPostInject can read stateHolderScope and
        // dto.
        onPostInject()
    }
}
