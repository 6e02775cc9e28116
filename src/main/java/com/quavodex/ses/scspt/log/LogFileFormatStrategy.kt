package com.quavodex.ses.scspt.log

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import m3.b_2
import t6.c_2
import t6.e_2

internal class LogFileFormatStrategy(private val diskLogStrategy: e_2) : c_2 {
    /**
     * The single Date instance is reused and mutated on every call, so concurrent calls can share
     * one formatted time.
     */
    private val date: Date = Date()

    override fun a(priority: Int, tag: String?, message: String) {
        val builder = StringBuilder()

        // time stamp
        val now = System.currentTimeMillis()
        date.time = now
        // Example prefix: "1700000000000/2023.11.14 22:13:20.000[INFO]".
        builder.append(now.toString())
        builder.append("/")
        builder.append(DATE_FORMAT.format(date))
        builder.append('[')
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

        // A null tag yields "[LEVEL]:", a tag yields "[LEVEL] tag:".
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
        // Guarantees each entry ends with exactly the platform line separator, without doubling an
        // existing one.
        if (!message.endsWith(NEW_LINE)) {
            builder.append(NEW_LINE)
        }

        val handler = (diskLogStrategy as b_2).a
        // The write is handed to the disk strategy's handler with the priority as message what.
        handler.sendMessage(handler.obtainMessage(priority, builder.toString()))
    }

    companion object {
        private val NEW_LINE: String = System.lineSeparator()
        /**
         * SimpleDateFormat is not thread-safe and is shared by all instances.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS")
    }
}
