/*
 * Suspends until the table card reports that async data loading has finished, waiting at most 750
 * ms on its property change flow.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import kotlinx.coroutines.flow.filterNotNull
import com.quavodex.ses.scspt.model.firstWithTimeOut
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard

internal suspend fun AppTableCard.awaitAsyncDataLoadingToFinish() {
    onPropertiesChangeFlow { isAsyncDataLoading }.firstWithTimeOut(false, 750L) { !it }
}
