/*
 * Empty constants holder, since AppResourceContainer declares no JSON-annotated properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppResourceContainerConsts
