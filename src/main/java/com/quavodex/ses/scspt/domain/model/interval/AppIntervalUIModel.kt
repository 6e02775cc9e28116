/*
 * Holds the display state of an interval control as an immutable model that fulfils BaseInterval,
 * with value-based equality so two instances built from the same data compare equal. The
 * accessibility value is copied from the display value at construction. equals, hashCode and
 * toString all cover the same ten properties in the same order, including the private isModifiable
 * flag, so changing one of them means changing all three.
 */
package com.quavodex.ses.scspt.domain.model.interval

import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.domain.model.BaseInterval
import com.quavodex.ses.scspt.parser.AppDataComponent
import kotlinx.collections.immutable.ImmutableList

/**
 * Instances are normally built by createIntervalUIModel, which turns a null display value into an
 * empty string and a missing test id into an empty string before they arrive here.
 */
class AppIntervalUIModel(
    override val isEnabled: Boolean,
    override val isVisible: Boolean,
    override val displayValue: String,
    private val isModifiable: Boolean,
    override val heading: String?,
    statusMessages: ImmutableList<AppStatusMessageUIModel>,
    override val firstComponent: AppDataComponent?,
    override val secondComponent: AppDataComponent?,
    override val testId: String
) : BaseInterval {

    // Screen readers announce the same text that is displayed
    override val accessibilityValue: String = displayValue

    /**
     * The constructor parameter is stored unchanged; equality on this list relies on the
     * element-wise equals of the ImmutableList implementation.
     */
    override val statusMessages: ImmutableList<AppStatusMessageUIModel> = statusMessages

    /**
     * Compares each property in turn and returns false at the first mismatch, so a field added to
     * the class must also be added here or it will be ignored for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppIntervalUIModel) return false

        if (isEnabled != other.isEnabled) return false
        if (isVisible != other.isVisible) return false
        if (displayValue != other.displayValue) return false
        // Because accessibilityValue is derived from displayValue, this check always agrees with
        // the displayValue check above.
        if (accessibilityValue != other.accessibilityValue) return false
        if (isModifiable != other.isModifiable) return false
        if (heading != other.heading) return false
        if (statusMessages != other.statusMessages) return false
        if (firstComponent != other.firstComponent) return false
        if (secondComponent != other.secondComponent) return false
        if (testId != other.testId) return false

        return true
    }

    /**
     * Folds each field into a running total with multiplier 31, using 0 for null heading or
     * components; for example isEnabled=true and isVisible=false give 1231, then 31*1231+1237 =
     * 39398 before the next field is added.
     */
    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + displayValue.hashCode()
        result = 31 * result + accessibilityValue.hashCode()
        result = 31 * result + isModifiable.hashCode()
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + statusMessages.hashCode()
        result = 31 * result + (firstComponent?.hashCode() ?: 0)
        result = 31 * result + (secondComponent?.hashCode() ?: 0)
        result = 31 * result + testId.hashCode()
        return result
    }

    /**
     * Prints every property, including the private isModifiable flag, in the order used by equals.
     */
    override fun toString(): String {
        return "AppIntervalUIModel(" +
                "isEnabled=$isEnabled, " +
                "isVisible=$isVisible, " +
                "displayValue=$displayValue, " +
                "accessibilityValue=$accessibilityValue, " +
                "isModifiable=$isModifiable, " +
                "heading=$heading, " +
                "statusMessages=$statusMessages, " +
                "firstComponent=$firstComponent, " +
                "secondComponent=$secondComponent, " +
                "testId=$testId)"
    }
}
