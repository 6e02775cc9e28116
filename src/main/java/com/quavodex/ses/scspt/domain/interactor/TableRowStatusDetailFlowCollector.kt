/*
 * Bridges each upstream emission to exactly one downstream emission, mapping the dto fixed at
 * construction each time.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.TableRowStatusDetailModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import kotlinx.coroutines.flow.FlowCollector

class TableRowStatusDetailFlowCollector(
    private val downstream: FlowCollector<TableRowStatusDetailModel>,
    private val interactor: TableRowStatusDetailInteractor,
    private val dto: AppTableRowStatusDetail,
) : FlowCollector<AppTableRowStatusDetail> {
    override suspend fun emit(value: AppTableRowStatusDetail) {
        // The emitted value is ignored; the captured dto is mapped instead.
        val model = interactor.mapDetail(dto)
        // Suspends until the downstream collector has handled the model. Upstream cannot deliver
        // its next item before that.
        downstream.emit(model)
    }
}
