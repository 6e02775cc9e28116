/*
 * Runs an AppAuth authorization request and hands its outcome to a single callback supplied by the
 * caller. startAuthorization stores the callback, builds two broadcast PendingIntents aimed at
 * IdpLoginReceiver inside the withActivity block, and launches the request. deliverResults later
 * passes the outcome to that callback. Both deliverResults and the failure path end in reset,
 * which drops the callback, cancels both intents and clears the running flag.
 */
package com.quavodex.ses.scspt.ui.login

import android.app.PendingIntent
import android.content.Intent
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor
import com.quavodex.ses.scspt.log.newTemplate
import net.openid.appauth.AuthorizationRequest

class IdpLoginService(
    private val activityLifecycleAwareInteractor: ActivityLifecycleAwareInteractor,
    private val oAuth: OAuth
) {
    val log by newTemplate()

    private var isRunning = false

    private var onLoginResults: ((LoginResults) -> Unit)? = null

    private var completedIntent: PendingIntent? = null
    private var canceledIntent: PendingIntent? = null

    fun startAuthorization(request: AuthorizationRequest, onLoginResults: (LoginResults) -> Unit) {
        this.isRunning = true
        this.onLoginResults = onLoginResults

        // isRunning and the callback are set before this block runs, so isRunning() reports true
        // even before the intents exist.
        activityLifecycleAwareInteractor.withActivity { activity ->
            completedIntent = PendingIntent.getBroadcast(
                activity,
                -1,
                Intent(activity, IdpLoginReceiver::class.java)
                    .putExtra("requestCode", -1),
                PendingIntent.FLAG_MUTABLE
            )
            // Request codes -1 and 0 keep the two PendingIntents distinct, and the same numbers
            // are also put in the extra.
            canceledIntent = PendingIntent.getBroadcast(
                activity, 0, Intent(activity, IdpLoginReceiver::class.java)
                    .putExtra("requestCode", 0),
                PendingIntent.FLAG_MUTABLE
            )
            try {
                oAuth.getAuthService().performAuthorizationRequest(
                    request,
                    completedIntent!!,
                    canceledIntent!!
                )
            } catch (error: Throwable) {
                log.log("Crash on performAuthorizationRequest | cause: $error")
                // This reports through the parameter rather than the stored field, then clears all
                // state.
                onLoginResults(LoginResults.Error(error))
                reset()
            }
        }
    }

    fun deliverResults(results: LoginResults) {
        log.log("finishAuthorization loginResults: $results")
        // After reset the field is null, so a repeated delivery reaches no callback and only logs.
        onLoginResults?.invoke(results)
        reset()
    }

    fun isRunning(): Boolean {
        return isRunning
    }

    fun reset() {
        onLoginResults = null

        // The fields keep their cancelled intents until the next start overwrites them.
        completedIntent?.cancel()
        canceledIntent?.cancel()

        isRunning = false
    }
}
