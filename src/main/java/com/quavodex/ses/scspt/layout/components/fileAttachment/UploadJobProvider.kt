/*
 * Returns a factory lambda rather than a job. Each call launches a new coroutine in the receiver
 * scope that runs uploadFileData, so ConnectionStatusCollector can restart the upload after the
 * previous job has stopped.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import android.content.Context
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.ui.event.FilePickerResponseWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.uploadJobProvider(
    row: AppTableRowFileAttachment,
    fileInfo: FilePickerResponseWrapper,
    dataManagerProvider: DataManagerProvider,
    context: Context
) = {
    launch {
        uploadFileData(row, fileInfo, dataManagerProvider, context)
    }
}
