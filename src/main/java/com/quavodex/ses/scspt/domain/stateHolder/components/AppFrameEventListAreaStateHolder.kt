/*
 * Binds the frame-area holder contract to the event-list area dto.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea

interface AppFrameEventListAreaStateHolder : AppFrameAreaStateHolder<AppFrameEventListArea>
