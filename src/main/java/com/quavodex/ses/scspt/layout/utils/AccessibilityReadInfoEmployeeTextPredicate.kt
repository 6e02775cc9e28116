/*
 * Predicate that is true only for an AppDataLabel with non-null infoEmployee; every other
 * container yields false.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel

internal val AccessibilityReadInfoEmployeeTextPredicate: (container: AppContainer) -> Boolean =
    { (it as? AppDataLabel)?.infoEmployee != null }
