/*
 * Contract for types that expose a read-write visible flag which may be null.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface ScVisibleStateSupport {
    var visible: Boolean?
}
