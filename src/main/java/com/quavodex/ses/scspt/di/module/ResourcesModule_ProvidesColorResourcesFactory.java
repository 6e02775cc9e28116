package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import android.content.Context;

import com.quavodex.ses.scspt.ui.util.ColorResources;
import com.quavodex.ses.scspt.ui.util.DefaultColorResources;

/**
 * The module field is unused. Color resources are built straight from the provided Android
 * Context.
 */
public final class ResourcesModule_ProvidesColorResourcesFactory implements c_2 {
  private ResourcesModule module;

  private a_2 contextProvider;

  @Override
  public ColorResources get() {
    Context context = (Context)this.contextProvider.get();
    // A new wrapper is created on every call, bound to whichever Context the provider returns.
    return new DefaultColorResources(context);
  }
}
