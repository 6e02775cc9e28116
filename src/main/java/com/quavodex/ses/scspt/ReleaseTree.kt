/*
 * Sends only error-priority logs that carry a throwable to Crashlytics and then to Logger; all
 * other log calls are dropped.
 */
package com.quavodex.ses.scspt

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.orhanobut.logger.Logger

import timber.log.Timber

class ReleaseTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null && priority == Log.ERROR) {
            FirebaseCrashlytics.getInstance().recordException(t)
            Logger.log(priority, tag, message, t)
        }
    }
}
