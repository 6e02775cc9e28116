/*
 * Gives code that Hilt does not inject a way to reach the factory maps of the singleton component,
 * so it can look up an assisted view model factory by its Class.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.ui.compose.AssistedFactoryAppBaseViewModel;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryStatusMessageViewModel;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelArg;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import java.util.Map;

/**
 * Application entry point to the assisted view model factories, one map per factory kind, each
 * keyed by the factory interface.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface GenericViewModelAssistedFactoryEntryPoint {
  /**
   * Factories that build a view model from one DTO, like the interfaces of this package; get on an
   * unbound class returns null.
   */
  Map<Class<?>, AssistedFactoryViewModel<?, ?>> getStateFactory();

  Map<Class<?>, AssistedFactoryAppBaseViewModel<?, ?>> getFactoryProvider();

  Map<Class<?>, AssistedFactoryInfoElementViewModel<?, ?>> getEntryFactory();

  /**
   * These factories also take a third type argument, the extra value passed when building.
   */
  Map<Class<?>, AssistedFactoryViewModelArg<?, ?, ?>> getViewModelFactory();

  Map<Class<?>, AssistedFactoryStatusMessageViewModel<?, ?>> getHandleFactory();
}
