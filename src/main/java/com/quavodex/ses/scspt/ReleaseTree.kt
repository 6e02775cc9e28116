package com.quavodex.ses.scspt

import android.util.Log

import p9.a_2

import qa.i_2

import timber.log.c_2

class ReleaseTree : c_2() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only error-priority calls carrying a throwable are kept; everything else is dropped.
        if (t != null && priority == Log.ERROR) {
            a_2.a().b(t)
            i_2.a.g(priority, tag, message, t)
        }
    }
}
