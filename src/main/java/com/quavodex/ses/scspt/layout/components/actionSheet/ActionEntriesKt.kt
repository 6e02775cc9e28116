/*
 * Maps each AppButton to an Action, keeping enabled and uuid; the label is text, else title lines
 * joined by newlines, else empty.
 */
@file:JvmName("ActionEntriesKt")

package com.quavodex.ses.scspt.layout.components.actionSheet

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

fun List<AppButton>.toActions(): List<Action> = map { appButton ->

    val text = appButton.text ?: appButton.infoIconTitleText?.text?.joinToString("\n") ?: ""
    Action(text, appButton.enabled, appButton.uuid)
}
