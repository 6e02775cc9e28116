/*
 * Maps a table's features band from JSON: five child components, each read through a custom member
 * deserializer, plus three plain strings. The setters of the five component properties also
 * register each non-null value in the inherited subComponents. As a result, a child that is
 * deserialized or assigned is reachable both through its property and through that collection.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

public open class AppTableFeaturesBand : AppComponent() {

  public val resourceType: String = "AppTableFeaturesBandResource"

  @JsonProperty(AppTableFeaturesBandConsts.JSON_PROP_ADD_BUTTON)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  public open var addButton: AppButton? = null
    set(addButtonOrNull) {
      // A non-null value is added to subComponents on every assignment, so assigning it twice adds
      // it twice. Assigning null or a new value only changes the field and removes nothing already
      // added.
      field = addButtonOrNull?.also {
        subComponents.add(it)
      }
    }

  @JsonProperty(AppTableFeaturesBandConsts.JSON_PROP_PRIMARY_COMPONENT)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  public open var primaryComponent: AppComponent? = null
    set(primaryComponentOrNull) {
      // Same rule as addButton: null clears only the field, and a component is added to
      // subComponents each time it is set.
      field = primaryComponentOrNull?.also {
        subComponents.add(it)
      }
    }

  @JsonProperty(AppTableFeaturesBandConsts.JSON_PROP_PRIMARY_SELECT_ONE)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  public open var primarySelectOne: AppSelectOne? = null
    set(primarySelectOneOrNull) {
      field = primarySelectOneOrNull?.also {
        subComponents.add(it)
      }
    }

  @JsonProperty(AppTableFeaturesBandConsts.JSON_PROP_SEARCH_FILTER)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  public open var searchFilter: AppSearchFilter? = null
    set(searchFilterOrNull) {
      field = searchFilterOrNull?.also {
        subComponents.add(it)
      }
    }

  @JsonProperty(AppTableFeaturesBandConsts.JSON_PROP_SELECT_ALL_CHECKBOX)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  public open var selectAllCheckbox: AppCheckbox? = null
    set(selectAllCheckboxOrNull) {
      field = selectAllCheckboxOrNull?.also {
        subComponents.add(it)
      }
    }

  @JsonProperty(AppTableFeaturesBandConsts.JSON_PROP_SUB_VIEW_ACTION_TEXT)
  public open var subViewActionText: String? = null

  @JsonProperty(AppTableFeaturesBandConsts.JSON_PROP_SUB_VIEW_TITLE)
  public open var subViewTitle: String? = null

  @JsonProperty(AppTableFeaturesBandConsts.JSON_PROP_TABLE_UUID)
  public open var tableUuid: String? = null
}
