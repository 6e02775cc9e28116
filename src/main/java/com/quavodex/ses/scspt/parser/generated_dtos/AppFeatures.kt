package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Feature version number, used as a plain Int constant.
 */
const val VERSION: Int = 1710
/**
 * Name of the header that carries the client features.
 */
const val HEADER_SCM_FEATURES_CLIENT: String = "scm-features-client"
