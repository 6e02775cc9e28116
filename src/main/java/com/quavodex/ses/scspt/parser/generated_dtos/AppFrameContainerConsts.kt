/*
 * Empty, because AppFrameContainer maps no JSON properties of its own.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFrameContainerConsts
