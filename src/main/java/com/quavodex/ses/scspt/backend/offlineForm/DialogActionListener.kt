/*
 * Routes a dialog button click to one of several handlers, chosen by an integer action code and
 * applied to a target object of matching type. Codes 0 to 3 handle logout confirmation, clearing a
 * shared boolean, marking the IDP server as off and restarting the app. Any other code goes to the
 * PIN screen handler. The target must have the type its code expects, or the cast throws
 * ClassCastException.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import android.content.DialogInterface
import android.content.Intent
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.ui.MainActivity
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity
import com.quavodex.ses.scspt.ui.pin.PinScreen
import com.quavodex.ses.scspt.ui.pin.PinViewModel
import kotlin.jvm.internal.Ref

/**
 * Shared dialog click listener; [actionType] selects which handler runs on [target].
 */
class DialogActionListener(
    @JvmField val target: Any,
    @JvmField val actionType: Int,
) : DialogInterface.OnClickListener {
    /**
     * The button index in which is passed on only for logout. The other branches act on the click
     * alone.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionType) {
            DIALOG_ACTION_LOGOUT_CONFIRMED -> (target as FrameAreaUserMenuController).onLogoutConfirmed(
                which
            )

            // Setting the element of the shared Ref makes the change visible to whatever code
            // holds the same reference.
            DIALOG_ACTION_DISCARD_CANCEL -> (target as Ref.BooleanRef).element = false
            DIALOG_ACTION_IDP_SERVER_OFF -> (target as NetworkConnectionManagerImpl).setupConnectivity(
                Status.IDP_SERVER_OFF
            )

            // Relaunches MainActivity in a new task and finishes the current activity. It then
            // ends the process with status 0, so the app comes back up in a fresh process.
            DIALOG_ACTION_RESTART_APP -> {
                val fragment = target as DeveloperSettingsActivity.SettingsFragment
                val activity = fragment.requireActivity()
                val intent = Intent(activity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
                Runtime.getRuntime().exit(0)
            }

            else -> PinScreen.onDialogClick(target as PinViewModel)
        }
    }

    /**
     * The codes are private and run 0 to 3. Any other value, for example 4, falls to the PIN
     * handler.
     */
    companion object {
        private const val DIALOG_ACTION_LOGOUT_CONFIRMED = 0
        private const val DIALOG_ACTION_DISCARD_CANCEL = 1
        private const val DIALOG_ACTION_IDP_SERVER_OFF = 2
        private const val DIALOG_ACTION_RESTART_APP = 3
    }
}
