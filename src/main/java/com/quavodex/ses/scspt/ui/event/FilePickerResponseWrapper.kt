/*
 * Pairs an add-file event with the picked file's content, which is either a Uri still to be read
 * or bytes already loaded.
 */
package com.quavodex.ses.scspt.ui.event

import android.net.Uri
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFile

data class FilePickerResponseWrapper(
    val info: DAppEventTableFileAttachmentsAddFile,
    val file: Content
) {
    sealed class Content {
        class Deferred(val uri: Uri) : Content()
        class Ready(val bytes: ByteArray) : Content()
    }
}
