/*
 * Builds a simple-day model from a parsed day entry and picks the empty variant or the data
 * variant by the entry's empty flag. The empty variant takes its placeholder text from the first
 * simple-day resource found among the application status resources.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.model.CodeIndicator
import com.quavodex.ses.scspt.domain.model.InfoElementSimpleDayDataModel
import com.quavodex.ses.scspt.domain.model.InfoElementSimpleDayEmptyModel
import com.quavodex.ses.scspt.domain.model.InfoElementSimpleDayModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntryResource

class InfoElementSimpleDayMapper(private val applicationStatus: ApplicationStatus) {

    fun toModel(it: DAppInfoSimpleDayEntry): InfoElementSimpleDayModel {
        // The resource list is searched on every call. If no such resource exists, the empty text
        // falls back to an empty string.
        val resource = applicationStatus
            .appResources
            .firstOrNull { appResource -> appResource is DAppInfoSimpleDayEntryResource } as? DAppInfoSimpleDayEntryResource

        return if (it.empty) {
            InfoElementSimpleDayEmptyModel(
                it.date ?: "",
                resource?.emptyEntryText ?: ""
            )
        } else {
            InfoElementSimpleDayDataModel(
                it.date ?: "",
                it.label ?: "",
                CodeIndicator(it.dotIcon, it.dotIconColor ?: "")
            )
        }
    }
}
