package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Collect the features that the client (DApp host, composed WebComponents in runtime) supports with version.
 */
@Suppress("unused")
open class DAppFeaturesClient: DAppBase() {
  /**
   * Version of the set of feature ids supported
   */
  @JsonProperty(DAppFeaturesClientConsts.JSON_PROP_VERSION)
  var version: Int = 0

  /**
   * List of ids of available features this DApp Host / composed WebComponents using the deployed WebComponents supports
   */
  @JsonProperty(DAppFeaturesClientConsts.JSON_PROP_FEATURE_IDS)
  @JsonSetter(nulls = Nulls.SKIP)
  var featureIds: MutableList<String> = nonEmittingMutableListOf()

  /**
   * Map of crucial features for each component.
   */
  @JsonProperty(DAppFeaturesClientConsts.JSON_PROP_COMPONENT_CRUCIAL_FEATURES)
  var componentCrucialFeatures: MutableMap<String, Array<String>> = mutableMapOf()

}
