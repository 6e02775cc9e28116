package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

/**
 * Each offline block container gets its own handler, and the lifecycle methods below act on the
 * account and desktop it is bound to.
 */
interface CostCenterValuesHandler {

    /**
     * Binds an [AppSearchSelectAccount.AccountPart] to the handler, so it can see
     * when the parsed datasource has been updated for this part.
     */
    suspend fun bindPart(accountPart: AppSearchSelectAccount.AccountPart, dtId: String): CostModel?

    /**
     * Unbinds the currently bound [AppSearchSelectAccount.AccountPart] from the handler
     * (see [bindPart]). This should reset the state of the current costModels.
     */
    fun unbind()

    /**
     * Will pass the cost model list to the [AppTable] contained in the given [dtId].
     */
    fun bindDesktop(dtId: String)

    /**
     * Loads the local cost centers into the pool.
     */
    suspend fun load()

    /**
     * Forces a reload of the cost centers into the pool.
     */
    suspend fun refresh()

    /**
     * Starts observing account value changes and triggers the read/writes accordingly.
     */
    fun start()

    /**
     * Cancels the [Job] of the [CoroutineScope] of the handler.
     *
     * Cancels storing and writing to the datasource.
     */
    fun cancel()

    /**
     * Stops observing account value changes.
     */
    fun stop()

    /**
     * Unbinds the bound desktop (see [bindDesktop]).
     */
    fun dispose()

    /**
     * Starts reading the account's values for the search requests; [unbind] and [dispose] end it.
     */
    fun onOpen()
}
