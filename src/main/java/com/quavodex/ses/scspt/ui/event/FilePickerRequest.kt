/*
 * Event holding what is needed to let the user attach files: the button and parent ids, the
 * accepted MIME types and an optional resource type. openFilePicker starts the system document
 * picker, allowing several files at once. openCamera starts a camera app that writes into a new
 * image file in app storage. Each delivers its result to the calling activity under its own
 * request code.
 */
package com.quavodex.ses.scspt.ui.event

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.quavodex.ses.scspt.ScsptEvent
import com.quavodex.ses.scspt.core.ResponseCodeConstants
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachmentsResource
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class FilePickerRequest(
    val buttonUuid: String,
    val parentUuid: String,
    private val types: Array<String>,
    val resourceType: AppTableFileAttachmentsResource?
) : ScsptEvent {
    val view: View? = null

    fun openFilePicker(activity: Activity) {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // The wildcard type lets the picker open at all, while EXTRA_MIME_TYPES narrows the
            // choice to the given types.
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, types)
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            try {
                // The result comes back under request code RC_FILE_PICKER, which the receiving activity must
                // check for.
                activity.startActivityForResult(
                    this,
                    ResponseCodeConstants.RC_FILE_PICKER
                )
            } catch (e: ActivityNotFoundException) {
                //do nothing
            }
        }
    }

    /**
     * Starts the camera on a new file in app storage (request code RC_CAMERA) and returns the file's
     * path, or null when no camera app is there.
     */
    fun openCamera(activity: Activity): String? {
        // createImageFile can throw IOException, which is not caught here and propagates out of
        // openCamera.
        val file = createImageFile(activity)
        // The authority must match a FileProvider declared for packageName plus ".provider", or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        // The write grant lets the camera app write the picture into this content Uri.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return try {
            activity.startActivityForResult(intent, ResponseCodeConstants.RC_CAMERA)
            file.absolutePath
        } catch (e: ActivityNotFoundException) {
            // The empty file is removed so that no unused temp file is left behind.
            file.delete()
            null
        }
    }

    companion object {
        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            val storageDir: File? = context.filesDir
            // The prefix holds the current local time to the second. createTempFile adds a unique
            // part before ".jpg", so two pictures taken in the same second still get different
            // names.
            return File.createTempFile(
                "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_",
                ".jpg",
                storageDir
            )
        }
    }
}
