/*
 * Sends Timber messages to Android logcat: the two JSON tags go through the Orhanobut logger's
 * json printer, short messages are printed whole, and longer ones are cut into pieces of at most
 * the length limit at line breaks. Assert priority uses Log.wtf instead of Log.println.
 */
package com.quavodex.ses.scspt.log

import android.util.Log
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import timber.log.Timber

internal class SCSPDebugTree : Timber.DebugTree() {

    /**
     * Reports every priority and tag as loggable, so the adapter itself filters nothing.
     */
    class ConfigOrhanobutLogger(formatStrategy: FormatStrategy) : AndroidLogAdapter(formatStrategy) {
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return true
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (tag == SCSP_LOGGER_JSON_RID) {
            // Print the message as JSON under the given tag
            Logger.t(SCSP_LOGGER_JSON_RID).json(message)
        } else if (tag == SCSP_LOGGER_JSON_SID) {
            Logger.t(SCSP_LOGGER_JSON_SID).json(message)
        }
        // Message is short enough, does not need to be broken into chunks
        else if (message.length < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(priority, tag, message)
            }
        } else {

            // Split long messages at line breaks and at the length limit
            val msgLength = message.length
            var start = 0
            while (start < msgLength) {
                // Each pass handles one line, ending at the next '\n' or at the end of the
                // message.
                var newLine = message.indexOf('\n', start)
                newLine = if (newLine != -1) newLine else msgLength
                do {
                    // A line longer than the limit is emitted in pieces; a 9000-character line
                    // yields pieces of 4000, 4000 and 1000.
                    val end: Int = Math.min(newLine, start + MAX_LOG_LENGTH)
                    val part = message.substring(start, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    start = end
                } while (start < newLine)
                // Steps past the '\n' so it is not printed and the next line starts after it.
                start++
            }
        }
    }

    companion object {
        private const val MAX_LOG_LENGTH = 4000
    }
}
