/*
 * Data component modelling a form laid out as table rows, with a selected-row id, label texts and
 * icon, auto-disable settings, layout arrangement and mold. It implements five support interfaces,
 * and the override members supply their properties. Rows arrive as AppTableRowPanel elements read
 * through ArdArrayComponentAsMemberDeserializer. The defaults set here apply whenever the JSON
 * omits a key.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_ARRANGE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_AUTO_DISABLE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_AUTO_DISABLE_OTHER
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_AUTO_DISABLE_RULE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_LABEL
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_LABEL2
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_LABEL_ARRANGE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_LABEL_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_MOLD
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_MOLD_DETAILS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_ROWS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFormConsts.JSON_PROP_SELECTED_ROW_U_I_D
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableRowForm : AppDataComponent(), AutoDisableSupport, AppTableEventSupport,
    AppMoldSupport<AppTableRowForm.Mold>, AppArrangeSupport, AppLabelSupport {
    /**
     * A plain string; nothing in this class checks it against the entries in rows.
     */
    @JsonProperty(JSON_PROP_SELECTED_ROW_U_I_D)
    var selectedRowUID: String? = null

    @JsonProperty(JSON_PROP_AUTO_DISABLE_RULE)
    override var autoDisableRule: String? = null

    @JsonProperty(JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(JSON_PROP_LABEL2)
    override var label2: String? = null

    @JsonProperty(JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    @JsonProperty(JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    /**
     * Nulls.SKIP makes a JSON null leave the initial list in place instead of replacing it. This
     * class does not add the rows to subComponents.
     */
    @JsonProperty(JSON_PROP_ROWS)
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    var rows: MutableList<AppTableRowPanel> = nonEmittingMutableListOf()

    /**
     * Defaults to NONE. An explicit JSON null still stores null, because no null handling is
     * declared for this property.
     */
    @JsonProperty(JSON_PROP_AUTO_DISABLE)
    override var autoDisable: AutoDisableSupport.AutoDisableType? = AutoDisableSupport.AutoDisableType.NONE

    /**
     * Like rows, a JSON null keeps the initial empty list.
     */
    @JsonProperty(JSON_PROP_AUTO_DISABLE_OTHER)
    @JsonSetter(nulls = Nulls.SKIP)
    override var autoDisableOther: MutableList<String> = nonEmittingMutableListOf()

    /**
     * Defaults to TYPE_1 when the key is absent. An explicit null stores null.
     */
    @JsonProperty(JSON_PROP_MOLD)
    override var mold: Mold? = Mold.TYPE_1

    /**
     * Declared non-nullable, unlike labelArrange, with HORIZONTAL_WRAPPED as its default.
     * labelArrange defaults to VERTICAL.
     */
    @JsonProperty(JSON_PROP_ARRANGE)
    override var arrange: ArrangeType = ArrangeType.HORIZONTAL_WRAPPED

    @JsonProperty(JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: ArrangeType? = ArrangeType.VERTICAL

    enum class Mold {
        TYPE_1,
        TYPE_2,
        TYPE_3,
        TYPE_4,
    }
}
