/*
 * Declares an empty interface that the select-one Factory implements.
 */
package com.quavodex.ses.scspt.domain.mapper

interface AppSelectOneFactory
