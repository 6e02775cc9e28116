package com.quavodex.ses.scspt.parser.generated_dtos

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Frame area holding the workspace (backlog) of the user.
 */
open class AppFrameWorkspaceArea : AppFrameArea() {

    /**
     * Overrides the base icon so it is read under this area's own JSON name.
     */
    @JsonProperty(AppFrameWorkspaceAreaConsts.JSON_PROP_ICON)
    override var icon: String? = null
}
