/*
 * Bundles result and user-value tables with an optional show-all button into a container flagged
 * local.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

class AppSearchViewer(
    val searchResults: AppTable,
    val dynamicUserValues: AppTable,
    val showAllSearchResults: AppButton?,
) : AppContainer() {
    /**
     * Each instance gets a fresh local uuid.
     */
    init {
        isLocal = true
        uuid = createLocalUUID()
    }
}
