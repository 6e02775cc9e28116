/*
 * Supports a pop-over view with three operations: deciding whether a target container lies within
 * a given pop-over, giving the position flow of an anchor container, and navigating up by view
 * uuid. Every container is looked up through AppContainerInteractor. A missing container gives
 * false or an empty flow, not an error.
 */
package com.quavodex.ses.scspt.ui.home

import android.os.IBinder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class PopOverViewModel @Inject constructor(
    private val anchorPositionInteractor: AnchorPositionInteractor,
    private val appContainerInteractor: AppContainerInteractor,
    private val navigationInteractor: NavigationInteractor,
) : ViewModel() {
    /**
     * For each of the three classes in turn, this walks from the target container, named popOver
     * here, up through its parents to the nearest container of that class, itself included. It
     * returns true if that container's uuid equals popOverUUID. Example: the target sits in an
     * AppBlockContainer with uuid P, and popOverUUID is P. The AppBlockViewContainer walk may stop
     * elsewhere or reach null, but the AppBlockContainer walk stops at P, so the result is true.
     */
    fun isWithinTarget(popOverUUID: String, targetContainerUUID: String?): Boolean {
        // A null target id is looked up as the empty string, and a failed lookup returns false.
        val popOver = appContainerInteractor.findAppContainer(targetContainerUUID ?: "") ?: return false

        val targetClasses = listOf(
            AppBlockViewContainer::class,
            AppBlockContainer::class,
            AppFrameWorkspaceArea::class,
        )

        for (targetClass in targetClasses) {
            var container: AppContainer? = popOver
            while (container != null && !targetClass.isInstance(container)) {
                container = container.parent
            }

            if (container?.uuid == popOverUUID) {
                return true
            }
        }
        return false
    }

    /**
     * For an unknown anchor uuid this returns an empty flow, so collectors finish at once with no
     * positions.
     */
    fun anchorPositionFlow(anchorUUID: String) =
        appContainerInteractor.findAppContainer(
            anchorUUID,
        )?.let { anchor ->
            anchorPositionInteractor.buildAnchorPositionFlow(anchor)
        } ?: emptyFlow()

    fun navigateUp(viewUUID: String, windowToken: IBinder?, forced: Boolean) {
        viewModelScope.launch {
            navigationInteractor.navigateUpByUuid(viewUUID, windowToken, forced)
        }
    }
}
