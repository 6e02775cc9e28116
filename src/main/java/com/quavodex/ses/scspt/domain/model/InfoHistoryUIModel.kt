package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment

/**
 * Container component that displays the title and a dropdownUI field value.
 * @property title - title
 * @property desc - dropdownUI field value
 * @property attachments - list of attachments
 */
data class InfoHistoryUIModel(
    val title: String,
    val desc: String,
    val attachments: List<AppFileAttachment>,
)
