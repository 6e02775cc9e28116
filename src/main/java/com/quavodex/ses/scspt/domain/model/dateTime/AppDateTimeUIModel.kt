/*
 * Holds the state of a date-and-time UI component as an immutable value, giving it value-based
 * equality, hashing and a readable string over all eight properties, so two instances with the
 * same content compare equal.
 */
package com.quavodex.ses.scspt.domain.model.dateTime

import kotlinx.collections.immutable.ImmutableList
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.domain.model.BaseComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime

class AppDateTimeUIModel(
    override val isEnabled: Boolean,
    override val isVisible: Boolean,
    val displayValue: String,
    private val isModifiable: Boolean,
    val heading: String?,
    val statusMessages: ImmutableList<AppStatusMessageUIModel>,
    val date: AppDate?,
    val time: AppTime?,
) : BaseComponent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppDateTimeUIModel) return false

        if (isEnabled != other.isEnabled) return false
        if (isVisible != other.isVisible) return false
        if (displayValue != other.displayValue) return false
        if (isModifiable != other.isModifiable) return false
        if (heading != other.heading) return false
        // Lists compare element by element, so models whose status messages are equal and in the
        // same order are equal even when the list instances differ.
        if (statusMessages != other.statusMessages) return false
        if (date != other.date) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + displayValue.hashCode()
        result = 31 * result + (isModifiable.hashCode())
        // A null heading, date or time adds 0, which keeps hashCode consistent with equals, since
        // equals treats two nulls as equal.
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (statusMessages.hashCode())
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private isModifiable, which callers cannot otherwise read.
     */
    override fun toString(): String {
        return "AppDateTimeUIModel(isEnabled=$isEnabled, isVisible=$isVisible, displayValue=$displayValue, " +
            "isModifiable=$isModifiable, heading=$heading, statusMessages=$statusMessages, date=$date, time=$time)"
    }
}
