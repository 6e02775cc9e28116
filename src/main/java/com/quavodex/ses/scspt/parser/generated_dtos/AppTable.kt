/*
 * Describes a data table bound by Jackson to the keys in AppTableConsts, along with the mold,
 * auto-disable, event, multi-selection and pagination contracts it implements. Rows are read
 * through ArdArrayComponentAsMemberDeserializer. The features, navigation and multi-selection
 * bands are referenced only by UUID strings. The list properties start as
 * nonEmittingMutableListOf() and skip JSON nulls, so they stay non-null after parsing unless code
 * assigns null.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppTable : AppDataComponent(), AppMoldSupport<AppTable.Mold>, AutoDisableSupport, AppTableEventSupport,
    AppTableMultiSelectionEventSupport, AppTablePaginationSupport {

    @field:JsonProperty(AppTableConsts.JSON_PROP_TABLE_EMPTY_INFO)
    var tableEmptyInfo: DAppTableEmptyInfo? = null

    @field:JsonProperty(AppTableConsts.JSON_PROP_TABLE_FEATURES_BAND_UUID)
    var tableFeaturesBandUuid: String? = null

    @field:JsonProperty(AppTableConsts.JSON_PROP_TABLE_MULTI_SELECTION_BAND_UUID)
    var tableMultiSelectionBandUuid: String? = null

    @field:JsonProperty(AppTableConsts.JSON_PROP_TABLE_NAVIGATION_BAND_UUID)
    var tableNavigationBandUuid: String? = null

    /**
     * With Nulls.SKIP, a JSON null leaves the initial empty list in place; a present array is
     * built by the custom array deserializer.
     */
    @JsonProperty(AppTableConsts.JSON_PROP_ROWS)
    @field:JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    var rows: List<AppTableRow>? = nonEmittingMutableListOf()

    /**
     * The key is written as a literal rather than an AppTableConsts constant, so renaming it means
     * editing this line; a JSON null keeps the empty default.
     */
    @JsonProperty("selectedRowUIDs")
    @field:JsonSetter(nulls = Nulls.SKIP)
    var selectedRowUIDs: List<String>? = nonEmittingMutableListOf()


    /**
     * Starts as DEFAULT; an explicit JSON null overwrites it, since no Nulls.SKIP is set here.
     */
    @JsonProperty(AppTableConsts.JSON_PROP_MOLD)
    override var mold: Mold? = Mold.DEFAULT

    @field:JsonProperty(AppTableConsts.JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    @JsonProperty(AppTableConsts.JSON_PROP_AUTO_DISABLE_RULE)
    override var autoDisableRule: String? = null

    /**
     * Starts as NONE and, unlike autoDisableOther below, accepts an explicit null from JSON.
     */
    @JsonProperty(AppTableConsts.JSON_PROP_AUTO_DISABLE)
    override var autoDisable: AutoDisableSupport.AutoDisableType? = AutoDisableSupport.AutoDisableType.NONE

    @JsonProperty(AppTableConsts.JSON_PROP_AUTO_DISABLE_OTHER)
    @field:JsonSetter(nulls = Nulls.SKIP)
    override var autoDisableOther: MutableList<String> = nonEmittingMutableListOf()

    @JsonProperty(AppTableConsts.JSON_PROP_PAGE_STATE)
    override var pageState: AppTablePaginationSupport.PaginationStateType? =
        AppTablePaginationSupport.PaginationStateType.IDLE

    /**
     * Absent keys give 30 rows per page, paginationEnabled false and paginationActive true.
     */
    @JsonProperty(AppTableConsts.JSON_PROP_PAGE_SIZE)
    override var pageSize: Int? = 30

    @JsonProperty(AppTableConsts.JSON_PROP_PAGINATION_ENABLED)
    override var paginationEnabled: Boolean? = false

    @JsonProperty(AppTableConsts.JSON_PROP_PAGINATION_ACTIVE)
    override var paginationActive: Boolean? = true

    enum class Mold {
        DEFAULT, MULTI_SELECTION, RENDER_FORMS

    }


}
