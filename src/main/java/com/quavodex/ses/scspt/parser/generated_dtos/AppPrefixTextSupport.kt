/*
 * Contract for types that carry an optional prefix string that can be set after construction.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public interface AppPrefixTextSupport {

    public var prefixText: String?

}
