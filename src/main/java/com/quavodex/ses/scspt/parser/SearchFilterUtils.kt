/*
 * Finds where a search pattern, in which "?" and "*" act as wildcards, occurs in a text, returning
 * either the matched substrings or their index ranges.
 */
package com.quavodex.ses.scspt.parser

import com.orhanobut.logger.Logger

object SearchFilterUtils {
    fun getMatches(searchCriteria: String, text: String): Set<String> {
        if (text.isEmpty()) {
            return setOf()
        } else if (searchCriteria == "?" || searchCriteria == "*") {
            return setOf("")
        } else if (searchCriteria.contains("?") || searchCriteria.contains("*")) {
            return try {
                // Only ? and * are rewritten; other regex symbols pass through as regex syntax,
                // and an invalid pattern is caught below. For "a*c" in "abc xac" the greedy "a.*c"
                // yields {"abc xac"}.
                val regex = searchCriteria.replace("?", ".?").replace("*", ".*")
                val matches = Regex(regex, RegexOption.IGNORE_CASE).findAll(text)
                matches.map { it.value }.toSet()
            } catch (e: Exception) {
                Logger.e("Regex error: $e")
                setOf()
            }
        } else if (text.contains(searchCriteria)) {
            return setOf(searchCriteria)
        }
        return setOf()
    }

    fun getMatchesRegex(searchCriteria: String, text: String): Set<IntRange> {
        return when {
            text.isEmpty() || searchCriteria.isEmpty() -> {
                setOf()
            }
            searchCriteria == "?" || searchCriteria == "*" -> {
                // For text "abc" this gives 0..2, the last index, like the inclusive
                // ranges from regex matches below.
                setOf(text.indices)
            }
            else -> {
                try {
                    // Plain criteria are also run as a case-insensitive regex here, and the
                    // returned ranges are inclusive.
                    val regex = searchCriteria.replace("?", ".?").replace("*", ".*")
                    val matches = Regex(regex, RegexOption.IGNORE_CASE).findAll(text)
                    matches.map { it.range }.toSet()
                } catch (e: Exception) {
                    Logger.e("Regex error: $e")
                    setOf()
                }
            }
        }
    }
}
