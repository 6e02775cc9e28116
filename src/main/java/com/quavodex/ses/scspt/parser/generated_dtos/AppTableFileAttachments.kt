/*
 * Maps a file-attachment table from JSON: label fields, auto-disable settings, an optional add
 * button, accepted file types, a maxSize and the attachment rows. The add button setter registers
 * a non-null button in the inherited subComponents. The nested enums list the accepted file kinds
 * and the events this component defines.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

public open class AppTableFileAttachments : AppDataComponent(), AppLabelSupport, AutoDisableSupport {

  public val resourceType: String = "AppTableFileAttachmentsResource"

  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_ADD_BUTTON)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  public open var addButton: AppButton? = null
    set(addButtonOrNull) {
      // Each non-null assignment adds the button to subComponents again, and null or a replacement
      // leaves earlier entries there.
      field = addButtonOrNull?.also {
        subComponents.add(it)
      }
    }

  /**
   * With Nulls.AS_EMPTY, a JSON null becomes an empty list rather than keeping the initial one,
   * unlike the Nulls.SKIP lists in this class and the selector.
   */
  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_ALLOWED_FILE_TYPES)
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public open var allowedFileTypes: List<AllowedFileType> = nonEmittingMutableListOf()

  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_AUTO_DISABLE_OTHER)
  @JsonSetter(nulls = Nulls.SKIP)
  public override var autoDisableOther: MutableList<String> = nonEmittingMutableListOf()

  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_LABEL)
  public override var label: String? = null

  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_LABEL2)
  public override var label2: String? = null

  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_LABEL_ICON)
  public override var labelIcon: String? = null

  /**
   * Starts at 0 when the key is missing, and nothing here checks the value.
   */
  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_MAX_SIZE)
  public open var maxSize: Int = 0

  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_ROWS)
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  public open var rows: List<AppTableRowFileAttachment> = nonEmittingMutableListOf()

  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_LABEL_ARRANGE)
  public override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

  /**
   * Starts at NONE when the key is absent.
   */
  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_AUTO_DISABLE)
  public override var autoDisable: AutoDisableSupport.AutoDisableType = AutoDisableSupport.AutoDisableType.NONE

  @JsonProperty(AppTableFileAttachmentsConsts.JSON_PROP_AUTO_DISABLE_RULE)
  public override var autoDisableRule: String? = null

  public enum class AllowedFileType(
    public val `value`: ArrayList<String>,
  ) {
    IMAGE(arrayListOf("bmp","gif","png","jpg","jpeg")),
  }

  public enum class AppTableFileAttachmentsEvent {
    ON_CLEAR,
    ON_FILES_ADDED,
    ON_MAX_FILES,
  }
}
