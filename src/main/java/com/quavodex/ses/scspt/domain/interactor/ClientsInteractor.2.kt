package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.ClientsUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits true only when there are two or more entries; a single entry yields false despite the
 * name.
 */
fun Flow<ClientsUIModel>.hasAtLeastOneClientFlow(): Flow<Boolean> = map { it.entries.size > 1 }
