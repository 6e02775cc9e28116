package com.quavodex.ses.scspt.log

import android.util.Log
import E5.d_2
import t6.f_2
import timber.log.Timber

internal class SCSPReleaseTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only errors with a throwable are reported; plain messages and other priorities are
        // discarded in this tree.
        if (t != null) {
            if (priority == Log.ERROR) {
                d_2.a().b(t)
                // Also pass the error to the logger's printer
                f_2.a.q(priority, tag, message, t)
            }
        }
    }
}
