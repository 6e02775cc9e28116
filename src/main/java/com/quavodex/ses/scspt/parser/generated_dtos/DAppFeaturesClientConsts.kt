/*
 * JSON keys bound by DAppFeaturesClient's three annotated properties; const makes them valid
 * annotation arguments.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppFeaturesClientConsts {
  const val JSON_PROP_VERSION = "version"
  const val JSON_PROP_FEATURE_IDS = "featureIds"
  const val JSON_PROP_COMPONENT_CRUCIAL_FEATURES = "componentCrucialFeatures"

}
