/*
 * Wraps a mapper to turn a detail dto into its model, either once on demand or repeatedly as a
 * flow driven by another source.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.TableRowStatusDetailMapper
import com.quavodex.ses.scspt.domain.model.TableRowStatusDetailModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import kotlinx.coroutines.flow.Flow

class TableRowStatusDetailInteractor(
    private val mapper: TableRowStatusDetailMapper,
) {
    /**
     * Runs the mapper's toModel extension inside the mapper's scope. The flow collector calls this
     * for every upstream item, so no result is cached.
     */
    fun mapDetail(detail: AppTableRowStatusDetail): TableRowStatusDetailModel =
        with(mapper) { detail.toModel() }

    /** Maps the captured detail again on every emission of source. */
    fun getDetailModel(source: Flow<AppTableRowStatusDetail>, detail: AppTableRowStatusDetail): Flow<TableRowStatusDetailModel> =
        TableRowStatusDetailFlow(source, this, detail)
}
