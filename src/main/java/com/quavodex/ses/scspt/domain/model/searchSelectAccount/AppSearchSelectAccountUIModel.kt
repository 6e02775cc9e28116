/*
 * Holds the display state of an account search-and-select control, which is split into up to three
 * AccountPartUIModel entries plus an optional active part, a favourite button and an icon. It
 * fulfils BaseDataComponent for the shared flags, display and accessibility values, status
 * messages and test id, and adds its own fields alongside them. Both the outer class and the
 * nested part class define equality, hashing and toString by hand over every property, including
 * the private isModifiable and isMandatory flags, so a field added to either class must be added
 * to all three methods to keep equal models hashing alike.
 */
package com.quavodex.ses.scspt.domain.model.searchSelectAccount

import kotlinx.collections.immutable.ImmutableList
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.BaseDataComponent
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

/**
 * Unlike the interval model, accessibilityValue is supplied separately here rather than copied
 * from displayValue, so the two can differ.
 */
class AppSearchSelectAccountUIModel(
    override val isEnabled: Boolean,
    override val isVisible: Boolean,
    private val isModifiable: Boolean,
    override val displayValue: String,
    override val accessibilityValue: String,
    override val statusMessages: ImmutableList<AppStatusMessageUIModel>,
    override val testId: String,
    val heading: String?,
    val favoriteButton: AppButton?,
    val icon: String,
    val activePart: AppSearchSelectAccount.AccountPart?,
    val firstPart: AccountPartUIModel?,
    val secondPart: AccountPartUIModel?,
    val thirdPart: AccountPartUIModel?,
    private val isMandatory: Boolean
) : BaseDataComponent {
    /**
     * Bundles one account part with its input model, an optional accessibility model and the
     * AppInput it was built from; its equality includes that source input, so parts with equal UI
     * state but different source inputs are not equal.
     */
    class AccountPartUIModel(
        val part: AppSearchSelectAccount.AccountPart,
        val input: AppInputUIModel,
        val accessibility: SearchSelectA11yModel?,
        val dto: AppInput,
    ) {
        /**
         * Returns false at the first differing property; a null accessibility model matches only
         * another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountPartUIModel) return false

            if (part != other.part) return false
            if (input != other.input) return false
            if (accessibility != other.accessibility) return false
            if (dto != other.dto) return false

            return true
        }

        /**
         * A null accessibility model adds 0 to the running total; the other three properties are
         * non-null and always contribute their own hash.
         */
        override fun hashCode(): Int {
            var result = part.hashCode()
            result = 31 * result + input.hashCode()
            result = 31 * result + (accessibility?.hashCode() ?: 0)
            result = 31 * result + dto.hashCode()
            return result
        }

        override fun toString(): String {
            return "AccountPartUIModel(" +
                    "part=$part, " +
                    "input=$input, " +
                    "accessibility=$accessibility, " +
                    "dto=$dto)"
        }
    }

    /**
     * Compares all fifteen properties in declaration order and stops at the first mismatch; the
     * nested parts are compared through AccountPartUIModel.equals, so two missing parts count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSearchSelectAccountUIModel) return false

        if (isEnabled != other.isEnabled) return false
        if (isVisible != other.isVisible) return false
        if (isModifiable != other.isModifiable) return false
        if (displayValue != other.displayValue) return false
        if (accessibilityValue != other.accessibilityValue) return false
        if (statusMessages != other.statusMessages) return false
        if (testId != other.testId) return false
        if (heading != other.heading) return false
        if (favoriteButton != other.favoriteButton) return false
        if (icon != other.icon) return false
        if (activePart != other.activePart) return false
        if (firstPart != other.firstPart) return false
        if (secondPart != other.secondPart) return false
        if (thirdPart != other.thirdPart) return false
        // isMandatory is private but still takes part in equality, so two models that differ only
        // in this flag are unequal.
        if (isMandatory != other.isMandatory) return false

        return true
    }

    /**
     * Follows the same order as equals, adding 0 for each null heading, favourite button, active
     * part or missing account part.
     */
    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + isModifiable.hashCode()
        result = 31 * result + displayValue.hashCode()
        result = 31 * result + accessibilityValue.hashCode()
        result = 31 * result + statusMessages.hashCode()
        result = 31 * result + testId.hashCode()
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (favoriteButton?.hashCode() ?: 0)
        result = 31 * result + icon.hashCode()
        result = 31 * result + (activePart?.hashCode() ?: 0)
        result = 31 * result + (firstPart?.hashCode() ?: 0)
        result = 31 * result + (secondPart?.hashCode() ?: 0)
        result = 31 * result + (thirdPart?.hashCode() ?: 0)
        result = 31 * result + isMandatory.hashCode()
        return result
    }

    /**
     * Includes both private flags, and the nested parts print through their own toString.
     */
    override fun toString(): String {
        return "AppSearchSelectAccountUIModel(" +
                "isEnabled=$isEnabled, " +
                "isVisible=$isVisible, " +
                "isModifiable=$isModifiable, " +
                "displayValue=$displayValue, " +
                "accessibilityValue=$accessibilityValue, " +
                "statusMessages=$statusMessages, " +
                "testId=$testId, " +
                "heading=$heading, " +
                "favoriteButton=$favoriteButton, " +
                "icon=$icon, " +
                "activePart=$activePart, " +
                "firstPart=$firstPart, " +
                "secondPart=$secondPart, " +
                "thirdPart=$thirdPart, " +
                "isMandatory=$isMandatory)"
    }
}
