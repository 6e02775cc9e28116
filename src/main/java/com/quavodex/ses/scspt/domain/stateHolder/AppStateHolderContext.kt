/*
 * Contract for a closeable state holder bound to one app container and injected with a coroutine
 * scope; the post-inject hook and close do nothing by default.
 */
package com.quavodex.ses.scspt.domain.stateHolder

import com.quavodex.ses.scspt.parser.AppContainer
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

interface AppStateHolderContext<T: AppContainer> : Closeable {
    val dto: T
    val stateHolderScope: CoroutineScope
    fun inject(scope: CoroutineScope, dto: AppContainer): Unit
    fun onPostInject() {}
    override fun close() {}
}
