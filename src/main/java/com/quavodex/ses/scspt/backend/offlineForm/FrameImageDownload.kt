package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppImage

/** Requests the download of the image's file for the given source. */
internal suspend fun FrameAreaUserMenuController.downloadFrameImage(image: AppImage, source: String) {
    // No source uuid is passed; the image is fetched by its own uuid and source.
    ctx.onlineDataManager.doFileDownload(image.uuid, source, null)
}
