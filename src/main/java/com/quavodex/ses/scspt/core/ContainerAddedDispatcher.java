/*
 * Routes each added AppContainer to one of three actions, chosen by an integer kind fixed at
 * construction, with target holding the object that action needs.
 */
package com.quavodex.ses.scspt.core;

import androidx.compose.runtime.MutableIntState;

import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderProviders;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.OnAddedListener;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea;

import kotlinx.coroutines.CoroutineDispatcher;

/** Forwards an added container to the handler selected by kind. */
public final class ContainerAddedDispatcher implements OnAddedListener {
    /**
     * Kind 0 expects target to be an AppDesktopAsyncRunningNotifier, kind 1 a CoroutineDispatcher,
     * and any other value a MutableIntState. If target does not match, the cast in onAdded throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ContainerAddedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdded(AppContainer appContainer) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AppDesktopAsyncRunningNotifier) target).onContainerAdded(appContainer);
                return;
            case 1:
                AppContainerStateHolderProviders.INSTANCE.registerStateHolder((CoroutineDispatcher) target, appContainer);
                return;
            default:
                // Other containers are ignored. For kind 2, for example, only an
                // AppFrameWorkspaceArea updates the state, which then stores that container's hash
                // code.
                if (!(appContainer instanceof AppFrameWorkspaceArea)) {
                    return;
                }
                ((MutableIntState) target).setIntValue(appContainer.hashCode());
                return;
        }
    }
}
