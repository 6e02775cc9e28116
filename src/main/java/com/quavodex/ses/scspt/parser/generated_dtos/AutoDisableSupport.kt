/*
 * Contract for types exposing a nullable auto-disable mode, a mutable list of extra entries, and a
 * nullable rule string.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AutoDisableSupport {

    val autoDisable : AutoDisableType?

    var autoDisableOther : MutableList<String>

    var autoDisableRule : String?

    enum class AutoDisableType {

        NONE,

        AUTOMATICALLY,

        MANUALLY

    }

}
