/*
 * Binds the frame-area holder contract to the dashboard area dto.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea

interface AppFrameDashboardAreaStateHolder : AppFrameAreaStateHolder<AppFrameDashboardArea>
