/*
 * Declares an empty mapper object that holds no members or mappings.
 */
package com.quavodex.ses.scspt.domain.mapper

object InfoHistoryMapper {

}
