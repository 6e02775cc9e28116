/*
 * Validates an AppDate. When its resource has messages, it calls removeCommonItemsAndNotify with
 * them, parses the value and bounds via dateFormatterManager, and returns the first failing
 * check's message. Bond validation runs when validationInfo exists and is told whether the local
 * check passed. A local failure still wins, and the chosen message is flagged as local.
 */
package com.quavodex.ses.scspt.validation

import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import java.util.Date

fun validateAppDate(
    appDate: AppDate,
    decorator: AppContainerDecorator,
    dateFormatterManager: DateFormatterManager,
): AppStatusMessage? {
    val resource = (decorator.getResourceByType(appDate.resourceType) as? AppDateResource)
    // An empty message map counts as none, so all local checks are skipped.
    val resourceMessages =
        if (resource == null || resource.messages.isEmpty()) {
            null
        } else {
            resource.messages
        }

    val localValidationFailedMessage =
        resourceMessages?.let { messages ->
            appDate.statusMessages.removeCommonItemsAndNotify(messages, appDate)

            val minimumDate: Date? = dateFormatterManager.toBlDate(appDate.validationState?.minimumValue)
            val maximumDate: Date? = dateFormatterManager.toBlDate(appDate.validationState?.maximumValue)
            val candidateDate: Date? = dateFormatterManager.toBlDate(appDate.value)

            when {
                // A missing or unparsable value reports 2005 before any bound is looked at.
                candidateDate == null -> messages.getValue("2005")
                minimumDate != null && maximumDate != null && minimumDate > maximumDate -> messages.getValue("5050")
                // Each bound is checked only if present, so a missing minimum still lets the
                // maximum be checked.
                minimumDate != null && candidateDate < minimumDate -> messages.getValue("N600")
                maximumDate != null && candidateDate > maximumDate -> messages.getValue("N601")
                else -> null
            }
        }
    return appDate.validationInfo
        ?.let { info ->
            validateBonds(info, appDate.value, localValidationFailedMessage == null, appDate, decorator)
        }.let {
            localValidationFailedMessage ?: it
        }?.also {
            it.technicalAttributes["isLocalStatusMessage"] = true
        }
}
