/*
 * Implements AppContainerDecorator with no behaviour of its own. The listener methods and the
 * methods that add, remove, swap or clear containers ignore their arguments and change nothing.
 * The toaster and desktop getters return null, so callers must handle their absence.
 */
package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster

class ConcreteAppContainerDecorator : AppContainerDecorator {
    override fun addOnAddedListener(onAddedListener: OnAddedListener) {
    }

    override fun removeOnAddedListener(onAddedListener: OnAddedListener) {
    }

    override fun addOnRemoveListener(onRemoveListener: OnRemoveListener) {
    }

    override fun removeOnRemoveListener(onRemoveListener: OnRemoveListener) {
    }

    override fun getAppToaster(): AppToaster? {
        return null
    }

    override fun getAppDesktop(): AppDesktop? {
        return null
    }

    /**
     * Like getResourceFromType, this ignores its argument and builds a new empty AppContainer on
     * each call, so repeated lookups never share an instance.
     */
    override fun getAppContainer(uuid: String): AppContainer {
        return AppContainer()
    }

    override fun getResourceFromType(type: String): AppContainer {
        return AppContainer()
    }

    override fun swapAppContainer(appContainer: AppContainer, newUuid: String) {
    }

    override fun clearAppContainers() {
    }

    override fun addAppContainer(appContainer: AppContainer) {
    }

    override fun removeAppContainer(uuid: String) {
    }
}
