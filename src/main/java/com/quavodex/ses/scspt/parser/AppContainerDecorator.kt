/*
 * Registry contract for AppContainer instances keyed by uuid. It covers add and remove listeners,
 * uuid swapping, and lookups of the toaster, desktop and block view containers.
 */
package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface AppContainerDecorator {

  /**
   * These defaults return null or an empty flow, so implementations override only the lookups they
   * support.
   */
  fun getAppContainer(uuid: String): AppContainer? = null

  fun addAppContainer(appContainer: AppContainer)

  fun addOnAddedListener(onAddedListener: OnAddedListener)

  fun removeOnAddedListener(onAddedListener: OnAddedListener)

  fun addOnRemoveListener(onRemoveListener: OnRemoveListener)

  fun removeOnRemoveListener(onRemoveListener: OnRemoveListener)

  /**
   * AppContainer calls this with the new uuid before its own uuid field changes.
   */
  fun swapAppContainer(appContainer: AppContainer, newUuid: String)

  fun removeAppContainer(uuid: String)

  fun getAppToaster(): AppToaster?

  fun getAppDesktop(): AppDesktop?

  fun getFirstAppBlockViewContainer(elem: AppContainer): AppBlockViewContainer? = null

  fun clearAppContainers()

  fun <T : AppContainer> getAppContainerFlow(uuid: String): Flow<T> = emptyFlow()

  fun getResourceFromType(type: String): AppContainer? = null
}
