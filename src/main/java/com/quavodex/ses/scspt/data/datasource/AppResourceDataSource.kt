/*
 * Hands out an AppContainer of a requested class, taken from the application's loaded resources or
 * freshly created when none matches. A coroutine started at construction mirrors the desktop-init
 * notifier into a loading flag that getResource waits on before searching.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppResourceDataSource(
    private val applicationStatus: ApplicationStatus,
    private val initDesktopNotifier: AppDesktopAsyncRunningNotifier,
    scope: CoroutineScope
)
{
    private val isLoading = MutableStateFlow(false)

    init
    {
        scope.launch {
            initDesktopNotifier.observeInitDesktop(true).collect {
                // Any state other than Started clears the flag.
                isLoading.value = it is AppDesktopAsyncRunningNotifier.State.Started
            }
        }
    }

    suspend fun getResource(resourceClass: Class<*>): AppContainer
    {
        // Wait until the desktop initialisation has finished loading
        if (isLoading.value)
        {
            // Suspends until the init collector sets the flag back to false.
            isLoading.first { isLoading -> !isLoading }
        }

        // Matches by simple class name only, so same-named classes from different packages also
        // match.
        val resource = applicationStatus.appResources.find { resource ->
            resource.javaClass.simpleName == resourceClass.simpleName
        }

        // The reflective no-arg construction throws if the class lacks such a constructor or is
        // not an AppContainer.
        return resource ?: (resourceClass.newInstance() as AppContainer)

    }
}
