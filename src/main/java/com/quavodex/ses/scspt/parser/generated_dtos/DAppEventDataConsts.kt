/*
 * An empty object: event data defines no JSON property names.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventDataConsts {

}
