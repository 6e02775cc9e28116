/*
 * Predicate that is true only when the table's isAsyncDataLoading flag is set.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

private object AsyncDataLoadingPredicate : (AppTable) -> Boolean {
    override fun invoke(table: AppTable): Boolean {
        return table.isAsyncDataLoading
    }
}
