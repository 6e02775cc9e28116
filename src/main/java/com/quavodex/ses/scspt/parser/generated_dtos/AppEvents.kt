package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("UNUSED")
interface AppEvents {

    /**
     * Kinds of event a component can send. Order matters for any code that uses ordinal values.
     */
    enum class AppEvent {
        // send on value change by user (or push in common sense)
        ON_CHANGE,

        // send during value change by user (or push in common sense)
        ON_CHANGING,

        // pull
        ON_SYNC,

        // send, in situations that we can't send a ON_CHANGE otherwise,
        // e.g. in case of time periods, first focus on start time and later another focus is on end time
        // but there IS NO general request needed
        ON_AUTO_DISABLE,

        /**
         * The events below carry no comment in the source.
         */
        ON_CLICK,

        ON_OPEN,

        ON_CLOSE,

        ON_TIMER,

        /**
         * The semicolon ends the constant list.
         */
        ;
    }
}
