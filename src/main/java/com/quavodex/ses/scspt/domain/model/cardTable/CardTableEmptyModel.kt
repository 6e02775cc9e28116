/*
 * Holds an optional title, text, icon and icon color as nullable strings.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

data class CardTableEmptyModel(
    val title:String?,
    val text: String?,
    val icon: String?,
    val iconColor: String?
)
