/*
 * Models a single-choice selection component that Jackson fills from JSON, combining label, mold,
 * arrangement and size-style settings through the support interfaces it implements. The chosen
 * item is referenced by selectedUuid, while the options arrive as choiceItems through a custom
 * array deserializer. Properties missing from the JSON keep their Kotlin defaults, so an object
 * carrying only choiceItems gets vertical labels, horizontally wrapped items and the DEFAULT size
 * style.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppSelectOne : AppDataComponent(), AppChoiceItemSupport, AppLabelSupport, AppMoldSupport<AppSelectOne.Mold>, AppArrangeSupport, AppSizeStyleSupport {
  /**
   * Holds the simple name of the matching resource class, which evaluates to
   * "AppSelectOneResource".
   */
  val resourceType: String = AppSelectOneResource::class.java.simpleName

  @JsonProperty(AppSelectOneConsts.JSON_PROP_SELECTED_UUID)
  var selectedUuid: String? = null

  /**
   * With Nulls.SKIP, an explicit JSON null leaves the initial list in place instead of setting the
   * property to null.
   */
  @JsonProperty(AppSelectOneConsts.JSON_PROP_CHOICE_ITEMS)
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  override var choiceItems: MutableList<AppChoiceItem> = nonEmittingMutableListOf()

  @JsonProperty(AppSelectOneConsts.JSON_PROP_MOLD_DETAILS)
  override var moldDetails: String? = null

  @JsonProperty(AppSelectOneConsts.JSON_PROP_LABEL)
  override var label: String? = null

  @JsonProperty(AppSelectOneConsts.JSON_PROP_LABEL2)
  override var label2: String? = null

  @JsonProperty(AppSelectOneConsts.JSON_PROP_LABEL_ICON)
  override var labelIcon: String? = null

  @JsonProperty(AppSelectOneConsts.JSON_PROP_LABEL_ARRANGE)
  override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

  @JsonProperty(AppSelectOneConsts.JSON_PROP_MOLD)
  override var mold: Mold? = null

  @JsonProperty(AppSelectOneConsts.JSON_PROP_ARRANGE)
  override var arrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.HORIZONTAL_WRAPPED

  @JsonProperty(AppSelectOneConsts.JSON_PROP_SIZE_STYLE)
  override var sizeStyle: AppSizeStyleSupport.SizeStyleType = AppSizeStyleSupport.SizeStyleType.DEFAULT

  /**
   * Jackson matches these constants by name, so the JSON must carry strings such as
   * "SELECTONE_RADIO".
   */
  enum class Mold {
    DEFAULT,
    SELECTONE_BUTTON,
    SELECTONE_TAB,
    SELECTONE_RADIO,
    SELECTONE_RADIO_NESTED
  }
}
