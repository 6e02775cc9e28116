/*
 * Holds the close text of the first table-features band resource, read once when the manager is
 * constructed rather than on each access.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBandResource

class TableFeatureBandManager(
    val applicationStatus: IApplicationStatus,
) {

    private fun getBandResource(): AppTableFeaturesBandResource? {
        return applicationStatus.appResources.filterIsInstance<AppTableFeaturesBandResource?>().firstOrNull()
    }

    val closeText = getBandResource()?.closeText
}
