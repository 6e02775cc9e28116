/*
 * Sealed base for card table entries; every subtype must supply a comment model.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

sealed class CardTableItemEntryModel {
    abstract val commentModel: CommentModel
}
