package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent

/**
 *  The base component for embedded elements.
 */

open class AppEmbeddedElement : AppDataComponent()
