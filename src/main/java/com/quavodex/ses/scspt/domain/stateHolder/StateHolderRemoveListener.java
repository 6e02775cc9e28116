package com.quavodex.ses.scspt.domain.stateHolder;

import com.quavodex.ses.scspt.parser.OnRemoveListener;

/**
 * This implements the logic that is done when an old StateHolder gets removed/unreachable
 */
public final class StateHolderRemoveListener implements OnRemoveListener {
    /**
     * Called with the id of a container that was removed, so that its state holder does not
     * outlive it.
     */
    @Override
    public final void onRemove(String containerId) {
        // dispose the state holder of the removed container
        AppContainerStateHolderProviders.INSTANCE.disposeStateHolder(containerId);
    }
}
