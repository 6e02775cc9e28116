/*
 * Interface that only holds the FunctionalStyleToken enum; it declares no members for implementers
 * to provide.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppFunctionalStyleTokenSupport {

    enum class FunctionalStyleToken {

        DIS_DEFAULT_PERIOD_MARKER,
        DIS_PUBLIC_HOLIDAY,
        DIS_ENTRY_INVERSE,
        DIS_ENTRY_REJECTED,
        DIS_TIME_BLOCK_DEFAULT,
        DIS_TIME_BLOCK_1,
        DIS_TIME_BLOCK_2,
        DIS_TIME_BLOCK_3,
        DIS_TIME_HIDDEN_PREV,
        DIS_TIME_HIDDEN_NEXT,
        DIS_TIME_HIDDEN_PREV_NEXT
    }
}
