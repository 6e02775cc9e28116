/*
 * Open AppContainer subtype whose resourceType is always the literal name of
 * AppResourceContainerResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer

public open class AppResourceContainer : AppContainer() {

    public val resourceType: String = "AppResourceContainerResource"

}
