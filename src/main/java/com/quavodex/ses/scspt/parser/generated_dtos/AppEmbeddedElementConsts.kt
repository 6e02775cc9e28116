/*
 * Empty constants holder, since AppEmbeddedElement declares no JSON properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppEmbeddedElementConsts
