/*
 * Holds a dropdown's display state; by default it is enabled, modifiable and not externally
 * selected.
 */
package com.quavodex.ses.scspt.layout.components

data class DropdownMenuUIModel(
    val value: String,
    val placeholder: String,
    val label: String?,
    val isEnabled: Boolean = true,
    val isModifiable: Boolean = true,
    val externalItemSelection: Boolean = false
)
