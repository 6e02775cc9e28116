/*
 * Handles back navigation for a screen stack: it can close the soft keyboard, notifies the data
 * manager about the container being closed, and then pops the NavHostController back stack.
 * navigateUp chooses between closing the keyboard and navigating. navigateUpAndNotify hides the
 * current layer, sends close or cancel-click events and re-registers an enclosing modal block,
 * then pops the back stack on the main dispatcher. screenStackNames turns the current back stack
 * into titles, newest first. The controller is read from ApplicationStatus on every access, so
 * each call acts on whichever controller is current at that moment.
 */
package com.quavodex.ses.scspt.domain.interactor

import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import android.os.IBinder

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.model.findAncestorByType
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.utils.isHomeRoute

class NavigationInteractor(
    private val applicationStatus: ApplicationStatus,
    private val keyboardInteractor: SoftKeyboardInteractor,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainersManager: AppContainerDecorator,
    private val mainDispatcher: CoroutineDispatcher
) {

    /**
     * Picks out a visible dialog-cancel button inside a submits band; navigateUpAndNotify clicks
     * such a button only when the closing container has no ON_CLOSE registration.
     */
    val isDialogCancelButton: (AppContainer) -> Boolean = { component ->
        component is AppButton
            && component.mold == AppButton.Mold.DIALOG_CANCEL
            && component.parent is AppSubmitsBand
            && component.visible
    }

     val currentNavController: NavHostController?
        get() = applicationStatus.currentNavController.value

    /**
     * Without force, an open keyboard with a window token is closed and navigation is skipped, so
     * the first back press only dismisses the keyboard. With force, both happen. Nothing happens
     * when no controller is set.
     */
    suspend fun navigateUp(container: AppContainer? = null, windowToken: IBinder? = null, force: Boolean = false) {
        currentNavController?.let { n ->
            val isKeyboardOpen = keyboardInteractor.isOpen()
            if (!force) {
                if (isKeyboardOpen && windowToken != null) {
                    keyboardInteractor.close(windowToken)
                } else {
                    navigateUpAndNotify(n, container)
                }
            } else {
                if (isKeyboardOpen && windowToken != null) {
                    keyboardInteractor.close(windowToken)
                }
                navigateUpAndNotify(n, container)
            }
        }
    }

    suspend fun navigateUpAndNotify(n: NavHostController, container: AppContainer?) {
        coroutineScope {
            if (applicationStatus.isOfflineScenario) {
                // In the offline scenario no close handling runs, yet navigateUp below still
                // pops the back stack.
                return@coroutineScope
            }

            // The nearest AppBlockContainer ancestor counts as the current layer only if it has no
            // flyout and at most one AppBlockViewContainer child. Only that layer is hidden.
            val currentLayer = container?.let { currentComponent ->
                currentComponent.findAncestorByType<AppBlockContainer> { true }?.takeIf { flyout ->
                    flyout.getFlyout() == null &&
                    flyout.children.filterIsInstance<AppBlockViewContainer>().size <= 1
                }
            }

            currentLayer?.visible = false

            // A null container takes this branch because both sides are null, and the inner check
            // then skips onClose. A non-null container takes it only when it is an
            // AppBlockContainer that is its own flyout.
            if (container == ((container as? AppBlockContainer)?.getFlyout())) {
                if (container != null) {
                    dataManagerProvider.dataManager.onClose(container.uuid)
                }
            } else {
                // Dispose of the flyout of the closed block container.
                (container as? AppBlockContainer)?.getFlyout()?.let {
                    dataManagerProvider.dataManager.onClose(it.uuid)
                }

                container?.technicalAttributes?.set("doOnCreate", false)

                container?.let {
                    val interchange = it.findAncestorByType<AppBlockContainer> { componentParent ->
                        componentParent.blockCategory == BlockCategories.ACTIONTYPE_MODAL
                    }

                    // Show the enclosing modal block again from its latest state, without a flyout
                    interchange?.let { container ->
                        val latest = container.latest() ?: container
                        // Registration goes through the JSONParser singleton's decorator, not the
                        // injected appContainersManager.
                        val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
                        (latest as AppBlockContainer).addFlyout(null)
                        appContainerDecorator.addAppContainer(latest)
                        // Emits the modal ancestor's own uuid, even when the re-registered block
                        // is its latest state.
                        applicationStatus.currentViewUUIDFlow.emit(interchange.uuid)
                    }
                }
            }

            // An ON_CLOSE registration takes precedence; a cancel button is looked up and clicked
            // only when the container lacks one.
            container?.let {
                // In case we have an AppContainer registered on ON_CLOSE event
                if (it.registeredEvents?.contains("ON_CLOSE") == true) {
                    dataManagerProvider.dataManager.onClose(it.uuid)
                }
                // In case we have a "cancel" button to handle close of the confirmation dialog
                else {
                    it.findComponent { component -> isDialogCancelButton(component) }?.let { button ->
                        val dataManager = dataManagerProvider.dataManager
                        dataManager.onClick(button)
                    }
                }

            }
        }
        // Runs after the coroutineScope finishes, including the offline early return, so the back
        // stack is always popped.
        withContext(mainDispatcher) { n.navigateUp() }
    }

    @Suppress("UNUSED")
    suspend fun navigateUpByUuid(uuid: String?, windowToken: IBinder?, force: Boolean) {
        // A null or unknown uuid yields a null container, so navigation still happens without any
        // close handling.
        navigateUp(uuid?.let { appContainersManager.getAppContainer(it) }, windowToken, force)
    }

    /**
     * Maps each back stack entry to a title and reverses the list so the top entry comes first;
     * returns an empty list when there is no controller or back stack. Non-home entries read the
     * viewUUID argument, find an AppBlockContainer in that container and take its mainTitle.
     */
    @Suppress("kotlin:S3776")
    fun screenStackNames(): List<String?> = currentNavController?.currentBackStack?.value?.map { navBackStackEntry ->
        if (navBackStackEntry.isHomeRoute()) {
            // The home title comes from the menu root child at the selected choice's index, or
            // index 0 without a selected area. If no choice matches, indexOfFirst gives -1,
            // getOrNull returns null and the title is null.
            applicationStatus.menuRootNode?.let { menuRootNode ->
                when (val containerChild = menuRootNode.children?.getOrNull(
                    menuRootNode.lastSelectedArea?.let { selectOne ->
                        selectOne.choiceItems?.indexOfFirst { it.uuid == selectOne.selectedUuid }
                    } ?: 0
                )) {
                    is AppFrameArea -> containerChild.title
                    else -> null
                }
            }
        } else {
            (navBackStackEntry.arguments?.getString("viewUUID") ?: "").let { viewUuid ->
                appContainersManager.getAppContainer(viewUuid)?.let { appContainer ->
                    appContainer.findComponent(true) { c -> c is AppBlockContainer } as? AppBlockContainer
                }?.mainTitle
            }
        }
    }?.reversed() ?: emptyList()
}
