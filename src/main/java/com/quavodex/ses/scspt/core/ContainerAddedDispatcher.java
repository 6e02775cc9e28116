package com.quavodex.ses.scspt.core;

import V6.D_2;

import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderProviders;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.OnAddedListener;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea;

import d0.f0_2;
import d0.o0_2;

/** Forwards an added container to the handler selected by kind. */
public final class ContainerAddedDispatcher implements OnAddedListener {
    /**
     * Selects the handler: 0 notifies AppDesktopAsyncRunningNotifier, 1 registers a state holder,
     * any other value updates the workspace area target.
     */
    public final int kind;
    /**
     * Its runtime type must match what kind expects, otherwise the casts in onAdded throw
     * ClassCastException.
     */
    public final Object target;

    public ContainerAddedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdded(AppContainer appContainer) {
        int kind = this.kind;
        Object target = this.target;
        // Any kind other than 0 or 1 takes the default branch, so unexpected values do not fail.
        switch (kind) {
            case 0:
                AppDesktopAsyncRunningNotifier.onContainerAdded((AppDesktopAsyncRunningNotifier) target, appContainer);
                return;
            case 1:
                AppContainerStateHolderProviders.registerStateHolder((D_2) target, appContainer);
                return;
            default:
                // Containers other than AppFrameWorkspaceArea are ignored in the default branch.
                if (!(appContainer instanceof AppFrameWorkspaceArea)) {
                    return;
                }
                ((o0_2) ((f0_2) target)).k(appContainer.hashCode());
                return;
        }
    }
}
