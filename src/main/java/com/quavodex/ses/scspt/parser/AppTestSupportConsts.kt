package com.quavodex.ses.scspt.parser

/**
 * Constants for test support over JSON
 */
object AppTestSupportConsts {
    /**
     * JSON property name for test data
     */
    const val JSON_TEST_PROPERTIES: String = "testProperties"

}
