/*
 * A data component with label fields from AppLabelSupport and its own search icon, all bound to
 * keys in AppSearchFilterConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.fasterxml.jackson.annotation.JsonProperty

public open class AppSearchFilter : AppDataComponent(), AppLabelSupport {

    override
    @JsonProperty(AppSearchFilterConsts.JSON_PROP_LABEL)
    public var label: String? = null

    override
    @JsonProperty(AppSearchFilterConsts.JSON_PROP_LABEL2)
    public var label2: String? = null

    override
    @JsonProperty(AppSearchFilterConsts.JSON_PROP_LABEL_ICON)
    public var labelIcon: String? = null

    @JsonProperty(AppSearchFilterConsts.JSON_PROP_SEARCH_ICON)
    public open var searchIcon: String? = "ICON_SEARCH"

    override
    @JsonProperty(AppSearchFilterConsts.JSON_PROP_LABEL_ARRANGE)
    public var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

}
