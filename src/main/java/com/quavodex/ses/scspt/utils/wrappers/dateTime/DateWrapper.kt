/*
 * Exposes a WrappableHelper whose default provider makes a new Date of the current time.
 */
package com.quavodex.ses.scspt.utils.wrappers.dateTime

import com.quavodex.ses.scspt.utils.wrappers.Wrappable
import com.quavodex.ses.scspt.utils.wrappers.WrappableHelper
import java.util.Date

/*
  Wrapper for java.util.Date
 */
object DateWrapper : Wrappable<Date> {
    val helper: WrappableHelper<Date> = WrappableHelper { Date() }
}
