/*
 * Formats one log entry as epoch milliseconds, a slash, a readable timestamp, the bracketed level
 * and optional tag, then the message on its own line, and passes the text to the wrapped disk
 * strategy with the original priority and tag.
 */
package com.quavodex.ses.scspt.log

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.LogStrategy

internal class LogFileFormatStrategy(private val diskLogStrategy: LogStrategy) : FormatStrategy {
    /**
     * The single Date instance is reused and mutated on every call, only while holding the
     * DATE_FORMAT lock.
     */
    private val date: Date = Date()

    override fun log(priority: Int, tag: String?, message: String) {
        val builder = StringBuilder()

        // time stamp
        val now = System.currentTimeMillis()
        builder.append(now.toString())
        builder.append("/")
        // SimpleDateFormat keeps mutable state, so formatting runs under the same lock as the
        // shared date.
        synchronized(DATE_FORMAT) {
            date.time = now
            builder.append(DATE_FORMAT.format(date))
        }
        builder.append('[')
        // Android priorities map to LoggingLevel names, so Log.VERBOSE becomes TRACE; any unmapped
        // value falls back to ALL.
        val scsptPriority = when (priority) {
            Log.ASSERT -> LoggingLevel.FATAL
            Log.ERROR -> LoggingLevel.ERROR
            Log.WARN -> LoggingLevel.WARN
            Log.INFO -> LoggingLevel.INFO
            Log.DEBUG -> LoggingLevel.DEBUG
            Log.VERBOSE -> LoggingLevel.TRACE
            else -> LoggingLevel.ALL
        }
        builder.append(scsptPriority)
        builder.append(']')

        // A null tag gives a header like "[INFO]:", and a tag "Net" gives "[INFO] Net:".
        if (tag == null) {
            builder.append(':')
        } else {
            builder.append(' ')
            builder.append(tag)
            builder.append(':')
        }
        builder.append('\n')
        //message
        builder.append(message)
        // Adds a separator only when one is missing, so each entry ends on a line break and
        // consecutive entries stay apart.
        if (!message.endsWith(NEW_LINE)) {
            builder.append(NEW_LINE)
        }

        // The write is handed to the disk strategy, which queues it on its handler.
        diskLogStrategy.log(priority, tag, builder.toString())
    }

    companion object {
        private val NEW_LINE: String = System.lineSeparator()
        private val DATE_FORMAT = SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS")
    }
}
