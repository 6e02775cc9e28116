/*
 * Converts AppTableFileAttachments dtos into UI models by handing every conversion to the injected
 * mapper, either once per direct call or lazily for each emission of a supplied flow.
 */
package com.quavodex.ses.scspt.domain.interactor.fileAttachment

import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppTableFileAttachmentsMapper
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppTableFileAttachmentsUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppTableFileAttachmentsInteractor(
    private val mapper: AppTableFileAttachmentsMapper,
) {
    /**
     * A one-shot synchronous conversion with no caching or checks here, so the result is exactly
     * what the mapper's toUiModel returns.
     */
    fun mapToUiModel(
        attachments: AppTableFileAttachments,
    ): AppTableFileAttachmentsUIModel = mapper.toUiModel(attachments)

    // Each upstream emission is answered with the UI model of the given dto.
    fun getAppTableFileAttachments(
        dto: AppTableFileAttachments,
        flow: Flow<AppTableFileAttachments>,
    ): Flow<AppTableFileAttachmentsUIModel> = flow.map { mapper.toUiModel(dto) }
}
