/*
 * Turns a table multi-selection band into a UI model holding its table uuid, submit type and
 * children. The model can be built once, or again on every emission of a container flow.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.TableMultiSelectionMapper
import com.quavodex.ses.scspt.domain.model.SubmitBandUIModel
import com.quavodex.ses.scspt.domain.model.TableMultiSelectionBandUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TableMultiSelectionBandInteractor(
    private val mapper: TableMultiSelectionMapper,
) {

    fun getAppTableMultiSelectionBand(
        source: Flow<AppContainer>,
        band: AppTableMultiSelectionBand
    ): Flow<TableMultiSelectionBandUIModel?> =
        source.map {
            toUiModel(band)
        }

    // Without a table uuid there is nothing to select from, so no model is produced
    fun toUiModel(band: AppTableMultiSelectionBand): TableMultiSelectionBandUIModel? {
        return band.tableUuid?.let {
            // A band inside an AppFlyout gets the APP_FLY_OUT submit type; any other parent gets
            // DEFAULT.
            TableMultiSelectionBandUIModel(
                it,
                if (band.parent is AppFlyout) SubmitBandUIModel.Type.APP_FLY_OUT else SubmitBandUIModel.Type.DEFAULT,
                band.children
            )
        }
    }
}
