package com.quavodex.ses.scspt.log

import E5.d_2
import I5.o_2
import timber.log.Timber

const val SEND_TO_CRASHLYTICS = "SEND_TO_CRASHLYTICS"

object CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only the SEND_TO_CRASHLYTICS tag reaches the crash log; other tags are ignored.
        when (tag) {
            SEND_TO_CRASHLYTICS -> {
                val crashlytics = d_2.a()
                // A throwable's stack trace replaces the message entirely; the message text is
                // lost when t is present.
                val text = t?.stackTraceToString() ?: message
                // Write the text to the crash log, stamped relative to the start time
                val core = crashlytics.a
                // core.d is subtracted from the current time to give a relative timestamp.
                val timestamp = System.currentTimeMillis() - core.d
                val controller = core.g
                controller.e.i(o_2(controller, timestamp, text))
            }
        }
    }
}
