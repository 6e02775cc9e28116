/*
 * Card table entry that carries pin and input models besides its comment model.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

data class CardTableItemDataEntryModel(
    val pinModel: PinModel,
    val inputModel: InputModel,
    override val commentModel: CommentModel
) : CardTableItemEntryModel()
