/*
 * Distinguishes the two sources a menu's entry list can come from: parsed AppButton objects or
 * plain Action values.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.collections.immutable.ImmutableList

sealed interface ActionEntries {
    data class Component(val entries: ImmutableList<AppButton>) : ActionEntries
    data class Generic(val entries: ImmutableList<Action>) : ActionEntries
}
