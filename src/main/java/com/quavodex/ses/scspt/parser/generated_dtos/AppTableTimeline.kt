/*
 * Timeline table component read from JSON. It holds labels from AppLabelSupport, a selected row
 * id, a features band id, a time window with a current time, and AppTableRowTimeline rows that
 * each wrap one timeline component.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Scspt Component to visualize the table timeline.
 *
 */
open class AppTableTimeline : AppDataComponent(), AppLabelSupport, AppTableEventSupport {
  @JsonProperty("label")
  override var label: String? = null

  @JsonProperty("label2")
  override var label2: String? = null

  @JsonProperty("labelIcon")
  override var labelIcon: String? = null

  @JsonProperty("selectedRowUID")
  var selectedRowUID: String? = null

  @JsonProperty("tableFeaturesBandUuid")
  var tableFeaturesBandUuid: String? = null

  /**
   * startTime, endTime and currentTime are plain Int values and stay -1 when absent from the JSON;
   * no unit is declared here.
   */
  @JsonProperty("startTime")
  var startTime: Int = -1

  @JsonProperty("endTime")
  var endTime: Int = -1

  @JsonProperty("currentTime")
  var currentTime: Int = -1

  @JsonProperty("currentTimeDisplayValue")
  var currentTimeDisplayValue: String? = ""

  /**
   * Nulls.SKIP keeps the default list when rows is null in the JSON.
   */
  @JsonProperty("rows")
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  var rows: List<AppTableRowTimeline>? = nonEmittingMutableListOf()

  /**
   * The size is DEFAULT unless the JSON gives NARROW.
   */
  @JsonProperty("sizeStyle")
  var sizeStyle: TimelineSizeStyleType? = TimelineSizeStyleType.DEFAULT

  /**
   * Labels are arranged VERTICAL by default.
   */
  @JsonProperty("labelArrange")
  override var labelArrange: AppArrangeSupport.ArrangeType? = AppArrangeSupport.ArrangeType.VERTICAL

  enum class TimelineSizeStyleType {
    NARROW,
    DEFAULT
  }
}
