package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import com.quavodex.ses.scspt.parser.context.AamDTOContextManager;
import com.quavodex.ses.scspt.parser.services.AppServicePointManager;
import com.quavodex.ses.scspt.parser.services.AppServicePointManagerImpl;

import m3.r_2;

/**
 * Stateless provider, so one shared instance in InstanceHolder serves every request.
 */
public final class ApplicationModule_ProvideAppServicePointManagerFactory implements c_2 {

    public static final class InstanceHolder {
        private static final ApplicationModule_ProvideAppServicePointManagerFactory INSTANCE = new ApplicationModule_ProvideAppServicePointManagerFactory();
    }

    @Override
    public AppServicePointManager get() {
        // Touches the module singleton so its initialisation runs before the provision, as in
        // every factory here.
        ApplicationModule.INSTANCE.getClass();
        // The manager comes from the current DTO context on each call, so it follows whatever
        // context is active then.
        AppServicePointManagerImpl manager = AamDTOContextManager.INSTANCE.getContext().getAppServicePointManager();
        r_2.d(manager);
        return manager;
    }
}
