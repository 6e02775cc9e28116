package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppImage

/** Requests the download of the image's file for the given source. */
internal suspend fun FrameAreaUserMenuController.downloadFrameImage(image: AppImage, source: String) {
    // No request generator is passed; the source string only serves as the download description.
    this.context2.onlineDataManager.doFileDownload(
        uuid = image.uuid,
        description = source,
        generateReq = null
    )
}
