package com.quavodex.ses.scspt.ui.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quavodex.ses.scspt.log.newTemplate

/**
 * Receiver triggered when the IdP login screen (user interaction) is finished
 */
class IdpLoginReceiver: BroadcastReceiver() {

    private val log by newTemplate()

    /**
     * callback from Android OS for when the IdP login window was opened and completed (success/failure).
     * The final result will be sent via [intentSender]
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or a missing "requestCode" extra both yield a value matching neither
        // case, so the login is reported as cancelled.
        when(val resultCode = intent?.getIntExtra("requestCode", -1)) {
            Activity.RESULT_OK -> {
                log.t("onReceive RESULT_OK: ${Activity.RESULT_OK} | pending intent provided for completion: $intent")
                // The whole received intent is passed on, so its extras stay available to whatever
                // handles the success.
                LoginResults.Success(intent)
            }
            Activity.RESULT_CANCELED -> {
                log.t("onReceive RESULT_CANCELED: ${Activity.RESULT_CANCELED} | pending intent provided for cancelation: $intent")
                LoginResults.Cancel
            }
            else -> {
                log.t("onReceive loginResults: RESULT_CANCELED")
                LoginResults.Cancel
            }
        }.let { loginResultType ->
            intentSender.tryEmit(loginResultType)
        }
    }
}
