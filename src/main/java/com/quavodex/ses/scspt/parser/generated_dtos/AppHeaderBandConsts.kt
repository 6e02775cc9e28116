/*
 * Empty, because AppHeaderBand maps no JSON properties of its own.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppHeaderBandConsts
