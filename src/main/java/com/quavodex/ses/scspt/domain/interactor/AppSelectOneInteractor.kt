/*
 * Maps a single-select control into a model that updates on change, and saves a chosen uuid. When
 * saving, the control is first updated locally if it sits inside a frame area, and then the change
 * is passed on to the data manager.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.mapper.AppSelectOneMapper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class AppSelectOneInteractor @Inject constructor(
    private val mapper: AppSelectOneMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainerRepository: AppContainerRepository
) {
    /**
     * Each property change is mapped again through the mapper.
     */
    fun getAppSelectOne(appSelectOne: AppSelectOne) = appSelectOne.onPropertiesChangeFlow().map { toSelectOne(it) }

    fun toSelectOne(appSelectOne: AppSelectOne) = mapper.toSelectOne(appSelectOne)

    suspend fun saveSelectedUuid(
        appSelectOneUuid: String,
        selectedUuid: String
    ) {
        // Containers inside a frame area are updated locally right away
        (appContainerRepository.loadAppContainer(appSelectOneUuid) as? AppSelectOne)?.apply {
            // Controls under any other parent keep their old selectedUuid here until another
            // update arrives.
            if (this.parent is AppFrameAreaContainer) {
                this.selectedUuid = selectedUuid
            }
        }
        // This runs even when the loaded container is missing or is not an AppSelectOne.
        dataManagerProvider.dataManager.onChange(appSelectOneUuid, selectedUuid)
    }
}
