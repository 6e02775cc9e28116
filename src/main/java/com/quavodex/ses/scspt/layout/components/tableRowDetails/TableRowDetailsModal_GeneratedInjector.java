/*
 * Declares one hook that fills a TableRowDetailsModal's injected members in place.
 */
package com.quavodex.ses.scspt.layout.components.tableRowDetails;

public interface TableRowDetailsModal_GeneratedInjector {
  void injectTableRowDetailsModal(TableRowDetailsModal tableRowDetailsModal);
}
