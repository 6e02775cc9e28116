/*
 * Empty constants holder, since AppRenderForm declares no JSON properties to name.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppRenderFormConsts
