/*
 * Lets a type expose a nullable list of nullable AppChoiceItem entries.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppChoiceItemSupport {

    val choiceItems: List<AppChoiceItem?>?

}
