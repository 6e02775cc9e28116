/*
 * JSON keys bound by the properties of AppSearchFilter. Each is identical to its property name and
 * is a constant so @JsonProperty can use it.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppSearchFilterConsts {
    public const val JSON_PROP_LABEL: String = "label"

    public const val JSON_PROP_LABEL2: String = "label2"

    public const val JSON_PROP_LABEL_ARRANGE: String = "labelArrange"

    public const val JSON_PROP_LABEL_ICON: String = "labelIcon"

    public const val JSON_PROP_SEARCH_ICON: String = "searchIcon"
}
