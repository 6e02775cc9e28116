/*
 * Declares one method through which a component fills a HomeFragment's dependencies.
 */
package com.quavodex.ses.scspt.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
