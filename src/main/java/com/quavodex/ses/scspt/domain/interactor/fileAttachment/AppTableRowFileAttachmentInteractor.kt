/*
 * Converts a single AppTableRowFileAttachment dto into its UI model through the injected mapper,
 * either by a direct call or through a flow variant whose mapping runs only while the returned
 * flow is collected.
 */
package com.quavodex.ses.scspt.domain.interactor.fileAttachment

import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppTableRowFileAttachmentMapper
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppTableRowFileAttachmentUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppTableRowFileAttachmentInteractor(
    private val mapper: AppTableRowFileAttachmentMapper,
) {
    /**
     * A direct conversion with no caching, so calling it twice with the same dto invokes the
     * mapper twice.
     */
    fun mapToUiModel(
        attachment: AppTableRowFileAttachment,
    ): AppTableRowFileAttachmentUIModel = mapper.toUiModel(attachment)

    // Each upstream emission is answered with the UI model of the given dto.
    fun getAppTableRowFileAttachment(
        dto: AppTableRowFileAttachment,
        flow: Flow<AppTableRowFileAttachment>,
    ): Flow<AppTableRowFileAttachmentUIModel> = flow.map { mapper.toUiModel(dto) }
}
