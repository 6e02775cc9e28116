/*
 * Binds the frame-area holder contract to the user-menu area dto.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea

interface AppFrameUserMenuAreaStateHolder : AppFrameAreaStateHolder<AppFrameUserMenuArea>
