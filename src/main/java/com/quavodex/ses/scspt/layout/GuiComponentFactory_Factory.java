/*
 * Supplies GuiComponentFactory objects; one factory instance is shared through a holder class, yet
 * each get() still makes a new GuiComponentFactory.
 */
package com.quavodex.ses.scspt.layout;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class GuiComponentFactory_Factory implements Factory<GuiComponentFactory> {
  @Override
  public GuiComponentFactory get() {
    return newInstance();
  }

  public static GuiComponentFactory_Factory create() {
    // The holder class is initialized on first use, so the shared factory is built by the first
    // create() call and returned by every later one.
    return InstanceHolder.INSTANCE;
  }

  public static GuiComponentFactory newInstance() {
    return new GuiComponentFactory();
  }

  public static final class InstanceHolder {
    private static final GuiComponentFactory_Factory INSTANCE = new GuiComponentFactory_Factory();

    /**
     * A private constructor means the holder serves only as a static container and is never
     * instantiated.
     */
    private InstanceHolder() {}
  }
}
