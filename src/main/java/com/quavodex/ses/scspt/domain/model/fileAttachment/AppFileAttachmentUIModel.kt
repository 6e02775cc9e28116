/*
 * Display data for one file attachment: text, an icon, their colours, an optional source and a
 * private table flag.
 */
package com.quavodex.ses.scspt.domain.model.fileAttachment

data class AppFileAttachmentUIModel(
    val text: String?,
    val textColor: Int,
    val icon: String?,
    val iconColor: Int,
    private val isTableParent: Boolean,
    val source: String?
) {
    /**
     * Takes the same values in another order and forwards them to the primary constructor.
     */
    constructor(
        textColor: Int,
        iconColor: Int,
        text: String?,
        icon: String?,
        source: String?,
        isTableParent: Boolean
    ) : this(text, textColor, icon, iconColor, isTableParent, source)
}
