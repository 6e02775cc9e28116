package com.quavodex.ses.scspt.core

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class AppDesktopAsyncRunningNotifier(
    manager: AppContainersManager,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Replay of one lets each new collector of asyncRunningFlow start from the latest desktop.
     * DROP_OLDEST means tryEmit never fails: a newer desktop displaces an older one that no
     * collector has taken yet.
     */
    private val appDesktopFlow = MutableSharedFlow<AppDesktop>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Same buffering as appDesktopFlow, so the suspending emit calls in startInitDesktop never
     * suspend and late subscribers still see the last InitDesktop event.
     */
    private val initDesktopFlow = MutableSharedFlow<InitDesktop>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Holds the coroutine that waits for the latest init request to finish, so a newer request can
     * cancel it.
     */
    private var startInitDesktopJob: Job? = null

    init {
        manager.addOnAddedListener(ContainerAddedDispatcher(this, 0))
    }

    /**
     * Called for each container added to the manager; a desktop becomes the one observed.
     */
    fun onContainerAdded(container: AppContainer) {
        when (container) {
            is AppDesktop -> {
                // tryEmit is used because this listener is not suspending.
                appDesktopFlow.tryEmit(container)
            }
            // If some other AppContainer will be needed - add here appContainerFlow
            else -> {}
        }
    }

    /**
     * Started means the desktop's asyncRunning was true when the state was built, and Finished
     * means it was false.
     */
    sealed class State(val appDesktop: AppDesktop) {
        override fun toString(): String = "${this::class.simpleName} dtid:${appDesktop.uuid}"
        class Started(appDesktop: AppDesktop) : State(appDesktop)
        class Finished(appDesktop: AppDesktop) : State(appDesktop)
    }

    sealed interface InitDesktop {
        val triggeredByServer: Boolean

        class Started(override val triggeredByServer: Boolean) : InitDesktop

        /**
         * Finished is a data class, so it compares by value, while Started compares by identity.
         */
        data class Finished(val appDesktop: AppDesktop, override val triggeredByServer: Boolean) :
            InitDesktop
    }

    /**
     * A new flow chain is built on each access. flatMapLatest drops the previous desktop's
     * property subscription once a new desktop arrives.
     */
    val asyncRunningFlow: Flow<State>
        get() = appDesktopFlow
            .flatMapLatest { appDesktop ->
                appDesktop
                    .onPropertiesChangeFlow { asyncRunning }
                    .map { appDesktop }
            }
            .map { appDesktop ->
                if (appDesktop.asyncRunning) State.Started(appDesktop)
                else State.Finished(appDesktop)
            }

    val initDesktopFlowReadOnly: SharedFlow<InitDesktop>
        get() = initDesktopFlow.asSharedFlow()

    fun observeInitDesktop(triggeredByServer: Boolean): Flow<State> {
        return if (triggeredByServer) {
            // This sentinel is compared by reference, because State does not override equals. No
            // real state can match it.
            val initialValue = State.Started(
                appDesktop = AppDesktop()
            )
            // The scan also emits its seed, and the filter drops it because c is the sentinel.
            // Trace S(A), F(A), S(B), F(B): S(B) passes because its uuid differs from F(A)'s, and
            // F(B) passes because p=S(B) differs from pp=F(A). A rerun of desktop A (S(A), F(A)
            // again) passes neither check.
            asyncRunningFlow
                // Keeps the last three states: (before previous to previous) to current
                .scan<State, Pair<Pair<State, State>, State>>(
                    initial = initialValue to initialValue to initialValue
                ) { acc, value ->
                    (acc.first.second to acc.second) to value
                }
                .filter { (previous, current) ->
                    val (pp, p) = previous
                    val c = current
                    when {
                        // Desktop is changed to another one
                        c != initialValue &&
                                c is State.Started &&
                                c.appDesktop.uuid != p.appDesktop.uuid -> true

                        /* Desktop finished after a switch to a new desktop
                         * or with no switch seen yet */
                        c != initialValue &&
                                c is State.Finished &&
                                (
                                        p is State.Started &&
                                                p.appDesktop.uuid != pp.appDesktop.uuid ||
                                                p == initialValue
                                        ) -> true

                        else -> false
                    }
                }
                .map { (_, current) -> current }
        } else {
            // Only Finished states pass. Back-to-back finishes of the same desktop uuid collapse
            // into one emission.
            asyncRunningFlow.filter {
                it is State.Finished
            }.distinctUntilChanged { old, new ->
                old.appDesktop.uuid == new.appDesktop.uuid
            }
        }
    }

    fun startInitDesktop(triggeredByServer: Boolean) {
        coroutineScope.launch {
            // Started is published before any waiting begins, so subscribers see Started before
            // the matching Finished.
            initDesktopFlow.emit(InitDesktop.Started(triggeredByServer))
            // Cancelling the previous waiter means only the most recent request reports a
            // Finished.
            startInitDesktopJob?.cancel()
            // This launch runs as a child of the enclosing coroutine, not directly in
            // coroutineScope.
            startInitDesktopJob = launch {
                asyncRunningFlow
                    .first { it is State.Finished }
                    .also {
                        // The event carries the desktop that finished and the flag of the request
                        // that started the wait.
                        initDesktopFlow.emit(InitDesktop.Finished(it.appDesktop, triggeredByServer))
                    }
            }
        }
    }
}
