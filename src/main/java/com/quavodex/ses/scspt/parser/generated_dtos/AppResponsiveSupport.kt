/*
 * Contract for types holding a mutable, non-null list of responsive contexts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public interface AppResponsiveSupport {

    public var responsiveContexts: List<IAppResponsiveContext>

}
