/*
 * Declares no members to implement, only the three table events shared by implementing components.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public interface AppTableEventSupport {
  public enum class AppTableEvent {
    ON_ROW_CLICK,
    ON_ROW_SELECTION_CHANGED,
    ON_SEARCH_FILTER_CHANGED,
  }
}
