/*
 * Models the variants of a checkbox that the mapper layer produces from an AppCheckbox DTO, which
 * the UI can tell apart with an exhaustive when over the sealed type. Every variant carries the
 * source DTO, a uuid, colours, a size style and the names of its registered events. Each variant
 * adds its own display data: a label, an info-icon title or an icon. Each keeps its checked,
 * enabled and modifiable flags private and exposes them only through the accessor functions it
 * declares.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage

/**
 * Code that only holds a CheckBox can reach the shared members declared here; the flags need a
 * cast to a concrete variant.
 */
sealed class CheckBox {
    abstract val dto: AppCheckbox
    abstract val uuid: String
    abstract val colors: Colors
    abstract val sizeStyle: AppSizeStyleSupport.SizeStyleType
    abstract val registeredEvents: Set<String>

    /**
     * Being a data class, equality and copy include the private flags, so two instances with the
     * same label but different checked states are not equal.
     */
    data class DefaultCheckBox(
        val label: String,
        val statusMessages: List<AppStatusMessage>,
        val statusMessageColor: String?,
        override val dto: AppCheckbox,
        override val uuid: String,
        override val colors: Colors,
        private val isChecked: Boolean,
        private val isEnabled: Boolean,
        private val isModifiable: Boolean,
        override val sizeStyle: AppSizeStyleSupport.SizeStyleType,
        override val registeredEvents: Set<String>,
    ) : CheckBox() {
        fun isChecked(): Boolean = isChecked

        fun isEnabled(): Boolean = isEnabled
    }

    data class InfoIconCheckBox(
        val infoIconTitleText: InfoIconTitleTextUIModel?,
        override val dto: AppCheckbox,
        override val uuid: String,
        override val colors: Colors,
        private val isChecked: Boolean,
        private val isEnabled: Boolean,
        private val isModifiable: Boolean,
        override val sizeStyle: AppSizeStyleSupport.SizeStyleType,
        override val registeredEvents: Set<String>,
    ) : CheckBox() {
        fun isChecked(): Boolean = isChecked

        fun isEnabled(): Boolean = isEnabled
    }

    /**
     * Unlike the other variants, this one exposes only isChecked, so callers cannot read its
     * enabled state.
     */
    data class PanelCheckBox(
        val label: String,
        override val dto: AppCheckbox,
        override val uuid: String,
        override val colors: Colors,
        private val isChecked: Boolean,
        private val isEnabled: Boolean,
        private val isModifiable: Boolean,
        override val sizeStyle: AppSizeStyleSupport.SizeStyleType,
        override val registeredEvents: Set<String>,
    ) : CheckBox() {
        fun isChecked(): Boolean = isChecked
    }

    /**
     * The constructor parameters come in a different order from the other variants, so positional
     * construction copied from them would mismatch; named arguments avoid this.
     */
    data class InfoIconToggleCheckBox(
        val icon: String,
        override val dto: AppCheckbox,
        override val uuid: String,
        private val isChecked: Boolean,
        private val isEnabled: Boolean,
        override val sizeStyle: AppSizeStyleSupport.SizeStyleType,
        override val registeredEvents: Set<String>,
        private val isModifiable: Boolean,
        override val colors: Colors
    ) : CheckBox() {
        fun isChecked(): Boolean = isChecked

        fun isEnabled(): Boolean = isEnabled
    }

    /**
     * The default checkmarkColor is an Android color resource id, so the fields here are resource
     * ids rather than resolved ARGB values.
     */
    data class Colors(
        val checkedColor: Int,
        val uncheckedColor: Int,
        val checkmarkColor: Int = R.color.white,
    )
}
