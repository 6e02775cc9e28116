/*
 * Describes the features band resource: a bindings map keyed by seven enum constants, whose JSON
 * spellings come from their @JsonProperty names, plus a required close text.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

public class AppTableFeaturesBandResource : AppContainer() {

  @JsonProperty(AppTableFeaturesBandResourceConsts.JSON_PROP_ABY_BINDINGS)
  public val abyBindings: Map<AppTableFeaturesBandAbyBindingsKey, String> = emptyMap()

  /**
   * Because closeText is lateinit, reading it before JSON or code assigns it throws
   * UninitializedPropertyAccessException.
   */
  @JsonProperty(AppTableFeaturesBandResourceConsts.JSON_PROP_CLOSE_TEXT)
  public lateinit var closeText: String

  public enum class AppTableFeaturesBandAbyBindingsKey {
    @JsonProperty("closeFilter")
    CLOSE_FILTER,
    @JsonProperty("selectAll")
    SELECT_ALL,
    @JsonProperty("deselectAll")
    DESELECT_ALL,
    @JsonProperty("add")
    ADD,
    @JsonProperty("filter")
    FILTER,
    @JsonProperty("search")
    SEARCH,
    @JsonProperty("searchResults")
    SEARCH_RESULTS,
  }

  public companion object {
    /**
     * A fixed string exposed on the class itself, readable without an instance.
     */
    public const val SELECT_ALL_ICON: String = "ICON_SELECT_ALL"
  }
}
