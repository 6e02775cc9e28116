/*
 * Reacts to connection-status changes for one screen's dialog header: it adds the state
 * container's status panels to the header, shows the no-connection banner and later an offline
 * indicator, disables the screen's container tree while offline, and on BREAKDOWN shows a
 * connecting view in the action bar or a frame header. Each visible change returns a Runnable that
 * undoes it. The observer keeps these Runnables and runs them when the status moves on. The shared
 * `state` map is filled by disableScreen and emptied by the Runnable it returns, and other code
 * can adjust it through addEnabledState and removeEnabledState.
 */
package com.quavodex.ses.scspt.model

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.databinding.EscalationLevel1Binding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.DialogHeader
import com.quavodex.ses.scspt.ui.MainActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationConnectionStatusInfoManager @Inject constructor(
    val applicationStatus: ApplicationStatus,
    private val appContainersManager: AppContainersManager,
    private val appStateContainerResourceManager: AppStateContainerResourceManager,
    internal val connectionQuality: ConnectionQuality,
) {

    /**
     * Held weakly so a registered header does not keep its views alive; entries whose header was
     * already collected are skipped by clearObservers.
     */
    private val headers = mutableListOf<WeakReference<DialogHeader>>()

    /**
     * Maps a container uuid to the enabled value that restoring will write back; only the first
     * value recorded per uuid is kept until the map is cleared.
     */
    private val state = mutableMapOf<String, Boolean>()


    /**
     * Banner timing in milliseconds; total() is 200 + 200 + 4000 = 4400, which is how long after a
     * status change the offline indicator replaces the banner.
     */
    class Animated() {
        var durationIn: Long = 200
        var durationOut: Long = 200
        var autoCloseAfter: Long = 4000

        fun total(): Long {
            return durationIn + durationOut + autoCloseAfter
        }

    }

    /**
     * Lets every header that is still alive drop its own observers, then forgets all headers, so
     * later status changes reach only headers registered again.
     */
    fun clearObservers() {
        // clear headers and their statusViews
        headers.forEach {
            it.get()?.clearObservers()
        }
        headers.clear()
    }

    /**
     * Does nothing unless the view contains R.id.dialog_header and a state container component is
     * present; the other panels are added once, and the no-connection panel is re-added on each
     * status emission.
     */
    fun initializeStatusInfoComponents(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        view: View,
        factory: GuiComponentFactory,
    ) {

        val header = view.findViewById<DialogHeader>(R.id.dialog_header)
        val stateMachine = applicationStatus.stateContainerComponent.value

        if (stateMachine == null || header == null) return

        // Registered before any panel is added, so clearObservers can reach this header's
        // observers.
        headers.add(WeakReference(header))

        stateMachine.mobileLoggingPanel?.let { panel ->
            header.addStatusView(lifecycleOwner, panel, "loggingPanel", factory)
        }

        stateMachine.mobileLoggingUploadPanel?.let { panel ->
            header.addStatusView(lifecycleOwner, panel, "uploadingPanel", factory)
        }

        stateMachine.currentClientPanel?.let { panel ->
            header.addStatusView(lifecycleOwner, panel, "clientPanel", factory)
        }

        stateMachine.noConnectionPanel?.let { panel ->

            var toolbarConnectingRunnable: Runnable? = null
            // These three undo actions are captured by the observer lambda and live across its
            // calls; a null value means nothing is pending.
            var enableScreenRunnable: Runnable? = null
            var transitionToServerOffRunnable: Runnable? = null
            connectionQuality.mldStatus.observe(lifecycleOwner) {
                header.addStatusView(lifecycleOwner, panel, "noConnectionpanel", factory)
                // The animated attribute is removed on every emission and set again only for
                // OFFLINE or SERVER_OFF, so the banner is animated only in those states.
                panel.technicalAttributes.remove("animated")
                header.removeOfflineIndicator()
                // Any status other than BREAKDOWN removes the connecting view; a repeated
                // BREAKDOWN instead replaces the stored Runnable with a new one.
                if (it != ConnectionQuality.Status.BREAKDOWN) {
                    toolbarConnectingRunnable?.run()
                    toolbarConnectingRunnable = null
                }

                // Moving between OFFLINE and SERVER_OFF keeps the screen disabled; the next
                // disableScreen call adds only uuids not yet saved, so the original values
                // survive.
                if (it != ConnectionQuality.Status.OFFLINE && it != ConnectionQuality.Status.SERVER_OFF) {
                    enableScreenRunnable?.run()
                    enableScreenRunnable = null
                }

                when (it) {
                    ConnectionQuality.Status.SERVER_OFF, ConnectionQuality.Status.OFFLINE -> {
                        // switch to the offline indicator once the banner animation has finished,
                        // unless such a transition is already scheduled
                        if (transitionToServerOffRunnable == null) {
                            transitionToServerOffRunnable = Runnable {

                                // hide message, just in case if it was visible
                                panel.visible = false
                                header.addOfflineIndicator(context)
                                transitionToServerOffRunnable = null
                            }

                            // Delay is 4400 minus the time since the status changed, e.g. a change
                            // 1000 ms ago gives 3400 ms; a negative result makes the Handler run
                            // it without delay.
                            val now = System.currentTimeMillis()
                            val time = now - connectionQuality.status.changeTimestamp
                            header.postDelayed(transitionToServerOffRunnable, Animated().total() - time)
                        }
                        panel.technicalAttributes["animated"] = Animated()
                        panel.visible = true
                        // Replaces any earlier restore Runnable; since all of them read the shared
                        // map, the latest one still restores every saved container.
                        enableScreenRunnable = disableScreen(context)
                    }

                    ConnectionQuality.Status.BREAKDOWN,
                    ConnectionQuality.Status.ONLINE,
                    ConnectionQuality.Status.UNDEFINED,
                    -> {
                        panel.visible = false
                        // Cancels a pending switch to the offline indicator so it cannot appear
                        // after the connection is back.
                        transitionToServerOffRunnable?.let { header.removeCallbacks(it) }
                        transitionToServerOffRunnable = null
                        if (it == ConnectionQuality.Status.BREAKDOWN) {

                            // for popovers and modals escalation level 1 is placed in the frame_header
                            val frameHeader = if (view.id == R.id.frame_view) {
                                view.findViewById<ViewGroup>(R.id.frame_header)
                            } else null

                            toolbarConnectingRunnable = displayEscalationLevel1Status(context, frameHeader)
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Puts back the action bar custom view that the connecting view replaced; if there was none,
     * custom display is switched off.
     */
    private class CustomRunnable(val context: MainActivity, val restoreCustomView: View?, val actionbar: ActionBar?) :
        Runnable {
        override fun run() {
            context.runOnUiThread {
                actionbar?.apply {
                    customView = restoreCustomView
                    if (restoreCustomView == null) setDisplayShowCustomEnabled(false)
                }
            }
        }
    }

    /**
     * Clears the whole frame header, which also removes the connecting view added to it.
     */
    private class CustomFrameHeaderTask(val context: MainActivity, val frameHeader: ViewGroup) : Runnable {
        override fun run() {
            context.runOnUiThread {
                frameHeader.removeAllViews()
            }
        }
    }

    /* shows the other children of the pop over toolbar again */
    private class CustomPopOverRunnable(val context: MainActivity, val toolbar: Toolbar, val actionbar: ActionBar?) :
        Runnable {

        /**
         * Only acts on the pop-over toolbar; the action bar's custom view at run time is left as
         * it is, and every other child is shown again.
         */
        override fun run() {
            context.runOnUiThread {
                if (toolbar.id == R.id.pop_over_toolbar) {
                    val customView = actionbar?.customView
                    toolbar.children.forEach {
                        if (it != customView)
                            it.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    /**
     * In the offline scenario the screen below the current one is disabled, otherwise the current
     * one; the container is looked up by the entry's "object" argument. If any lookup yields null
     * nothing is disabled, but the returned Runnable still restores whatever the map already
     * holds.
     */
    internal fun disableScreen(context: Context): Runnable {

        if (applicationStatus.isOfflineScenario) {
            (applicationStatus.currentNavController.value)?.previousBackStackEntry?.arguments?.let {
                it.getString("object")?.let {
                    appContainersManager.getAppContainer(it)?.let { dto ->
                        setDtoDisable(dto, state)
                    }
                }
            }
        } else {
            (applicationStatus.currentNavController.value)?.currentBackStackEntry?.arguments?.let {
                it.getString("object")?.let {
                    appContainersManager.getAppContainer(it)?.let { dto ->
                        setDtoDisable(dto, state)
                    }
                }
            }

        }

        return Runnable {
            // enable screen
            state.entries.forEach { (key, value) ->
                appContainersManager.getAppContainer(key)?.let { dto ->
                    dto.enabled = value
                }
            }
            // Emptied after restoring so the next disableScreen records fresh original values.
            state.clear()
        }
    }

    /**
     * Works through the container tree depth first; an AppButton with mold BLOCK_LINK_OFFLINE
     * keeps its state, but its children are still disabled. The saved value is true when the
     * container was enabled or disabledByClient, e.g. enabled = false and disabledByClient = true
     * saves true.
     */
    private fun setDtoDisable(dto: AppContainer, state: MutableMap<String, Boolean>) {

        if (dto !is AppButton || dto.mold != AppButton.Mold.BLOCK_LINK_OFFLINE) {
            if (!state.keys.contains(dto.uuid)) {
                state[dto.uuid] = dto.enabled || dto.disabledByClient
            }
            dto.enabled = false
        }
        dto.children.forEach { setDtoDisable(it, state) }
    }

    /**
     * Without an entry, the restore Runnable leaves this container untouched.
     */
    fun removeEnabledState(uuid: String) {
        state.remove(uuid)
    }

    /**
     * Replaces the value the restore Runnable will write for this uuid.
     */
    fun addEnabledState(uuid: String, enabled: Boolean) {
        state[uuid] = enabled
    }


    /**
     * Only a MainActivity gets the connecting view, and null is returned for any other context; a
     * null frameHeader selects the action bar path.
     */
    internal fun displayEscalationLevel1Status(context: Context, frameHeader: ViewGroup?): Runnable? {
        if (context is MainActivity) {
            val escalationLevelBinding = EscalationLevel1Binding.inflate(LayoutInflater.from(context))
            escalationLevelBinding.escalationTextView.text = appStateContainerResourceManager.connectingText

            return if (frameHeader == null) {
                displayEscalationLevel1StatusInToolbar(context, escalationLevelBinding.root)
            } else {
                displayEscalationLevel1StatusInFrame(context, frameHeader, escalationLevelBinding.root)
            }
        }
        return null
    }

    /**
     * Returns null, changing nothing, when there is no action bar or the connecting container is
     * already its custom view. Otherwise the current custom view is detached and kept for
     * restoring. The returned Runnable depends on the toolbar: on the pop-over toolbar the other
     * children are hidden, and on others the insets and padding are zeroed.
     */
    private fun displayEscalationLevel1StatusInToolbar(context: MainActivity, customView: View): Runnable? {
        context.supportActionBar?.also { actionbar ->

            var restoreCustomView: View? = null
            var customViewFound = false

            actionbar.customView?.apply {
                if (this.id == R.id.escalation_level_1_container) {
                    customViewFound = true
                } else {
                    restoreCustomView = this
                    // detach from the parent when existing
                    parent?.let {
                        (it as ViewGroup).removeView(this)
                    }
                }
            }
            if (!customViewFound) {
                actionbar.apply {
                    setDisplayShowCustomEnabled(true)
                    setCustomView(customView)

                    // modify toolbar
                    val parent = customView.parent.let { it as Toolbar }
                    // Stretches the connecting view across the toolbar width.
                    customView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                    if (parent.id == R.id.pop_over_toolbar) {
                        parent.children.forEach {
                            if (it != customView) {
                                it.visibility = android.view.View.GONE
                            }
                        }
                        return CustomPopOverRunnable(context, parent, context.supportActionBar)
                    } else {
                        parent.setContentInsetsAbsolute(0, 0)
                        parent.setPadding(0, 0, 0, 0)
                        return CustomRunnable(context, restoreCustomView, context.supportActionBar)
                    }
                }
            }
        }
        return null
    }

    /**
     * Everything else in the frame header is removed first, and the connecting view is placed in
     * grid column 0, centred horizontally; the returned task clears the header again.
     */
    private fun displayEscalationLevel1StatusInFrame(
        context: MainActivity,
        frameHeader: ViewGroup,
        customView: View,
    ): Runnable {
        // clear frame_header before filling with content
        frameHeader.removeAllViews()

        // create layout params for gridlayout, placed in the first column and centered horizontally
        val layoutParams = GridLayout.LayoutParams()
        layoutParams.width = GridLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = GridLayout.LayoutParams.WRAP_CONTENT
        layoutParams.columnSpec = GridLayout.spec(0)
        layoutParams.setGravity(Gravity.CENTER_HORIZONTAL)

        customView.layoutParams = layoutParams

        frameHeader.addView(customView)

        return CustomFrameHeaderTask(context = context, frameHeader = frameHeader)
    }


}
