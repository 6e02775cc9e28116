package com.quavodex.ses.scspt.ui.event

import android.content.Context
import android.content.Intent
import com.quavodex.ses.scspt.ScsptEvent
import com.quavodex.ses.scspt.ScsptEventBus
import com.quavodex.ses.scspt.backend.DataManagerProvider

/**
 * Result of the file picker (request code 201) or the camera (202) that MainActivity hands back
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
    fun post() = ScsptEventBus.post(this)
}
