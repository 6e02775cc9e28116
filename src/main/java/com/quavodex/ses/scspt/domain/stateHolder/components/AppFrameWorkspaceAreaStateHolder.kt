/*
 * Binds the frame-area holder contract to the workspace area dto.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea

interface AppFrameWorkspaceAreaStateHolder : AppFrameAreaStateHolder<AppFrameWorkspaceArea>
