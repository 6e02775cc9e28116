/*
 * Contract for types that carry an optional color and an optional icon, both nullable strings.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public interface AppMoreActionsSupport {

    public var moreActionsColor: String?

    public var moreActionsIcon: String?

}
