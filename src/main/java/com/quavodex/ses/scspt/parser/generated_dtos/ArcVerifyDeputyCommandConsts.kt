/*
 * Holds the JSON property names referenced by ArcVerifyDeputyCommand's annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcVerifyDeputyCommandConsts {

    const val JSON_PROP_ABSENT_EMPLNO : String = "absentEmplno"

    const val JSON_PROP_DEPUTY_EMPLNO : String = "deputyEmplno"

}
