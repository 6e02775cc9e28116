/*
 * Turns an AppTableStatusGroup into a StatusGroupUIModel through the injected mapper, either once
 * or as a flow. The flow wraps the group's onPropertiesChangeFlow in StatusGroupMapFlow, which
 * reaches this interactor's public mapper for each emission.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup

import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupMapper
import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class StatusGroupInteractor @Inject constructor(
    val mapper: StatusGroupMapper
) {
    /**
     * Maps once, right away; the flow path calls this same mapper method for every emission.
     */
    fun mapToUiModel(group: AppTableStatusGroup): StatusGroupUIModel =
        mapper.mapStatusGroup(group)

    /** Re-maps the group on every change of its properties. */
    fun getStatusGroup(group: AppTableStatusGroup): Flow<StatusGroupUIModel?> = StatusGroupMapFlow(group.onPropertiesChangeFlow(), this)
}
