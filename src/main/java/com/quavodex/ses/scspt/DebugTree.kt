/*
 * Sends every Timber log call on to Logger, passing priority, tag, message and throwable as they
 * are.
 */
package com.quavodex.ses.scspt

import com.orhanobut.logger.Logger

import timber.log.Timber

class DebugTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Logger.log(priority, tag, message, t)
    }
}
