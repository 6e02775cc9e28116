package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Model for displaying an information panel with an icon, title, secondary text, and optional buttons.
 *
 * @property title The title is required to be a ubInfo type.
 * @property others The others are required to be a list of ubInfo types.
 * @property buttons A list of Button components to be rendered at the bottom.
 */
data class InfoIconTitleTextActionUIModel(
    val title: String,
    val others: List<String>,
    val icon: String?,
    val buttons: List<AppContainer>,
) {
    /**
     * Overrides the generated data class string with the same fields, so adding a property needs a
     * manual update here.
     */
    override fun toString(): String{
        return "InfoIconTitleTextActionUIModel(" +
                "title=$title, " +
                "others=$others, " +
                "icon=$icon, " +
                "buttons=$buttons)"
    }
}
