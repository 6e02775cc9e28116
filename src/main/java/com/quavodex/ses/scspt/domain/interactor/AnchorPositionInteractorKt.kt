/*
 * Short names for the mutable state flows a container keeps for anchor position and target size.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.flow.MutableStateFlow

internal typealias AnchorPositionFlow = MutableStateFlow<AnchorPosition>

internal typealias AnchorPositionTargetSizeFlow = MutableStateFlow<AnchorPosition.At.Size>
