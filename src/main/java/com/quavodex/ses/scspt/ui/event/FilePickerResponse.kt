/*
 * An event carrying a picker or camera result; posting it puts it on the app event bus. On
 * construction it turns the returned Intent into attachment wrappers, each holding metadata from
 * fileInfo and its URI for deferred reading. Because the list is built in the initializer, the
 * content resolver is queried when the event is created, not when it is posted.
 */
package com.quavodex.ses.scspt.ui.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import com.quavodex.ses.scspt.ScsptEvent
import com.quavodex.ses.scspt.ScsptEventBus
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFile
import java.io.File
import java.util.UUID

/**
 * Result of the file picker (request code RC_FILE_PICKER) or the camera (RC_CAMERA) that MainActivity hands back
 * to the file attachment table that asked for it (requesterUuid).
 */
class FilePickerResponse(
    val context: Context,
    val dataManagerProvider: DataManagerProvider,
    val data: Intent?,
    val resultCode: Int,
    val requestCode: Int,
    val requesterUuid: String,
    val cameraFilePath: String,
) : ScsptEvent {
    /**
     * Hands this same instance, with its list already built, to ScsptEventBus.
     */
    fun post() = ScsptEventBus.post(this)

    /**
     * The chosen files (the picker's one or several, or the camera's photo), each with a new id that the row the
     * server adds for it names as its uploadId; none when the user cancelled.
     */
    val fileAttachments: MutableList<FilePickerResponseWrapper> =
        (if (resultCode != Activity.RESULT_OK) emptyList()
        else data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data?.data ?: cameraFilePath.takeIf { it.isNotEmpty() }?.let { Uri.fromFile(File(it)) }))
            .map { FilePickerResponseWrapper(fileInfo(it), FilePickerResponseWrapper.Content.Deferred(it)) }
            .toMutableList()

    /** Name and size as the content provider tells them, or as the file has them. */
    private fun fileInfo(uri: Uri) = DAppEventTableFileAttachmentsAddFile().apply {
        // Each file gets a fresh random id, so the same file chosen twice gets two ids.
        id = UUID.randomUUID().toString()
        // A null cursor falls through the elvis to treating the URI path as a local file. An empty
        // cursor returns Unit instead, leaving name and size unset.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider lacks the column, rather than
                // falling back to the file path.
                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
            }
        } ?: uri.path?.let(::File)?.let { file ->
            name = file.name
            // File.length() returns 0 for a missing file, so an unreadable path yields size 0
            // rather than an error.
            size = file.length()
        }
    }
}
