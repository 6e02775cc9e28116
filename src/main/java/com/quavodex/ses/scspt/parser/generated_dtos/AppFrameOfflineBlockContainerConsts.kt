/*
 * JSON key names for AppFrameOfflineBlockContainer's two identifiers and two nested components.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFrameOfflineBlockContainerConsts {
    const val JSON_PROP_BLOCK_ID = "blockId"

    const val JSON_PROP_RECEPTOR_ID = "receptorId"

    const val JSON_PROP_OFFLINE_BLOCK = "offlineBlock"

    const val JSON_PROP_SERVICE_LINK = "serviceLink"
}
