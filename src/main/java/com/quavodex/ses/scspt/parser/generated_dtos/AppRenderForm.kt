/*
 * Open AppComponent subtype with no members of its own, so other classes may extend it.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent

public open class AppRenderForm : AppComponent()
