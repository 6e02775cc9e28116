package com.quavodex.ses.scspt.parser

/**
 * Implemented by AppComponents which might hold optional test data and-or record/replay properties
 */
interface AppTestSupport {
    /**
     * A map of available testing parameters retrieved from JSON
     */
    var testProperty :MutableMap<AppTestProperty, String>

    /**
     * Supported test properties
     */
    enum class AppTestProperty {
        /**
         * Contains the requesting component's end part of block type id
         */
        BLOCK_TYPE_ID,
        MOBILE_ID}
}
