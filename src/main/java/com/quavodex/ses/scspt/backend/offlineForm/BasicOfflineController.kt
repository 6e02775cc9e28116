package com.quavodex.ses.scspt.backend.offlineForm

import androidx.annotation.CallSuper
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.communication.isUnavailable
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier
import com.quavodex.ses.scspt.model.removeAppContainerRecursive
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.utils.PopOverNavigator
import com.quavodex.ses.scspt.utils.isHomeRoute
import com.quavodex.ses.scspt.utils.navDialog.NavDialogNavigator
import com.quavodex.ses.scspt.utils.safeBoolean
import com.quavodex.ses.scspt.utils.safeVarAllowAll
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Abstract controller for handling offline/online use cases.
 * Manages the lifecycle of offline forms and synchronization with server-side data.
 *
 * @param ctx The offline controller context containing dependencies
 *
 * @see OfflineControllerContext
 */
abstract class BasicOfflineController(
    val ctx: OfflineControllerContext,
) {
    /** The currently active offline form container */
    var offlineForm by safeVarAllowAll<AppBlockContainer?>(null)

    private var allowMergeShadowFormInBg by safeBoolean()

    /** The shadow form used for server-side data synchronization */
    var shadowForm by safeVarAllowAll<AppBlockContainer?>(null)

    private val managedShadowFormContainers = CopyOnWriteArrayList<String>()

    var isLoadingShadowForm by safeVarAllowAll(false)

    var isComingFromOffline by safeVarAllowAll(false)

    /** Whether the use case will be refreshed with a new shadow form */
    var willReopen: Boolean by safeVarAllowAll(false)
        private set

    /** Coroutine scope for the current use case */
    var useCaseScope: CoroutineScope by safeVarAllowAll(ClosedUseCaseCoroutineScope)
        private set

    private var useCaseScopeJob: Job? = null
    private var onlineJob: Job? = null
    private var offlineJob: Job? = null
    private var observeNavStackJob: Job? = null
    private var bgShadowFormContinuation: CancellableContinuation<AppContainer?>? = null

    init {
        ctx.appCoroutineScope.launch {
            ctx.asyncAppDesktopAsyncRunningNotifier.initDesktopFlowReadOnly.collect { initDesktop ->
                if (initDesktop is AppDesktopAsyncRunningNotifier.InitDesktop.Finished) {
                    onAppDesktopFinished(initDesktop.triggeredByServer)
                }
            }
        }
    }

    /**
     * Called when an AppDesktop finishes initialization
     */
    open fun onAppDesktopFinished(triggeredByServer: Boolean) {}

    /**
     * Checks if this offline controller can handle the given container
     */
    abstract fun canHandleContainer(container: AppContainer): Boolean

    /**
     * Sends a request within the offline scenario.
     */
    abstract fun sendOfflineRequest(
        builder: ArdRequestBuilder,
        container: AppContainer,
        handler: SenderHandler,
    )

    /**
     * Checks if this offline controller can handle the given frame
     */
    abstract fun canHandleFrame(frame: AppFrameOfflineBlockContainer): Boolean

    /**
     * Called when the connection becomes unavailable while the use case is initialized
     */
    open fun onUseCaseInit(
        wasOnline: Boolean,
        offlineSince: Long,
        offlineScope: CoroutineScope,
    ) {}

    /**
     * Called when the offline form is updated with a new frame
     */
    open suspend fun updateOfflineForm(offlineFrame: AppFrameOfflineBlockContainer) {
        // A new frame while the use case is in the foreground closes the running use case before
        // the offline form is replaced.
        if (isUseCaseInForeground) {
            resetUseCase()
        }
        offlineForm = offlineFrame.offlineBlock
    }

    /**
     * Called within the online scope to merge the loaded shadow form
     */
    open fun onMergeShadowForm(
        wasOnline: Boolean,
        onlineScope: CoroutineScope,
    ) {
    }

    /**
     * Called when the shadow form has been loaded from the server
     */
    open fun onShadowFormLoaded(shadowForm: AppBlockContainer) {}

    /**
     * Called after the shadow form has been loaded from the server, but just right before merging it with the [offlineForm].
     */
    open fun onBeforeMerge(shadowForm: AppBlockContainer) {}

    /**
     * Called when the shadow form has been cleared
     */
    open fun onShadowFormCleared(willReopen: Boolean) {}

    /**
     * Called when the offline use case has been opened
     */
    open fun onUseCaseOpened() {}

    /**
     * Called when a container is popped from the navigation stack
     */
    open fun onContainerPopped(container: AppContainer) {
        // Only popping the container of this controller closes the use case; other popped
        // containers are ignored.
        if (container == offlineContainer) {
            resetUseCase(false)
        }
    }

    /**
     * Gets the current offline container being handled
     */
    open val offlineContainer: AppContainer? get() = offlineForm

    /**
     * Called when the user logs out
     */
    @CallSuper
    open fun onLogout() {
        offlineForm = null
        shadowForm = null
        ctx.applicationStatus.isOfflineScenario = false
        // Restorable use cases running in the background keep their scope and jobs across logout;
        // only the form state is cleared.
        if (isUseCaseInForeground || !isRestorableUseCase) {
            Timber.d("$useCaseTag Use case closed via logout!")
            cancelOfflineJobs()
            useCaseScopeJob?.cancel()
            useCaseScope = ClosedUseCaseCoroutineScope
            observeNavStackJob?.cancel()

            // Cancelling the continuation makes a waiting triggerServiceLinkInBackground call
            // return null.
            bgShadowFormContinuation?.cancel()
            bgShadowFormContinuation = null

            isLoadingShadowForm = false
        }
    }

    /**
     * Shows an application status with a message
     * @param container the container that triggered this status
     * @param message the text to display on the application status
     */
    fun showApplicationStatus(
        container: AppContainer,
        message: String,
    ) {
        // Inside an action type list container, the status is added manually so the list can access it afterward.
        if ((container.parent as? AppBlockContainer)?.blockCategory == BlockCategories.ACTIONTYPE_LIST && offlineContainer == container) {
            ctx.applicationStatus.displayNewFragmentInNavigation(
                container,
                message,
            )
        } else {
            ctx.applicationStatus.displayNewFragment(
                container,
                message,
                null,
            )
        }
        ctx.applicationStatus.isOfflineScenario = true
    }

    /**
     * Cancels offline use case related jobs
     */
    fun cancelOfflineJobs() {
        onlineJob?.cancel()
        offlineJob?.cancel()
    }

    /**
     * Trigger the offline service link from the outside.
     */
    fun triggerOfflineServiceLink() {
        resetUseCase(wasTriggeredByServer = true)
        val offlineParent = offlineForm?.parent
        if (offlineParent is AppFrameOfflineBlockContainer) {
            triggerServiceLink(offlineParent)
        }
    }

    /**
     * Trigger the service link for the given offline frame container
     */
    fun triggerServiceLink(offlineFrame: AppFrameOfflineBlockContainer) {
        val serviceLink = offlineFrame.serviceLink
        Timber.d("$useCaseTag Trigger ${serviceLink?.id} ")

        val offlineContainer = offlineFrame.offlineBlock
        if (!isUseCaseInForeground) {
            ctx.applicationStatus.isOfflineScenario = true
            Timber.d("$useCaseTag Use case is in foreground. Enter offline case scenario (isOfflineScenario: ${ctx.applicationStatus.isOfflineScenario})")
            // A new scope is only created when no use case is in the foreground, so repeated
            // service link triggers reuse the running collector.
            val useCaseScope = OpenedUseCaseCoroutineScope(ctx.appCoroutineScope)
            this.useCaseScope = useCaseScope

            Timber.d("$useCaseTag Init use case")

            val job =
                useCaseScope.launch {
                    // Debounced by 500 ms so that quick flapping between states does not restart
                    // the online/offline handling; collectLatest cancels the handler of the
                    // previous state when a new one arrives.
                    ctx.connectionQualityStatus.offlineOnlineFlow()
                        .debounce(500)
                        .collectLatest { statusPair ->
                            val oldStatus = statusPair.previous
                            val currentStatus = statusPair.current
                            // Going from an unavailable status back to ONLINE re-runs the service
                            // link with wasTriggeredByServer = true, which keeps the use case
                            // scope and only refreshes the shadow form.
                            if (currentStatus == Status.ONLINE && oldStatus.isUnavailable) {
                                Timber.d("$useCaseTag Online. Cancel Offline scopes")
                                // Read and cleared by onShadowFormObtained, which passes it to
                                // onMergeShadowForm as wasOnline.
                                isComingFromOffline = true
                                cancelOfflineJobs()

                                triggerOfflineServiceLink()
                            } else if (currentStatus.isUnavailable) {
                                Timber.d("$useCaseTag Offline. Cancel Online scopes")
                                cancelOfflineJobs()
                                // Drops the shadow form so that, when the connection returns, a
                                // fresh one is requested instead of merging stale server data.
                                shadowForm = null
                                // A restorable use case for which offlineCallback returns true is
                                // left alone and onUseCaseInit is not called again.
                                if (ctx.offlineCallback() && isRestorableUseCase) {
                                    // the use case is not initialized again
                                } else {
                                    offlineJob =
                                        launch {
                                            onUseCaseInit(
                                                oldStatus == Status.ONLINE,
                                                ctx.offlineSince.getOfflineSinceMillis(),
                                                this,
                                            )
                                        }
                                }
                            } else {
                                Timber.d("$useCaseTag. Unhandled status (${oldStatus}, $currentStatus)")
                            }
                        }
                }

            job.invokeOnCompletion { Timber.d("$useCaseTag Use case scope closed") }
            this.useCaseScopeJob = job
        }

        offlineFrame.serviceLink?.let { button ->
            fun handleServiceLinkInternal(button: AppButton) {
                if (!willReopen) {
                    showOfflineTitle()
                }
                openUseCase()
            }
            if (!isConnectionOffline()) {
                val shadowForm = this.shadowForm
                // don't fetch the shadow form again if it is already being loaded
                if (isLoadingShadowForm || (shadowForm != null && !isDifferentDesktop(shadowForm))) {
                    if (shadowForm != null && !isDifferentDesktop(shadowForm)) {
                        Timber.d("$useCaseTag Shadow form is already already loaded. Skip to merge")
                        onShadowFormObtained(shadowForm)
                    } else {
                        Timber.d("$useCaseTag Shadow form is already loading")
                    }
                } else {
                    // Request shadow form in online mode
                    isLoadingShadowForm = true
                    Timber.d("$useCaseTag Request shadow form from server, click service link")
                    ctx.appCoroutineScope.launch {
                        Timber.d("$useCaseTag Press the service link...")
                        ctx.onlineDataManager.onClick(button)
                    }
                }
            }
            // Runs in both online and offline cases, so the use case is opened even when no shadow
            // form can be requested.
            handleServiceLinkInternal(button)

            ctx.applicationStatus.isOfflineScenario = true
        }
    }

    /**
     * Keeps a coroutine suspended until the given Service Link has been triggered and a shadow form
     * is successfully obtained in the background (no UI).
     *
     * In case the shadow form has successfully loaded in foreground before this method is called,
     * then it returns immediately with the loaded shadow form.
     *
     * Returns null if no shadow form could be obtained within the given duration.
     */
    suspend fun triggerServiceLinkInBackground(
        offlineFrame: AppFrameOfflineBlockContainer,
        duration: Long,
        durationUnit: TimeUnit,
        ensureMerge: Boolean,
    ): AppContainer? =
        runCatching {
            // When true, onShadowFormObtained merges the shadow form even while the use case is in
            // the background; it is reset after a merge or on failure.
            allowMergeShadowFormInBg = ensureMerge
            val durationMillis = durationUnit.toMillis(duration)
            withTimeout(durationMillis) {
                // The continuation is resumed by onShadowFormObtained, cancelled by resetUseCase
                // or onLogout, or ends when withTimeout expires; all failures, including timeout
                // and cancellation, become null through getOrElse.
                suspendCancellableCoroutine<AppContainer?> { continuation ->
                    val serviceLink = offlineFrame.serviceLink
                    if (serviceLink != null) {
                        if (isUseCaseInForeground) {
                            if (shadowForm == null) {
                                Timber.d("$useCaseTag/WORKER Shadow form is loading in foreground after use case was opened...")
                                // Stored so that onShadowFormObtained can hand the
                                // foreground-loaded form to this worker as well.
                                bgShadowFormContinuation = continuation
                            } else if (continuation.isActive) {
                                Timber.d("$useCaseTag/WORKER Shadow form already loaded from foreground...")
                                // return the obtained shadow form
                                continuation.resume(shadowForm)
                            }
                        } else {
                            isLoadingShadowForm = true
                            // keep the continuation to resume when the shadow form has been loaded
                            bgShadowFormContinuation = continuation
                            ctx.appCoroutineScope.launch {
                                Timber.d("$useCaseTag/WORKER Shadow form is loading...")
                                Timber.d("$useCaseTag/WORKER Press the service link...")
                                ctx.onlineDataManager.onClick(
                                    serviceLink,
                                )
                            }
                        }
                    } else {
                        // Without a service link no shadow form can ever arrive, so the wait is
                        // cancelled at once and the caller gets null.
                        continuation.cancel()
                    }
                }
            }
        }.getOrElse {
            allowMergeShadowFormInBg = false
            isLoadingShadowForm = false
            null
        }

    /**
     * Opens the use case and keeps track of the NavController's backstack changes
     */
    private fun openUseCase() {
        Timber.d("$useCaseTag Use case ${if (willReopen) "will refresh with a new shadow form" else "opened"}")

        observeNavStackJob?.cancel()
        observeNavStackJob =
            useCaseScope.launch {
                // Throws inside the coroutine when no navigator of this type is registered, ending
                // the observation of all three back stacks.
                val scope =
                    navController
                        ?.navigatorProvider
                        ?.getNavigator(ComposeNavigator::class.java)
                        ?.backStack
                        ?: throw IllegalStateException("$useCaseTag must be opened within ${ComposeNavigator::class.simpleName}")

                val virtualDestinationsOwner =
                    navController
                        ?.navigatorProvider
                        ?.getNavigator(NavDialogNavigator::class.java)
                        ?.backStack
                        ?: throw IllegalStateException("$useCaseTag must be opened within ${NavDialogNavigator::class.simpleName}")

                val popOverBackStack =
                    navController
                        ?.navigatorProvider
                        ?.getNavigator(PopOverNavigator::class.java)
                        ?.backStack
                        ?: throw IllegalStateException("$useCaseTag must be opened within ${PopOverNavigator::class.simpleName}")

                // The nav stack of ComposeNavigator is observed only for containers inside an action type list.
                if ((offlineContainer?.parent as? AppBlockContainer)?.blockCategory == BlockCategories.ACTIONTYPE_LIST) {
                    collectBackStack(scope)
                }
                collectBackStack(virtualDestinationsOwner)
                collectBackStack(popOverBackStack)
            }

        // Reset after launching observation so the log above still reports whether this was a
        // refresh.
        willReopen = false
        onUseCaseOpened()
    }

    /**
     * Collects the given backstack and notifies about the containers popped when the stack shrinks
     */
    private fun CoroutineScope.collectBackStack(backStackFlow: StateFlow<List<NavBackStackEntry>>) {
        launch {
            var oldStack = backStackFlow.value
            var oldStackSize = oldStack.size
            backStackFlow.collect { backStack ->
                val newStackSize = backStack.size
                // Only shrinking stacks are inspected; entries whose viewUUID is missing map to an
                // empty UUID and are ignored when no container matches.
                if (newStackSize < oldStackSize) {
                    (oldStack subtract backStack.toSet()).forEach { entry ->
                        ctx.appContainerDecorator
                            .getAppContainer(entry.arguments?.getString("viewUUID") ?: "")
                            ?.let { onContainerPopped(it) }
                    }
                }
                oldStackSize = newStackSize
                oldStack = backStack
            }
        }
    }

    /**
     * Resets the offline use case
     * @param wasTriggeredByServer if set to true, the use case will be refreshed with a new shadow form
     * @param isManualClose if set to true, the back stack is handled when a foreground use case is closed
     * @param willOpenUseCase if set to true, the offline scenario is kept
     */
    fun resetUseCase(
        wasTriggeredByServer: Boolean = false,
        isManualClose: Boolean = false,
        willOpenUseCase: Boolean = false,
    ) {
        // With wasTriggeredByServer true only the shadow form state is cleared; the scope, jobs
        // and waiting worker stay alive so the use case can be refreshed in place.
        willReopen = wasTriggeredByServer
        shadowForm = null

        Timber.d("$useCaseTag Shadow form cleared. Will refresh: $wasTriggeredByServer")
        isLoadingShadowForm = false

        if (!wasTriggeredByServer) {
            Timber.d("$useCaseTag Closing use case")

            // cancel a worker waiting for the shadow form
            bgShadowFormContinuation?.cancel()
            bgShadowFormContinuation = null

            if (!willOpenUseCase) {
                ctx.applicationStatus.isOfflineScenario = false
                Timber.d("$useCaseTag Use case was in foreground. Exit offline case scenario (isOfflineScenario: ${ctx.applicationStatus.isOfflineScenario})")
            }
            // Back stack handling only applies when the user closes a restorable foreground use
            // case; server-triggered or automatic resets keep the navigation as it is.
            if (isUseCaseInForeground && isRestorableUseCase && isManualClose) {
                handleBackStackOnCloseUseCase()
            }
            cancelOfflineJobs()
            useCaseScopeJob?.cancel()
            useCaseScope = ClosedUseCaseCoroutineScope
            observeNavStackJob?.cancel()
        }
        onShadowFormCleared(wasTriggeredByServer)

        // Registered shadow containers are always removed, also on a server-triggered refresh, so
        // the decorator does not keep containers of a discarded shadow form.
        managedShadowFormContainers.forEach {
            ctx.appContainerDecorator.removeAppContainer(uuid = it)
        }
        managedShadowFormContainers.clear()
    }

    /**
     * Register this container to be managed by this controller (key: uuid).
     * This means removing it automatically when the form is removed.
     */
    fun registerShadowContainer(appContainer: AppContainer) {
        // A container is kept only if it or one of its ancestors has the shadow form's id; with no
        // shadow form the key is null and the container is registered only if some ancestor also
        // has a null id.
        val shadowConnectionKey = shadowForm?.id
        var isShadowForm = false
        var currentContainer: AppContainer? = appContainer
        while (currentContainer != null) {
            if (currentContainer.id == shadowConnectionKey) {
                isShadowForm = true
                break
            }
            currentContainer = currentContainer.parent
        }
        if (isShadowForm) {
            managedShadowFormContainers.add(appContainer.uuid)
            ctx.appContainerDecorator.addAppContainer(appContainer)
        }
    }

    /**
     * All frames of the home screen should be closed if the use case is not managed by a frame
     */
    private fun handleBackStackOnCloseUseCase() {
        // Blocks the calling thread until navigation has run on the main thread; calling this from
        // the main thread itself would deadlock.
        runBlocking(Dispatchers.Main) {
            val backStack =
                navController
                    ?.currentBackStack
                    ?.value
            if (backStack
                    ?.lastOrNull()
                    // only proceed if the last route is not an home route, in which case we have nothing to do.
                    ?.takeIf { !it.isHomeRoute() } != null
            ) {
                // go back to the home route
                navController?.popBackStack("home{screenType}?{viewUUID}/{title}?{targetUUID}", false)
                // The child keeps runBlocking waiting until the back stack reaches a home route,
                // so callers continue only after navigation has settled.
                launch {
                    navController?.currentBackStackEntryFlow?.first {
                        it.isHomeRoute()
                    }
                }
            }
        }
    }

    /**
     * Called when the shadow form has been successfully loaded
     */
    fun onShadowFormObtained(shadowForm: AppBlockContainer) {
        // Captured before the flag is cleared so the merge still knows the form was reloaded after
        // being offline.
        val wasTriggeredByServer = isComingFromOffline
        isComingFromOffline = false

        this.shadowForm = shadowForm
        isLoadingShadowForm = false
        val hasActiveOfflineController = bgShadowFormContinuation?.isActive ?: false
        Timber.d("$useCaseTag Shadow form obtained from server. Has worker in background: $hasActiveOfflineController")
        // remove the already used shadow form subtree
        ctx.appContainerDecorator.removeAppContainerRecursive(
            shadowForm.uuid,
        )
        if (hasActiveOfflineController) {
            Timber.d("$useCaseTag Shadow form loaded, send to worker processing...")
            onShadowFormLoaded(shadowForm)
            // Resumed before the merge so the waiting worker receives the form regardless of
            // whether a merge follows.
            bgShadowFormContinuation?.resume(shadowForm)
            bgShadowFormContinuation = null
        } else {
            Timber.d("$useCaseTag Shadow form loaded, no workers in background active...")
        }
        if (allowMergeShadowFormInBg || isUseCaseInForeground || !isRestorableUseCase) {
            Timber.d("$useCaseTag Shadow form loaded, proceed to merge and after, relaunch online scope ")
            // onShadowFormLoaded was already called for the worker above; this keeps it to one
            // call per obtained form.
            if (!hasActiveOfflineController) {
                // don't call it twice, should be called only when there's no background handler
                onShadowFormLoaded(shadowForm)
            }
            onBeforeMerge(shadowForm)
            allowMergeShadowFormInBg = false
            willReopen = false
            // Cancels a merge still running for an earlier shadow form before starting the new
            // one.
            onlineJob?.cancel()
            onlineJob =
                useCaseScope.launch {
                    onMergeShadowForm(
                        wasTriggeredByServer,
                        this,
                    )
                }
        }
    }

    /**
     * Shows the offline form title in the application status
     */
    open fun showOfflineTitle() {
        offlineForm?.let {
            showApplicationStatus(
                container = it,
                message = it.mainTitle ?: "",
            )
        }
    }

    /**
     * Checks if the current use case can be restored after going offline
     */
    open val isRestorableUseCase: Boolean get() = this !is FrameAreaUserMenuController

    /**
     * Checks if the shadow form is from a different desktop than the offline form
     */
    fun isDifferentDesktop(shadowContainer: AppBlockContainer): Boolean {
        // Returns true (different) when there is no offline form or no AppDesktop ancestor is
        // found, forcing a new shadow form request.
        var desktopOfOfflineForm: AppContainer? = offlineForm ?: return true
        while (desktopOfOfflineForm != null && desktopOfOfflineForm !is AppDesktop) {
            desktopOfOfflineForm = desktopOfOfflineForm.parent
        }
        val offlineDesktop = desktopOfOfflineForm as? AppDesktop ?: return true

        val targetDesktopUUID = offlineDesktop.uuid
        var desktopOfShadowForm: AppContainer? = shadowContainer
        while (desktopOfShadowForm != null && desktopOfShadowForm !is AppDesktop) {
            desktopOfShadowForm = desktopOfShadowForm.parent
        }

        // A shadow form without a desktop ancestor compares against null and is therefore treated
        // as different.
        return targetDesktopUUID != (desktopOfShadowForm as? AppDesktop)?.uuid
    }

    /**
     * Checks if the connection is currently offline
     */
    fun isConnectionOffline(): Boolean =
        ctx.connectionQualityStatus.getStatus() == Status.OFFLINE ||
            ctx.connectionQualityStatus.getStatus() == Status.SERVER_OFF

    /**
     * Checks if the use case is currently in the foreground
     */
    val isUseCaseInForeground: Boolean
        get() = useCaseScope.let { it is OpenedUseCaseCoroutineScope && it.isActive }

    /**
     * The log prefix for use case related messages
     */
    val useCaseTag: String
        get() = "[UseCase - ${this::class.simpleName}]"

    /** The current navigation controller */
    val navController get() = ctx.applicationStatus.currentNavController.value

    /**
     * Wrapper class for the closed state of the use case
     */
    object ClosedUseCaseCoroutineScope : CoroutineScope {
        override val coroutineContext: CoroutineContext = EmptyCoroutineContext
    }

    /**
     * Wrapper class for the opened state of the use case
     */
    class OpenedUseCaseCoroutineScope constructor(
        context: CoroutineScope,
    ) : CoroutineScope {
        /**
         * The job is built from the parent scope's Job, so cancelling the app scope also ends
         * every coroutine launched in this use case scope.
         */
        private val job = Job(context.coroutineContext[Job])

        override val coroutineContext: CoroutineContext get() = job

        /** State of the job backing this scope */
        val isActive get() = job.isActive
    }

    companion object {
        /** Dummy UUID used for offline operations */
        const val dummyDtoUUID = "\$offlinedto"
    }
}
