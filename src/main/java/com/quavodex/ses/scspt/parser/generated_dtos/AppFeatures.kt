package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Feature version number, used as a plain Int constant.
 */
const val VERSION: Int = 1710
/**
 * Name of the header that carries the client features.
 */
const val HEADER_SCM_FEATURES_CLIENT: String = "scm-features-client"

@Suppress("UNUSED")
interface AppFeatures {

    /**
     * Features this client supports; every name is sent in the scm-features-client header, and the
     * server's feature ids are checked against them (hasServerFeatureId).
     */
    enum class AppFeature {
        VSB_366,

        VSNE_2626,

        VFNZ_1319,

        VSNE_3534,
        ;
    }
}
