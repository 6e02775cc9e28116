package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Container that is able to be marked as busy.
 */
interface AppAsyncStateSupport {

    /**
     * Nullable, so implementations can tell an absent busy state apart from false.
     */
    var busy: Boolean?
}
