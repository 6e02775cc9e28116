/*
 * Maps a day-info selector table from JSON onto mutable fields. Each property is bound to a key
 * from AppTableDayInfoSelectorConsts. Optional values start as null, and the rest keep their
 * initial defaults when the key is absent. The class inherits from AppDataComponent and implements
 * the auto-disable and table-event interfaces, so the override fields satisfy AutoDisableSupport
 * and the nested enum adds one event beside the three in AppTableEventSupport.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

public open class AppTableDayInfoSelector : AppDataComponent(), AutoDisableSupport, AppTableEventSupport {

  /**
   * Holds the simple name of AppTableDayInfoSelectorResource as a fixed val, so every instance
   * reports the same string.
   */
  public val resourceType: String = "AppTableDayInfoSelectorResource"

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_AUTO_DISABLE_OTHER)
  @JsonSetter(nulls = Nulls.SKIP)
  public override var autoDisableOther: MutableList<String> = nonEmittingMutableListOf()

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_INITIALLY_VISIBLE_START_DATE)
  public open var initiallyVisibleStartDate: DAppDateType? = null

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_INTERVAL_TO_LOAD)
  public open var intervalToLoad: DAppDateInterval? = null

  /**
   * Rows are read through a custom array deserializer, and with Nulls.SKIP a JSON null leaves the
   * initial list in place instead of writing null into this non-null property.
   */
  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_ROWS)
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  public open var rows: List<AppTableRowDayInfoEntry> = nonEmittingMutableListOf()

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_SCROLLABLE_INTERVAL)
  public open var scrollableInterval: DAppDateInterval? = null

  /**
   * Stays true unless the JSON carries this key.
   */
  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_SELECTABLE_ENTRIES_ENABLED)
  public open var selectableEntriesEnabled: Boolean = true

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_SELECTED_ROW_U_I_DS)
  @JsonSetter(nulls = Nulls.SKIP)
  public open var selectedRowUIDs: List<String> = nonEmittingMutableListOf()

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_TIME_SCALE_INTERVAL)
  public open var timeScaleInterval: DAppTimeInterval? = null

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_TIME_SCALE_STEP)
  public open var timeScaleStep: DAppMinutesDuration? = null

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_TODAY_DATE)
  public open var todayDate: DAppDateType? = null

  /**
   * Defaults to AUTOMATICALLY here, while the attachments table starts at NONE.
   */
  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_AUTO_DISABLE)
  public override var autoDisable: AutoDisableSupport.AutoDisableType = AutoDisableSupport.AutoDisableType.AUTOMATICALLY

  @JsonProperty(AppTableDayInfoSelectorConsts.JSON_PROP_AUTO_DISABLE_RULE)
  public override var autoDisableRule: String? = null

  public enum class AppTableDisEvent {
    ON_LOAD_INTERVAL_CHANGED,
  }
}
