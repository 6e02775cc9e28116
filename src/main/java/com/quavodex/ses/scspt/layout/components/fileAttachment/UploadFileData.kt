/*
 * Reads the picked file, then hands the attachment's uuid, the file name and the bytes to the data
 * manager's upload. The last argument is uploadNotSentAction, whose callback throws
 * IllegalStateException.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import android.content.Context
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.ui.event.FilePickerResponseWrapper
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun uploadFileData(
    row: AppTableRowFileAttachment,
    fileInfo: FilePickerResponseWrapper,
    dataManagerProvider: DataManagerProvider,
    context: Context
) {
    // Dispatchers.IO keeps the blocking stream read off the caller's thread.
    val fileData = withContext(Dispatchers.IO) {
        readFileContent(fileInfo, context)
    }

    Logger.d("[Upload] Uploading ${row.fileAttachment!!.uuid} for file: ${fileInfo.info.name}")

    dataManagerProvider.dataManager.uploadFile(
        row.fileAttachment!!.uuid,
        fileInfo.info.name!!,
        fileData,
        uploadNotSentAction(row)
    )
}
