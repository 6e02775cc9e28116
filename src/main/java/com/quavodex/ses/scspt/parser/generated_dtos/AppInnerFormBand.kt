/*
 * An AppComponent subtype that adds no properties, so only its class distinguishes it.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent

open class AppInnerFormBand() : AppComponent() {

}
