/*
 * Header band component with no properties beyond those of AppComponent.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent

open class AppHeaderBand : AppComponent()
