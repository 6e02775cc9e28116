/*
 * Disables an account search-select's inputs, stores its cost center values, then re-enables them.
 * A launched job keeps the use-case link buttons disabled while storing runs. Cost center, cost
 * type, cost unit and, when active, vcostid are stored concurrently. Once all four deferreds
 * finish, that job is cancelled, the search criteria is enabled again, the forms are applied and
 * the booking buttons are re-enabled.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun CoroutineScope.startStoring(writer: CostCenterValuesWriter, searchSelect: AppSearchSelectAccount) {
    writer.dataSource.loadAccountParts()
    val accountName = searchSelect.describeAccount()
    val logPrefix = CostCenterValuesWriter.buildLogPrefix(accountName)

    Timber.d("$logPrefix Disable searching and use-case link buttons while storing...")
    // This job runs next to the store tasks and is cancelled only after they have all finished,
    // just before the buttons are enabled again.
    val disableUseCaseLinksJob = launch { disableUseCaseLinksJob(writer, searchSelect, logPrefix) }

    searchSelect.searchCriteria?.let {
        // When latest() returns null the original container is used; the cast below throws if the
        // criteria is not an AppInput.
        val criteria = it.latest() ?: it
        val decorator = JSONParser.getInstance().appContainerDecorator
        (criteria as AppInput).enabled = false
        decorator.addAppContainer(criteria)
    }

    searchSelect.showAllButton?.let {
        val button = it.latest() ?: it
        val decorator = JSONParser.getInstance().appContainerDecorator
        (button as AppButton).visible = false
        decorator.addAppContainer(button)
    }

    val deferred = listOf(
        async { writer.storeCostCenter(searchSelect, accountName) },
        async { writer.storeCostType(searchSelect, accountName) },
        async { writer.storeCostUnit(searchSelect, accountName) },
        if (searchSelect.vcostidActive) async { writer.storeVCostId(searchSelect) } else CompletableDeferred<Unit>().apply { complete(Unit) }
    )

    Timber.d("$logPrefix Await for storing tasks to finish.")
    // awaitAll throws as soon as any task fails, so the re-enabling steps below run only when
    // every store succeeds.
    deferred.awaitAll()

    disableUseCaseLinksJob.cancel()
    Timber.d("$logPrefix Finished. Enable searching and use-case link buttons back and clear app tables")

    searchSelect.searchCriteria?.let {
        val criteria = it.latest() ?: it
        val decorator = JSONParser.getInstance().appContainerDecorator
        (criteria as AppInput).enabled = true
        decorator.addAppContainer(criteria)
    }
    // Runs after the criteria is enabled again and before the booking buttons, so the forms are
    // applied before use-case links become usable.
    writer.applyBookCostCenterForms(searchSelect)
    CostCenterValuesWriter.enableBookingUseCaseButtonLinks(writer, this, searchSelect, true, logPrefix) //now we are done
}
