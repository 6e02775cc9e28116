/*
 * Forwards only ERROR messages that carry a throwable: the exception is recorded in Crashlytics
 * and the message also goes to the Orhanobut logger; everything else is dropped.
 */
package com.quavodex.ses.scspt.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.logger.Logger
import timber.log.Timber

internal class SCSPReleaseTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            if (priority == Log.ERROR) {
                FirebaseCrashlytics.getInstance().recordException(t)
                // Also pass the error to the logger's printer
                Logger.log(priority, tag, message, t)
            }
        }
    }
}
