package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Source and target, each with an icon, a title and detail components, connected by an arrow icon.
 */
@Suppress("unused")
open class DAppInfoFromTo: DAppInfoElement() {
  /**
   * iconId, name of the icon location to draw the source icon
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_FROM_ICON)
  var fromIcon: String? = null

  /**
   * Color of fromIcon as hex string from Dapp
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_FROM_ICON_COLOR)
  var fromIconColor: String? = null

  /**
   * Title shown beside the source icon.
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_FROM_TITLE)
  var fromTitle: String? = null

  /**
   * iconId, name of the location of icon to draw the target icon
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_TO_ICON)
  var toIcon: String? = null

  /**
   * Color of toIcon as hex string from Dapp
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_TO_ICON_COLOR)
  var toIconColor: String? = null

  /**
   * Title shown beside the target icon.
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_TO_TITLE)
  var toTitle: String? = null

  /**
   * iconId of the icon drawn between from and to icons
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_ARROW_ICON)
  var arrowIcon: String? = null

  /**
   * Icons-Text/details for source
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_FROM_DETAIL_COMPONENTS)
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  var fromDetailComponents: MutableList<AppDataLabel> = nonEmittingMutableListOf()

  /**
   * Icons-Text/details for target
   */
  @JsonProperty(DAppInfoFromToConsts.JSON_PROP_TO_DETAIL_COMPONENTS)
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  var toDetailComponents: MutableList<AppDataLabel> = nonEmittingMutableListOf()

}
