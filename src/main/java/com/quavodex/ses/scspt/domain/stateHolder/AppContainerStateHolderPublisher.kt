/*
 * Keeps published state holders keyed by container hash code. Every listener in publishListeners
 * is called with the container and true on publish, or false on unpublish.
 */
package com.quavodex.ses.scspt.domain.stateHolder

import com.quavodex.ses.scspt.parser.AppContainer

object AppContainerStateHolderPublisher {
    private val states = mutableMapOf<Int, AppContainerStateHolder<*>>()
    private val publishListeners = mutableListOf<(AppContainer, Boolean) -> Unit>()

    fun getStateHolder(container: AppContainer) = states[container.hashCode()]

    fun publish(container: AppContainer, stateHolder: AppContainerStateHolder<*>) {
        states[container.hashCode()] = stateHolder
        publishListeners.forEach { it.invoke(container, true) }
    }

    fun unpublish(container: AppContainer) {
        states.remove(container.hashCode())
        publishListeners.forEach { it.invoke(container, false) }
    }
}
