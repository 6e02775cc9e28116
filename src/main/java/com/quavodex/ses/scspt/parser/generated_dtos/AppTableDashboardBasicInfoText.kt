/*
 * Models a dashboard box that shows basic text info. It is read from JSON with rows of
 * AppTableRowDashboardBasicInfoText, a title, and label and icon settings that fulfil
 * AppLabelSupport and AppIconSupport.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * The overridden label and icon properties are plain nullable strings without custom setters, so,
 * unlike in AppTableCard, nothing here is added to subComponents. labelArrange stays VERTICAL
 * unless the JSON sets it.
 */
public open class AppTableDashboardBasicInfoText : AppDataComponent(), AppLabelSupport,
    AppIconSupport {
    /**
     * Handled like rows in AppTableCard: a JSON null keeps the initial list, and other arrays go
     * through ArdArrayComponentAsMemberDeserializer.
     */
    @field:JsonProperty("rows")
    @field:JsonSetter(nulls = Nulls.SKIP)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    public open var rows: MutableList<AppTableRowDashboardBasicInfoText> = nonEmittingMutableListOf()

    /**
     * Information about the box itself
     */
    @field:JsonProperty("title")
    public open var title: String? = null

    /**
     * Main label
     */
    @field:JsonProperty("label")
    override var label: String? = null

    /**
     * Secondary label
     */
    @field:JsonProperty("label2")
    override var label2: String? = null

    /**
     * Icon for the value
     */
    @field:JsonProperty("icon")
    override var icon: String? = null

    /**
     * Color of the icon
     */
    @field:JsonProperty("iconColor")
    override var iconColor: String? = null

    /**
     * Icon for the value
     */
    @field:JsonProperty("labelIcon")
    override var labelIcon: String? = null

    /**
     * Defines the alignment of label and value
     */
    @field:JsonProperty("labelArrange")
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL
}
