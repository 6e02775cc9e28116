/*
 * Looks up app containers by id through the repository.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.parser.AppContainer

class AppContainerInteractor(
    private val appContainerRepository: AppContainerRepository,
    private val dataManagerProvider: DataManagerProvider
) {

    /**
     * A null id returns null without calling the repository; otherwise the id goes straight to
     * loadAppContainer.
     */
    fun findAppContainer(containerId: String?): AppContainer? =
        containerId?.let(appContainerRepository::loadAppContainer)
}
