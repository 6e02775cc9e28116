/*
 * JSON key for the binding map in AppBlockMenuGroupContainerResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppBlockMenuGroupContainerResourceConsts {

    /* ktlint-disable max-line-length */
    const val JSON_PROP_ABY_BINDINGS = "abyBindings"
    /* ktlint-disable max-line-length */

}
