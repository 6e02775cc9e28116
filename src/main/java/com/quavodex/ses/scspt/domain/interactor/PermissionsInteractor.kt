/*
 * Asks for Android runtime permissions from suspending code and resumes the caller once the answer
 * is known. hasPermission moves to the main dispatcher and works through the current activity. If
 * the permission is already granted it returns at once; otherwise it stores the suspended caller
 * in permissionContinuation and triggers the system request. The result must then be passed to
 * onRequestPermissionResult, which resumes that stored caller with the outcome or, on a denial
 * with rationale text, shows an alert first. Only one request is held at a time.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.AlertManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PermissionsInteractor(
    private val mainDispatcher: CoroutineDispatcher,
    private val activityProvider: ActivityLifecycleAwareInteractor,
    private val alertManager: AlertManager
) {

    data class OnDenyRationaleText(
        @StringRes val title: Int = R.string.AppPermissionRequiredTitle_msg,
        @StringRes val message: Int = R.string.AppPermissionRequiredMessage_msg
    )

    private var permissionContinuation: PermissionContinuation? = null

    suspend fun hasPermission(permission: Permission, text: OnDenyRationaleText?): Boolean = withContext(mainDispatcher) {
        hasPermissionOnMain(permission, text)
    }

    private suspend fun hasPermissionOnMain(permission: Permission, text: OnDenyRationaleText?): Boolean = suspendCancellableCoroutine { c ->
        activityProvider.withActivity { activity ->
            if (ContextCompat.checkSelfPermission(activity, permission.manifestEntry) == PackageManager.PERMISSION_GRANTED) {
                c.resume(true)
            } else {
                // Stored before the request is made so that the result callback can find and
                // resume this caller. A later request replaces it.
                permissionContinuation = PermissionContinuation(permission, text, c)
                activity.requestPermissions(arrayOf(permission.manifestEntry), permission.requestCode)
            }
        }
    }

    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        val isGranted = permissionContinuation?.permission?.let {
            // The result counts only if its code matches the stored permission's code and the
            // first entry is granted. An empty grantResults or a different code gives false.
            requestCode == it.requestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        } ?: false

        permissionContinuation?.let { continuation ->
            if (continuation.isActive) {
                if (isGranted || continuation.onDenyRationaleText == null) {
                    continuation.resume(isGranted)
                } else {
                    activityProvider.withActivity { activity ->
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, continuation.permission!!.manifestEntry)) {
                            with(continuation.onDenyRationaleText!!) {
                                alertManager.show(
                                    titleId = title,
                                    messageId = message,
                                    okHandler = PermissionRequestClickListener(this@PermissionsInteractor, continuation.permission, activity)
                                )
                            }
                        } else {
                            // The system will not show a rationale here, so the denial is reported
                            // as false without an alert.
                            continuation.resume(false)
                        }
                    }
                }
            }
        }
    }

    // Pending permission request, kept until the system delivers the result
    class PermissionContinuation(
        val permission: Permission?,
        val onDenyRationaleText: OnDenyRationaleText?,
        private val continuation: CancellableContinuation<Boolean>
    ) : CancellableContinuation<Boolean> by continuation
}
