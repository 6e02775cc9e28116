/*
 * Gets the picked file's bytes, either by reading a deferred content URI in full or by returning
 * bytes already in memory.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import android.content.Context
import com.quavodex.ses.scspt.ui.event.FilePickerResponseWrapper

internal fun readFileContent(fileInfo: FilePickerResponseWrapper, context: Context) =
    when (val file = fileInfo.file) {
        is FilePickerResponseWrapper.Content.Deferred -> {
            // If the resolver returns a null stream, this fails with a NullPointerException.
            context.contentResolver.openInputStream(file.uri)!!
                .use { stream -> stream.readBytes() }
        }

        is FilePickerResponseWrapper.Content.Ready -> file.bytes
    }
