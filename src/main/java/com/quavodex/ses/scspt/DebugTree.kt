package com.quavodex.ses.scspt

import qa.i_2

import timber.log.b_2

class DebugTree : b_2() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Every log call is forwarded unfiltered, whatever its priority or tag.
        i_2.a.g(priority, tag, message, t)
    }
}
