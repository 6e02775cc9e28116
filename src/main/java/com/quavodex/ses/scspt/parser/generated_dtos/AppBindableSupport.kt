package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * This component binds its data to the specified target binding.
 *
 */
interface AppBindableSupport {

    /**
     * Null means no target binding is set.
     */
    var bindTo: String
}
