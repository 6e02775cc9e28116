package com.quavodex.ses.scspt.log

import android.util.Log

/**
 * Matching of logging level names with their respective integer representation
 */

enum class LoggingLevel(val logLevel: Int) {
    /**
     * ALL uses 0, below every Android log priority.
     */
    FATAL(Log.ASSERT), ERROR(Log.ERROR), WARN(Log.WARN), INFO(Log.INFO), DEBUG(Log.DEBUG), TRACE(Log.VERBOSE), ALL(0);

    companion object
}
