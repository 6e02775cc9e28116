/*
 * Builds a callback that, when invoked, throws IllegalStateException naming the row's uuid.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment

internal fun uploadNotSentAction(row: AppTableRowFileAttachment): () -> Unit =
    { throw IllegalStateException("File data for ${row.uuid} could not be sent") }
