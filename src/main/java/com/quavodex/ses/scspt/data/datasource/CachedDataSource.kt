/*
 * Pass-through to an AppContainerDecorator, exposing a named container either as a current
 * nullable value or as a Flow of updates; nothing is cached here.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import kotlinx.coroutines.flow.Flow

class CachedDataSource(
    val appContainersManager: AppContainerDecorator
)
{
    fun getAppContainer(containerName: String): AppContainer?
    {
        return appContainersManager.getAppContainer(containerName)
    }

    fun getAppContainerFlow(containerName: String): Flow<AppContainer>
    {
        return appContainersManager.getAppContainerFlow(containerName)
    }
}
