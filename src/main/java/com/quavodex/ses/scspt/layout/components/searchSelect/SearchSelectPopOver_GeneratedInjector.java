/*
 * Declares one hook that fills a SearchSelectPopOver's injected members in place.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect;

public interface SearchSelectPopOver_GeneratedInjector {
  void injectSearchSelectPopOver(SearchSelectPopOver searchSelectPopOver);
}
