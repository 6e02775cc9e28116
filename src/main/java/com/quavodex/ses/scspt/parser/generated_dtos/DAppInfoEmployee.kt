package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.nonEmittingMutableSetOf
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Person's name with department
 */
@Suppress("unused")
open class DAppInfoEmployee: DAppInfoElement(), AppMoldSupport<DAppInfoEmployee.Mold>, AppStyleTypeSupport, AppIconSupport {
  /**
   * Only these two molds are accepted. Any other mold string in the JSON cannot map to this enum.
   */
  enum class Mold {
    TYPE_1, TYPE_3
  }
  /**
   * Free-form detail that goes with the chosen mold.
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_MOLD_DETAILS)
  override var moldDetails: String? = null

  /**
   * When the JSON gives no mold, TYPE_1 is used.
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_MOLD)
  override var mold: Mold = Mold.TYPE_1

  /**
   * A JSON null is skipped, so styles stays an empty set and is never null. Being a set, it drops
   * duplicate style entries.
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_STYLES)
  @JsonSetter(nulls = Nulls.SKIP)
  override var styles: MutableSet<AppStyleTypeSupport.AppStyleType> = nonEmittingMutableSetOf()

  /**
   * iconId of the icon shown with the person.
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_ICON)
  override var icon: String? = null

  /**
   * Color of the icon as hex string.
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_ICON_COLOR)
  override var iconColor: String? = null

  /**
   * Optional image of the person
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_IMAGE)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var image: AppImage? = null

  /**
   * Display name of the person.
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_NAME)
  var name: String? = null

  /**
   * Department shown with the name.
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_DEPARTMENT)
  var department: String? = null

  /**
   * Use different text attributes to let the web-component decide what is best based on given space, do not replace text but really provide it for a fallback
   */
  @JsonProperty(DAppInfoEmployeeConsts.JSON_PROP_TEXT)
  @JsonSetter(nulls = Nulls.SKIP)
  var text: MutableList<String> = nonEmittingMutableListOf()

}
