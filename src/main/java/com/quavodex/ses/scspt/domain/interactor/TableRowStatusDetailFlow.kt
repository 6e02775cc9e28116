/*
 * Turns each item of an upstream flow into a trigger that maps one fixed detail and emits the
 * resulting model. The actual per-item work is handed to a separate collector object.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.TableRowStatusDetailModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the model of the captured detail for every upstream item.
class TableRowStatusDetailFlow(
    private val upstream: Flow<AppTableRowStatusDetail>,
    private val interactor: TableRowStatusDetailInteractor,
    private val detail: AppTableRowStatusDetail,
) : Flow<TableRowStatusDetailModel> {
    /**
     * Collection is cold. Upstream starts only when this runs, and each call wraps the caller in a
     * fresh collector.
     */
    override suspend fun collect(collector: FlowCollector<TableRowStatusDetailModel>) {
        upstream.collect(
            TableRowStatusDetailFlowCollector(collector, interactor, detail)
        )
    }
}
