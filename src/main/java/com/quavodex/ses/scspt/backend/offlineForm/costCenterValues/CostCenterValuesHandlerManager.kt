/*
 * Keeps one cost-center handler per offline block container and uses a persisted write lock to
 * decide whether an account may load its cost centers. A factory builds each handler on demand
 * from a reader and a writer over the shared data source and coroutine scope, and caches it under
 * the uuid of the enclosing container. On store, the lock is acquired for the current desktop. If
 * that succeeds, every cached handler is disposed and dropped before a fresh one loads; otherwise
 * the account's handler is cancelled.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.data.datasource.CostCenterValuesDataSource
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResource
import com.quavodex.ses.scspt.ui.util.IScspPreference
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * Facade class to process and handle cost centers.
 */
class CostCenterValuesHandlerManager(
    decorator: AppContainerDecorator,
    preference: IScspPreference,
    source: CostCenterValuesDataSource,
    status: ApplicationStatus,
    sender: Sender,
    coroutineScope: CoroutineScope
) {

    private val dtIdProvider = { decorator.getAppDesktop()?.uuid.orEmpty() }
    private val lockFactory = { CostCenterValuesWriteLock(preference) }
    /**
     * Reader and writer both take the first AppSearchSelectAccountResource among the application
     * resources, or null when there is none.
     */
    private val costCenterValuesHandlerFactory: (AppSearchSelectAccount) -> CostCenterValuesHandler = { searchSelectAccount: AppSearchSelectAccount ->
        val costCenterValuesReader = CostCenterValuesReader(
            source,
            decorator,
            status.appResources.filterIsInstance<AppSearchSelectAccountResource>().firstOrNull()
        )
        val costCenterValuesWriter = CostCenterValuesWriter(
            source,
            decorator,
            status.appResources.filterIsInstance<AppSearchSelectAccountResource>().firstOrNull(),
            sender
        )

        DefaultCostCenterValuesHandler(
            ssa = searchSelectAccount,
            reader = costCenterValuesReader,
            writer = costCenterValuesWriter,
            coroutineScope = coroutineScope
        )
    }

    internal fun AppSearchSelectAccount.ensureHandler(): CostCenterValuesHandler? {
        // Walks up from this account to the enclosing offline block container
        var container: AppContainer? = this
        // The account itself is tested first; if neither it nor any ancestor is an
        // AppFrameOfflineBlockContainer, the walk ends at null and no handler is returned.
        while (container != null && container !is AppFrameOfflineBlockContainer) {
            container = container.parent
        }
        return container?.uuid
            ?.let {
                // The factory runs only for a container uuid not yet cached, so a later account in
                // the same container reuses the handler built for the first one.
                handlers.computeIfAbsent(it) { costCenterValuesHandlerFactory(this) }
            }
    }

    private val lock = lockFactory()
    private val handlers = ConcurrentHashMap<String, CostCenterValuesHandler>()

    /**
     * Will ensure a handler is created with the [AppSearchSelectAccount] and then,
     * if denied, cancel the respective handler.
     *
     * If permitted, it will dispose and clear all handlers and load the state
     * of the handler for the given account.
     */
    suspend fun store(account: AppSearchSelectAccount) {
        if (lock.bindDesktopAndAcquire(dtIdProvider())) {
            Timber.d("[CostCenterLoading]/Manager store permitted for ${account.describeAccount()} ")
            handlers.values.forEach { it.dispose() }

            // Clearing after disposal makes the ensureHandler call below build a new handler
            // rather than reuse a disposed one.
            handlers.clear()
            account.ensureHandler()?.load()
        } else {
            Timber.d("[CostCenterLoading]/Manager store denied for ${account.describeAccount()} ")
            // When the container has no cached handler, one is created here only to be cancelled.
            account.ensureHandler()?.cancel()
        }
    }
}
