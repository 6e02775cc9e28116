package com.quavodex.ses.scspt.validation

import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.model.format
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResource

fun validateAppTimeOfDay(
    appTime: AppTimeOfDay,
    decorator: AppContainerDecorator,
    timeOfDayFormatterManager: TimeOfDayFormatterManager,
): AppStatusMessage? {
    val resource = (decorator.getResourceByType(appTime.resourceType) as? AppTimeOfDayResource)
    val resourceMessages =
        if (resource == null || resource.messages.isEmpty()) {
            null
        } else {
            resource.messages
        }

    val localValidationFailedMessage =
        resourceMessages
            ?.let { messages ->
                appTime.statusMessages.removeCommonItemsAndNotify(messages, appTime)
                // No value or a blank value means nothing to validate locally; bond checks still
                // run.
                val inputText = appTime.value ?: return@let null
                if (inputText.isBlank()) {
                    return@let null
                }

                // A non-numeric value such as "12:30" yields message 2011 and skips the range
                // checks.
                val candidateTime: Int =
                    if (appTime.value?.toIntOrNull() != null) {
                        inputText.toInt()
                    } else {
                        return@let messages.getValue("2011") // if no valid number return.
                    }

                // Without both range bounds there is no local message; bond checks still run.
                val minimumTime: Int = appTime.validationState?.minimumValue?.toInt() ?: return@let null
                val maximumTime: Int = appTime.validationState?.maximumValue?.toInt() ?: return@let null

                when {
                    minimumTime > maximumTime -> {
                        messages.getValue("5050") // Validation has failed. End is before Start. Check your backend implementation.
                    }
                    // This branch catches every out-of-range value, so the two 2003 branches below
                    // are never reached. {0} and {1} are filled with the display forms of the
                    // bounds.
                    candidateTime > maximumTime || candidateTime < minimumTime -> {
                        messages
                            .getValue("N608") // Validation failed. The Input is above/below the upper end of range.
                            .format(
                                timeOfDayFormatterManager.toDisplay(minimumTime.toString(), false),
                                timeOfDayFormatterManager.toDisplay(maximumTime.toString(), false),
                            )
                    }
                    candidateTime < minimumTime -> {
                        messages
                            .getValue("2003") // Validation failed. The Input is below the lower end of range.
                    }
                    candidateTime > maximumTime -> {
                        messages
                            .getValue("2003") // Validation failed. The Input is above the upper end of range.
                    }

                    else -> null
                }
            }

    // A non-null bond result takes precedence over the local message; otherwise the local message
    // is used. Either is marked as local.
    return appTime.validationInfo
        ?.let { info ->
            validateBonds(info, appTime.value, localValidationFailedMessage == null, appTime, decorator)
        } // Bonded Resources takes precedence?
        ?.also { it.technicalAttributes["isLocalStatusMessage"] = true }
        ?: localValidationFailedMessage?.also { it.technicalAttributes["isLocalStatusMessage"] = true }
}
