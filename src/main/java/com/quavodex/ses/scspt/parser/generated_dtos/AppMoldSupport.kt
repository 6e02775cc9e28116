/*
 * Contract for types that expose an optional enum-typed mold and a free-text detail string.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public interface AppMoldSupport<Mold : Enum<*>> {

    public val mold: Mold?

    public var moldDetails: String?

}
