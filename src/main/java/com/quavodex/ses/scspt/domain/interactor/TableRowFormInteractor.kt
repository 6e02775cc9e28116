/*
 * Builds a table row form model from the form and the observer's current columns, either as a flow
 * or on demand. Both paths hand the mapper the same inputs, so equal state gives equal models.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.TableRowFormMapper
import com.quavodex.ses.scspt.domain.model.TableRowFormModel
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class TableRowFormInteractor(
    private val columnsObserver: ColumnsConfigurationObserver,
    private val mapper: TableRowFormMapper
) {
    // Rebuilds the model whenever the form's properties or the column configuration change
    fun getTableRowForm(form: AppTableRowForm): Flow<TableRowFormModel> {
        return merge(
            form.onPropertiesChangeFlow(),
            columnsObserver.createColumnsFlow()
        ).debounce(50).map {
            // The merged value is discarded, and the columns are read when the map runs.
            mapper.toFormModel(
                form = form,
                columns = columnsObserver.columns,
                getColumnsForResource = { resources ->
                    columnsObserver.getColumnsForResource(resources)
                }
            )
        }
    }

    /**
     * Builds the model straight away, with no flow or debounce.
     */
    fun toFormModel(form: AppTableRowForm): TableRowFormModel {
        return mapper.toFormModel(
            form = form,
            columns = columnsObserver.columns,
            getColumnsForResource = { resources ->
                columnsObserver.getColumnsForResource(resources)
            }
        )
    }
}
