/*
 * Builds the text shown for a multi-select control, turns its data into a mapped model that
 * updates on change, and saves a new selection. getDisplayText chooses a label from how many uuids
 * are selected. getAppSelectMulti re-runs the mapper each time the object's properties change.
 * saveSelection passes the chosen uuids on to the data manager.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.mapper.AppSelectMultiMapper
import com.quavodex.ses.scspt.model.SelectMultiManager
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class AppSelectMultiInteractor @Inject constructor(
    val mapper: AppSelectMultiMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val selectMultiManager: SelectMultiManager
) {
    /**
     * The label depends on the selection count, compared with the visible items only. For example,
     * with three visible items, two selected give "multiSelectedText (2)" and three selected give
     * allSelectedText. One selected uuid with no matching item gives "".
     */
    fun getDisplayText(appSelectMulti: AppSelectMulti): String = when {
        appSelectMulti.selectedUuids.isEmpty() -> selectMultiManager.noSelectedText ?: ""

        appSelectMulti.selectedUuids.size == 1 -> appSelectMulti.choiceItems.find {
            it.uuid == appSelectMulti.selectedUuids.first()
        }?.label ?: ""

        appSelectMulti.selectedUuids.size != appSelectMulti.choiceItems.filter { it.visible }.size -> "${selectMultiManager.multiSelectedText} (${appSelectMulti.selectedUuids.size})"

        else -> selectMultiManager.allSelectedText ?: ""
    }

    /**
     * Each property change is mapped again through toSelectMulti, so the flow always emits a fresh
     * model.
     */
    fun getAppSelectMulti(appSelectMulti: AppSelectMulti) = appSelectMulti.onPropertiesChangeFlow().map { toSelectMulti(it) }

    fun toSelectMulti(
        appSelectMulti: AppSelectMulti
    ) = mapper.toSelectMulti(appSelectMulti)

    suspend fun saveSelection(
        appSelectMultiUuid: String,
        selectedUuids: List<String>
    ) {
        dataManagerProvider.dataManager.onChangeList(appSelectMultiUuid, selectedUuids)
    }
}
