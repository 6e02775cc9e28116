package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Collect the features that the server backend supports with version.
 */
@Suppress("unused")
open class DAppFeaturesServer: DAppBase() {
  /**
   * Version of the set of feature ids supported
   */
  @JsonProperty(DAppFeaturesServerConsts.JSON_PROP_VERSION)
  var version: Int = 0

  /**
   * List of ids of available features the server supports
   */
  @JsonProperty(DAppFeaturesServerConsts.JSON_PROP_FEATURE_IDS)
  @JsonSetter(nulls = Nulls.SKIP)
  var featureIds: MutableList<String> = nonEmittingMutableListOf()

}
