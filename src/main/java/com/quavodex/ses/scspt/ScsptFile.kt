/*
 * Assembles a file's bytes from chunked response commands and publishes the result through state
 * flows, with a percent progress value, while handing the finished bytes to one suspended waiter.
 * setFileInfo must run first, since appendContent compares the growing buffer against the size it
 * records. awaitForContent registers a continuation and only then runs the supplied downloader, so
 * later chunks or setContentLocally can resume it. completeContentContinuation is the shared exit
 * that resumes with bytes or cancels when there are none, and reset clears all state. A companion
 * extension writes the current content into the device's Downloads folder.
 */
package com.quavodex.ses.scspt

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileContentDownloadResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileInfoDownloadResponseCommand
import com.quavodex.ses.scspt.utils.safeBoolean
import com.quavodex.ses.scspt.utils.safeRef
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Represents a file whose content is received in chunks
 */
internal class ScsptFile(private val containerUuid: String) {
    private val log: LogTemplate by lazy { LogTemplate(toString()) }

    private var exist: Boolean? = null
    var fileName: String? = null
        private set
    /**
     * Expected total byte count from the file info; it stays 0 until setFileInfo runs, and with 0
     * the first chunk already satisfies the completion check.
     */
    private var size: Long = 0
    private var source: String? = null

    var mimeType: String = ""
        private set

    internal val _contentFlow: MutableStateFlow<ByteArray> = MutableStateFlow(byteArrayOf())

    /**
     * Public api
     */
    val contentFlow: StateFlow<ByteArray> = _contentFlow.asStateFlow()

    /**
     * Provide a continuation of the coroutine that is waiting for the file content
     */
    var contentContinuation: CancellableContinuation<ByteArray>? by safeRef(null)

    /**
     * Whether a caller is currently waiting for the content
     */
    var contentContinuationInProgress: Boolean by safeBoolean()

    /**
     * Accumulates chunks until the expected size is reached; it is emptied after publishing so a
     * later transfer starts from nothing.
     */
    private var contentBuffer: ByteArray? by safeRef(ByteArray(0))

    /**
     * Get the current content value
     */
    val content: ByteArray
        get() = _contentFlow.value
    private val _progressFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Used to track the progress of the download in term of content/size
     */
    val progressFlow: StateFlow<Int> = _progressFlow

    /**
     * Appends a received chunk to the buffer and publishes the full content once the expected size is reached
     */
    internal fun appendContent(
        command: ArcFileContentDownloadResponseCommand
    ) {
        // no content means it is missing on the server
        val content = command.content
            ?: return run {
                log.log("Discard processing content as it is missing from server.")
                completeContentContinuation(null)
            }

        // keep track of size
        val currentSize = (contentBuffer?.size ?: 0) + content.size
        contentBuffer = contentBuffer?.plus(content)

        // reference size from the file info
        val total = size

        // Converting to Double avoids integer division, e.g. 1000 of 4000 bytes gives 25.
        val progress = (currentSize / total.toDouble() * 100).toInt()

        when {
            // Using >= rather than == lets a final chunk that overshoots the expected size still
            // complete the transfer.
            currentSize >= total -> {
                log.log("Received full content - size:${content.size}")

                // indicate full content
                _contentFlow.value = contentBuffer ?: byteArrayOf()
                // The waiter receives the value just published to the flow, so awaiting callers
                // and flow collectors see the same bytes.
                completeContentContinuation(this.content)
                contentBuffer = byteArrayOf()
            }

            else -> {
                log.log("Progress content download: $progress%")
            }
        }

        // update the progress values
        _progressFlow.value = progress
    }

    /**
     * Suspend until the file content is fully received
     */
    internal suspend fun awaitForContent(
        contentDownloader: suspend () -> Unit
    ): ByteArray {
        // The flag is set before the child is launched; if reset or completion clears it in
        // between, the child skips the download.
        contentContinuationInProgress = true

        // coroutineScope returns only after the launched child has also finished, so the result
        // arrives once the downloader returns and the continuation has been resumed.
        return coroutineScope {
            launch {
                log.log("Await for content continuation to be set, then proceed the download call")
                // wait until the continuation is registered or the scope is cancelled
                while (contentContinuation == null && isActive) {
                    delay(10)
                }
                if (isActive && contentContinuationInProgress) {
                    log.log("Continuation point set, proceed with the download call")
                    contentDownloader()
                } else {
                    log.log("Download call canceled as origin coroutine was canceled")
                }
            }

            // set the continuation for later resume
            val waitRef = suspendCancellableCoroutine<ByteArray> { continuation ->
                this@ScsptFile.contentContinuation = continuation
            }

            return@coroutineScope waitRef
        }
    }

    /**
     * Reset the file state
     */
    fun reset() {
        _contentFlow.value = byteArrayOf()
        contentBuffer = ByteArray(0)
        // A pending waiter is completed with null, which resumes it with a CancellationException
        // instead of leaving it suspended.
        if (contentContinuationInProgress) {
            completeContentContinuation(null)
        }

        exist = null
        fileName = null
        size = 0
        source = null
        mimeType = ""
    }

    fun setFileInfo(command: ArcFileInfoDownloadResponseCommand) {
        log.log(
            "Init info: fileName:${command.fileName}, size:${command.size}, " +
                "src:${command.source}, type:${command.mimeType}"
        )
        exist = command.exist
        fileName = command.fileName
        // A missing size becomes 0, and toString below always yields a String, so mimeType is
        // never null.
        size = command.size?.toLong() ?: 0
        source = command.source
        mimeType = command.mimeType.toString()
        _contentFlow.value = byteArrayOf()
        _progressFlow.value = 0
    }

    /**
     * Resuming happens only while the continuation is active, because resuming a continuation a
     * second time throws; the reference is always cleared afterwards so the next await starts
     * fresh.
     */
    internal fun completeContentContinuation(content: ByteArray?) {
        contentContinuationInProgress = false
        val continuation = contentContinuation
        if (continuation?.isActive == true) {
            content?.let {
                log.log("Resume content continuation with size:${content.size}")
                continuation.resume(it)
            } ?: run {
                log.log("Cancel resume content continuation => no content")
                continuation.resumeWithException(CancellationException())
            }
        }
        contentContinuation = null
    }

    /**
     * Joins the container id with the instance hash, giving each instance a distinct log tag.
     */
    override fun toString(): String = "ScsptFile#$containerUuid#${hashCode()}"

    /**
     * Bypasses the chunk buffer and progress, publishing the whole array and resuming any waiter
     * at once.
     */
    fun setContentLocally(byteArray: ByteArray) {
        log.log("Content set locally ${byteArray.size}")
        _contentFlow.value = byteArray
        completeContentContinuation(byteArray)
    }

    companion object {
        @Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
        @Throws(IOException::class)
        fun ScsptFile.saveToDownloads(context: Context, path: String) {
            // A blank path falls back to "file-" followed by the current epoch milliseconds.
            val pathFileName = path.takeUnless { it.isBlank() }
                ?: "file-${System.currentTimeMillis()}"

            // The receiver "" is always blank, so the extension always comes from the MIME
            // subtype, e.g. "application/pdf" gives ".pdf".
            val pathExtension = "".takeUnless { it.isBlank() }
                ?.let { ".$it" }
                ?: ".${mimeType.split("/").last()}"

            val fileName = "$pathFileName$pathExtension"

            // For the same reason the location is always the bare Downloads directory.
            val relativeLocation = "".takeUnless { it.isBlank() }
                ?.let { "${Environment.DIRECTORY_DOWNLOADS}${File.separator}$it" }
                ?: Environment.DIRECTORY_DOWNLOADS

            // From Android Q the file is created through MediaStore; older versions write straight
            // to the public directory path.
            val outputStream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = context.contentResolver

                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.TITLE, fileName)
                    put(MediaStore.Downloads.SIZE, size)
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, mimeType)
                    put(MediaStore.Downloads.RELATIVE_PATH, relativeLocation)
                }

                // The external downloads collection is used only when external storage is mounted.
                val contentUri =
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                        contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    } else {
                        contentResolver.insert(MediaStore.Downloads.INTERNAL_CONTENT_URI, contentValues)
                    }

                // A null URI or stream turns into a NullPointerException here.
                contentResolver.openOutputStream(contentUri!!)!!
            } else {
                val directoryDownloads =
                    Environment.getExternalStoragePublicDirectory(relativeLocation)

                if (!directoryDownloads.exists()) {
                    directoryDownloads.mkdir()
                }

                val file = File(directoryDownloads, fileName)

                // Registering with DownloadManager lists the file in the system downloads with a
                // notification; the bytes themselves are written afterwards.
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                downloadManager?.addCompletedDownload(
                    fileName,
                    fileName,
                    true,
                    mimeType,
                    file.absolutePath,
                    size,
                    true
                )

                FileOutputStream(file)
            }

            // The bytes written are the current value of the content flow, so an incomplete
            // transfer writes whatever was last published.
            outputStream!!.write(content)
            outputStream.flush()
            outputStream.close()
        }
    }
}
