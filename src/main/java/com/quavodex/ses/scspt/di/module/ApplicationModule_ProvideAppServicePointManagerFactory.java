/*
 * Supplies the AppServicePointManager by reading the service point manager from the current
 * context of AamDTOContextManager rather than constructing one. The lookup runs on every get call,
 * so the result follows whichever context is current at that moment.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.parser.context.AamDTOContextManager;
import com.quavodex.ses.scspt.parser.services.AppServicePointManager;
import com.quavodex.ses.scspt.parser.services.AppServicePointManagerImpl;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppServicePointManagerFactory implements Factory {

    /**
     * Holds the single instance of this stateless factory, which is created when the holder class
     * is first loaded.
     */
    public static final class InstanceHolder {
        private static final ApplicationModule_ProvideAppServicePointManagerFactory INSTANCE = new ApplicationModule_ProvideAppServicePointManagerFactory();
    }

    @Override
    public AppServicePointManager get() {
        ApplicationModule.INSTANCE.getClass();
        AppServicePointManagerImpl manager = AamDTOContextManager.INSTANCE.getContext().getServicePointManager();
        // Throws NullPointerException if the current context has no manager, so null never reaches
        // an injection site.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
