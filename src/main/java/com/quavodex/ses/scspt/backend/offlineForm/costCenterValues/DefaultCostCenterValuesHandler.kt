/*
 * Links an account search-select to a reader and a writer, and turns handler lifecycle calls into
 * reader requests. onOpen starts reading in the injected scope and keeps the job. unbind and
 * dispose cancel that job. load runs the writer's storing under the isStoring flag. cancel reads
 * that flag and clears the app tables only while no storing is running. Every call logs a line
 * built from TAG_VCOST and describeAccount. If the account has no offline block container, that
 * part of the line prints as null.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

internal class DefaultCostCenterValuesHandler(
    private val ssa: AppSearchSelectAccount,
    private val reader: CostCenterValuesReader,
    private val writer: CostCenterValuesWriter,
    private val coroutineScope: CoroutineScope
) : CostCenterValuesHandler {

    // Set while store() runs; clearing the app tables is refused meanwhile
    private val isStoring = AtomicBoolean(false)
    /**
     * Holds the reading job from the latest onOpen. Each new onOpen overwrites it.
     */
    private var openJob: Job? = null

    override fun onOpen() {
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " open")
        // The reading runs in the injected scope, so it outlives this call until the job is
        // cancelled or the scope ends.
        openJob = coroutineScope.launch { reader.startReading(ssa) }
    }

    override fun start() {
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " showAll")
        reader.requestShowAll()
    }

    override fun unbind() {
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " close")
        // The reader is asked to close first, and only then is the reading job cancelled.
        reader.requestClose()
        openJob?.cancel()
    }

    override fun dispose() {
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " discard")
        openJob?.cancel()
    }

    override suspend fun refresh() {
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " active account change value")
        // Suspends until the reader has handled the new value of the active account part.
        reader.onActiveAccountPartChangedValue(ssa)
    }

    override fun cancel() {
        // When storing is in progress the call only logs, so tables that are being written are
        // never cleared from here.
        if (!isStoring.get()) {
            Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " clear app tables")
            writer.applyBookCostCenterForms(ssa)
        } else {
            Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " clear app tables forbidden while storing is in progress")
        }
    }

    override fun stop() {
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " next page")
        // Only asks the reader for the next page. It does not stop or cancel the reading job.
        reader.requestNextPage()
    }

    override suspend fun bindPart(part: AppSearchSelectAccount.AccountPart, pattern: String): CostModel? {
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " findCost type=$part, value=$pattern")
        // Any null result comes straight from the reader's lookup for this part and pattern.
        return reader.fetchVCostIds(part, pattern)
    }

    override fun bindDesktop(pattern: String) {
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " pattern $pattern")
        // Hands the pattern to the reader and returns without waiting for results.
        reader.submitPattern(pattern)
    }

    override suspend fun load() {
        // The flag is cleared once startStoring ends, whether it returns normally or throws.
        isStoring.compareAndSet(false, true)
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() +  " storing...")
        try {
            // The nested coroutineScope makes the call wait for every coroutine launched inside
            // startStoring before the flag is cleared.
            coroutineScope { startStoring(writer, ssa) }
        } finally {
            isStoring.compareAndSet(true, false)
        }
        Timber.d(TAG_VCOST + DefaultCostCenterValuesHandler::class.simpleName + "/" + ssa.describeAccount() + " storing finished")
    }

    companion object {
        private const val TAG_VCOST = "[CostCenterLoading] "
    }
}
