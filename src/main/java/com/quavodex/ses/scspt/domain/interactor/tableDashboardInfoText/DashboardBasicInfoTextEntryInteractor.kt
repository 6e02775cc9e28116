/*
 * Turns dashboard basic-info text entry dtos into models through the injected mapper, either once
 * on demand or as a flow that emits one mapped model per source update.
 */
package com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText

import com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText.DashboardBasicInfoTextEntryMapper
import com.quavodex.ses.scspt.domain.model.tableDashboardInfoText.DashboardBasicInfoTextEntryModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DashboardBasicInfoTextEntryInteractor(
    val mapper: DashboardBasicInfoTextEntryMapper
) {

   fun mapEntry(entry: AppDashboardBasicInfoTextEntry): DashboardBasicInfoTextEntryModel {
      return mapper.toModel(entry)
   }

   // Every update of the source is answered with the mapped given dto
   fun getDashboardBasicInfoTextEntry(
       dto: AppDashboardBasicInfoTextEntry,
       updates: Flow<AppDashboardBasicInfoTextEntry>
   ): Flow<DashboardBasicInfoTextEntryModel> =
       updates.map {
           // The update's own value is not read, so each emission maps the dto captured at call
           // time, and the emitted models match the updates one for one.
           val model = mapper.toModel(dto)
           model
       }
}
