/*
 * Empty, because AppFrameOfflineContainer maps no JSON properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFrameOfflineContainerConsts
