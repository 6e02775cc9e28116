package com.quavodex.ses.scspt.ui.event

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.quavodex.ses.scspt.ScsptEvent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachmentsResource
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Event asking the UI to pick files for a table attachment resource.
 */
class FilePickerRequest(
    val anchorUuid: String,
    val requesterUuid: String,
    private val allowedFileTypes: Array<String>,
    val resource: AppTableFileAttachmentsResource
) : ScsptEvent {
    val view: View? = null

    fun openFilePicker(fragment: Fragment) {
        // The MIME type is a wildcard so that EXTRA_MIME_TYPES alone limits the choice; the user
        // may pick several files.
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, allowedFileTypes)
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            try {
                // The result comes back under request code 201, which the receiving fragment must
                // check for.
                fragment.startActivityForResult(
                    this,
                    201
                )
            } catch (e: ActivityNotFoundException) {
                //do nothing
            }
        }
    }

    companion object {
        /**
         * Files go in app-private storage; the timestamp prefix plus createTempFile's random
         * suffix keeps names unique even within one second.
         */
        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            val storageDir: File? = context.filesDir
            return File.createTempFile(
                "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_",
                ".jpg",
                storageDir
            )
        }
    }
}
