/*
 * Holds the display state of an input field: its value, labels, icons, keyboard kind, error state
 * and status messages.
 */
package com.quavodex.ses.scspt.domain.model

import kotlinx.collections.immutable.ImmutableList

import kotlinx.collections.immutable.persistentListOf

/**
 * Only `displayValue` and `canClear` have no default. For example, `AppInputUIModel(displayValue =
 * "5", canClear = true)` is enabled, visible, modifiable and uses "5" as its accessibility text.
 */
data class AppInputUIModel(
    override val isEnabled: Boolean = true,
    override val isVisible: Boolean = true,
    val isModifiable: Boolean = true,
    override val displayValue: String,
    override val accessibilityValue: String = displayValue,
    override val statusMessages: ImmutableList<AppStatusMessageUIModel> = persistentListOf(),
    override val testId: String = "",
    val heading: String? = null,
    val primaryLabel: String? = null,
    val canClear: Boolean,
    val leadingIcon: String? = null,
    val trailingIcon: String? = null,
    val keyboardType: KeyboardTypeModel = KeyboardTypeModel.TEXT,
    val hasError: Boolean = false,
    val showSelectionHandle: Boolean = true,
    val isMandatory: Boolean = false,
    val valueUnit: String? = null,
) : BaseDataComponent {
    /** A modifiable input is an edit box: touching it opens its picker; a read-only one only shows its text. */
    val isEditBox: Boolean get() = isModifiable

    /**
     * Picks which keyboard the field asks for when edited. Anything not numeric uses TEXT.
     */
    enum class KeyboardTypeModel {
        TEXT,
        NUMBER,
        DECIMAL,
    }
}
