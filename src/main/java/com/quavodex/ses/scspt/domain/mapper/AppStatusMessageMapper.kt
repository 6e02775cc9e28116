/*
 * Builds an immutable list of status message UI models from an object's status messages. When
 * asked, and only when the object is a container, it first merges in the messages of its direct
 * sub components. Text is passed through unchanged. Icon and icon colour come from the message
 * type and are null when the type is absent.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.asImmutableSnapshot
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.ui.compose.asImmutableList

/**
 * Turns status messages into UI models; ERROR gets the error text colour, every other type,
 * including none, the neutral one.
 */
object AppStatusMessageMapper {
    /**
     * distinctBy keeps the first message for each code, and the object's own messages come first.
     * So own codes [A] and child codes [A, B] give own A and then child B. Only direct sub
     * components are merged, not deeper descendants.
     */
    fun toStatusMessageModels(
        appStatusMessageSupport: AppStatusMessageSupport,
        withRecursion: Boolean,
    ) =
        if (withRecursion && appStatusMessageSupport is AppContainer) {
            // own messages plus those of direct sub components, one per code
            appStatusMessageSupport.statusMessages
                .asImmutableSnapshot()
                .plus(
                    appStatusMessageSupport.subComponents
                        .filterIsInstance<AppStatusMessageSupport>()
                        .flatMap { it.statusMessages },
                ).distinctBy(
                    selector = { it.code },
                )
        } else {
            // Without recursion, or for an object that is not a container, only its own messages
            // are mapped, and duplicate codes are kept.
            appStatusMessageSupport.statusMessages
        }.map { appMessageTypeSupport ->
            AppStatusMessageUIModel(
                text = appMessageTypeSupport.text,
                textColor = when (appMessageTypeSupport.type) {
                    AppMessageTypeSupport.MessageType.ERROR -> R.color.colorTextError
                    else -> R.color.colorStatusColorNeutral
                },
                icon = appMessageTypeSupport.type?.iconValue,
                iconColor = appMessageTypeSupport.type?.iconColor,
            )
        }.asImmutableList()
}
