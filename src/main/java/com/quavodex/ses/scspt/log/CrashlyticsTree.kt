package com.quavodex.ses.scspt.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

const val SEND_TO_CRASHLYTICS = "SEND_TO_CRASHLYTICS"

object CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only the SEND_TO_CRASHLYTICS tag reaches the crash log; other tags are ignored.
        when (tag) {
            SEND_TO_CRASHLYTICS -> {
                // A throwable's stack trace replaces the message entirely; the message text is
                // lost when t is present.
                val text = t?.stackTraceToString() ?: message
                // Write the text to the crash log, stamped relative to the start time
                FirebaseCrashlytics.getInstance().log(text)
            }
        }
    }
}
