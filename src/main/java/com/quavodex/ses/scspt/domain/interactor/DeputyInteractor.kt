/*
 * Reads deputy fields from a container, stores them in the deputy manager and then switches the
 * deputy. It also exposes the manager's clicked employee and the first container of the deputy
 * list block.
 */
package com.quavodex.ses.scspt.domain.interactor

import util.ComponentFinder
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.model.DeputyManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue

class DeputyInteractor(
    val applicationStatus: ApplicationStatus,
    val deputyManager: DeputyManager
) {
    // Deputy info is only updated when the required values are present; the switch always happens.
    fun onDeputyChange(container: AppContainer) {
        (ComponentFinder.findByName(container, "deputyUser") as AppDataValue).value?.let { deputyUser ->
            (ComponentFinder.findByName(container, "deputyEmplno") as AppDataValue).value?.let { deputyEmpl ->
                (ComponentFinder.findByName(container, "absentEmplno") as AppDataValue).value?.let { replacementEmpl ->
                    val replacementUser =
                        (ComponentFinder.findByName(container, "replacementUser") as? AppDataValue)?.value

                    // The replacement user is optional: a missing component or a null value passes
                    // null. The other three values must all be non-null for this call to run.
                    deputyManager.setDeputyInfo(deputyUser, deputyEmpl, replacementEmpl, replacementUser)
                }
            }
        }

        deputyManager.switchDeputy()
    }
    fun getClicked() = deputyManager.clickedDeputyEmpl

    fun getDeputyContainer(): AppContainer? {
        // Tags the returned container with a deputy technical attribute before handing it out. It
        // yields null when the deputy list block has no children.
        return applicationStatus.deputyListAppBlock.children.firstOrNull()?.also { it.technicalAttributes["deputy"] = true }
    }
}
