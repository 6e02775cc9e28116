/*
 * Appends log text to a file on a dedicated background thread. Each message's obj is either a
 * String to write or Boolean true, which stops the handler. Messages are handled one at a time on
 * the thread created in the constructor, so writes never interleave. The target path comes from
 * getLogFile, which also creates the folder when it is missing.
 */
package com.quavodex.ses.scspt.ui.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.IOException

class DiskLogHandler(
    private val folder: String,
    private val fileName: String?,
    private val showLoggingUploadAlert: (() -> Unit)?
) : Handler(HandlerThread("AndroidFileLogger").apply { start() }.looper) {

    var stopHandler: Boolean = false
    override fun handleMessage(msg: Message) {
        if(stopHandler)
            return
        // Boolean true sets stopHandler, and every later message is then dropped by the check
        // above.
        if(msg.obj is Boolean && msg.obj as Boolean) {
            stopHandler = true
            return
        }

        val log = msg.obj as String
        val logFile = getLogFile(folder, fileName)

        // The size check counts characters rather than bytes and only raises the alert; the log is
        // still written. For example, a file of exactly 5,242,880 bytes plus a one-character log
        // triggers the alert.
        if (logFile.length() + log.length > FILE_SIZE_LIMIT) {
            showLoggingUploadAlert?.invoke()
        }

        var writer: FileWriter? = null
        try {
            writer = FileWriter(logFile, true)
            // Files ending in ".log" get a newline after each entry, while CSV entries are written
            // exactly as given.
            if(fileName?.endsWith(".log") == true) {
                writer.append(log).append('\n')
            } else {
                writer.append(log)
            }
            Log.d("DiskLogHandler", "log appended in file ${logFile.name}")
            writer.flush()
            writer.close()
            // Returning here skips the cleanup block, so that block runs only after an
            // IOException, to close a writer that was already opened.
            return
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            writer?.let {
                it.flush()
                it.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val FILE_SIZE_LIMIT = 1024 * 1024 * 5

        fun getLogFile(folder: String, fileName: String?): File {
            val dir = File(folder)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // "app.log" is kept as is, "events" becomes "events.csv", and null becomes "null.csv"
            // through string templating.
            val _fileName  = if(fileName?.endsWith(".log") == true) fileName else "$fileName.csv"
            return File(dir, _fileName)
        }

        /**
         * Lets callers find the file a handler writes to, using the handler's private folder and
         * fileName.
         */
        fun getHandlerLogFile(diskLogHandler: DiskLogHandler): File {
            return getLogFile(diskLogHandler.folder, diskLogHandler.fileName)
        }
    }
}
