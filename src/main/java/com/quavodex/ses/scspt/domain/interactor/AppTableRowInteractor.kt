package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Initial value of a newly created swiped-row flow.
 */
private const val NO_ROW_SWIPED_UUID = ""

// Lazily creates the flow of the swiped row's uuid and keeps it in the table's technical attributes.
fun AppTable.getSwipedRowUuidFlow(): MutableStateFlow<String> = technicalAttributes
    .computeIfAbsent("swipedRowUuidFlow") { MutableStateFlow(NO_ROW_SWIPED_UUID) } as MutableStateFlow<String>
