/*
 * Contract for types that expose a read-write enabled flag which may be null.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface ScEnabledStateSupport {
    var enabled: Boolean?
}
