package com.quavodex.ses.scspt.domain.stateHolder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Marker-like interface which offers a common and easy access to:
 *
 * - The state holder scope.
 * - The currently bound [AppContainer] dto.
 *
 * @see AppStateHolderContext
 *
 */
interface AppContainerStateHolder<T : AppContainer> : AppStateHolderContext<T> {

    /**
     * Indicates, whether this dto is considered public.
     *
     * @return true, if this dto should be considered public. Defaults to false.
     */
    val isPublic: Boolean get() = false
}
