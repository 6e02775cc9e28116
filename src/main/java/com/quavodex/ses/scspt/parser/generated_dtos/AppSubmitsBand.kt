/*
 * Component implementing AppMoreActionsSupport whose more-actions icon and color start as
 * ICON_MORE and LIGHTGREY unless the JSON supplies other values.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

class AppSubmitsBand : AppComponent(), AppMoreActionsSupport {


    @field:JsonProperty(AppSubmitsBandConsts.JSON_PROP_MORE_ACTIONS_ICON)
    override var moreActionsIcon: String? = "ICON_MORE"

    @field:JsonProperty(AppSubmitsBandConsts.JSON_PROP_MORE_ACTIONS_COLOR)
    override var moreActionsColor: String? = "LIGHTGREY"


}
