package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.IAppValidationInfo
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonMerge
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * AppDataComponent represents the UI Data Component of SCS UI Runtime.
 * Extends AppComponent with attributes for Data Components.
 *
 * @property displayValue The value to display of this component.
 * @property isAsyncDataLoading Boolean which indicates whether the value of this Component is loaded asynchronously.
 * @property validationInfo A collection of information about the component's valid values, ranges, pattern, ...
 * @property value The actual value of the component.
 * @property isModifiable Determines whether the value of this component can be modified by the user.
 * @property statusMessages List of status/error/warning messages.
 */
open class AppDataComponent : AppComponent(), AppStatusMessageSupport {

  @JsonProperty("displayValue")
  var displayValue: String? = null

  @JsonProperty("asyncDataLoading")
  var isAsyncDataLoading: Boolean = false
    set(value) {
      // Keeps a nullable copy set only once a value is assigned, so null means the flag was never
      // set.
      isAsyncDataLoadingNullable = value
      field = value
    }

  var isAsyncDataLoadingNullable: Boolean? = null

  /**
   * Merges incoming validation info into the existing object rather than replacing it.
   */
  @JsonMerge
  @JsonProperty("validationInfo")
  var validationInfo: IAppValidationInfo? = null

  @JsonProperty("value")
  var value: String? = null

  @JsonProperty("valueUnit")
  var valueUnit: String? = null

  @JsonProperty("modifiable")
  var isModifiable: Boolean = true

  /**
   * A null becomes an empty list. Entries are read by the custom array deserializer.
   */
  @JsonProperty("statusMessages")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  private val statusMessageList: MutableList<AppStatusMessage> = nonEmittingMutableListOf()

  override var statusMessages: MutableList<AppStatusMessage>
    get() = statusMessageList
    set(value) {
      // Copies in place so the backing list keeps its identity.
      statusMessageList.clear()
      statusMessageList.addAll(value)
    }
}
