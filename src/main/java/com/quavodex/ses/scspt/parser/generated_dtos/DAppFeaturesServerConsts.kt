/*
 * JSON keys for DAppFeaturesServer; version and featureIds match the client's key strings.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppFeaturesServerConsts {
  const val JSON_PROP_VERSION = "version"
  const val JSON_PROP_FEATURE_IDS = "featureIds"

}
