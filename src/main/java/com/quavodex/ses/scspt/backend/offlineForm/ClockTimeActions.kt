/*
 * Clock actions, each carrying a string identifier in value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

enum class ClockTimeActions(val value: String) {
    CLOCK_COME("clock_come"),
    CLOCK_GO("clock_go"),
    START_SPECIAL("start_special"),
    OFFLINE_CODES_BACK_BAND("viewStateBack_action"),
    GET_STATES("get_states"),
    GET_CODES("get_codes"),
    CANCEL("CANCEL"),
    UNDEFINED_VALUE_MARKER("this is only a marker so that when-statements can be exhaustive");

    /**
     * The empty companion lets extension functions be called on the type itself.
     */
    companion object
}
