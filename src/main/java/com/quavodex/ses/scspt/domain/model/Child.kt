package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * A component shown as an item of a list, such as a table row.
 */
data class Child(val value: AppContainer)
