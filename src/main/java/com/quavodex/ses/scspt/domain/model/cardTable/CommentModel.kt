/*
 * Holds an optional icon plus optional add and view buttons.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

data class CommentModel(
    val icon: String?,
    val addButton: AppButton?,
    val viewButton: AppButton?
)
