package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.unit.Dp

/**
 * Class containing the top and bottom DP values of a block
 */
data class BlockSize(val top: Dp, val bottom: Dp)
