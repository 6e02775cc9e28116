/*
 * Binds a GanttRowFrontViewModel to the single root view of a Gantt row front item, pushing the
 * model's fill color, fill resource, opacity and visible flag onto that view through the app's
 * BindingAdapter helpers. Pending work is kept as bits in mDirtyFlags: 0x1 when the observed model
 * field changes, 0x2 when a new view model is set, and 0x4 for a full invalidation. Setters and
 * the field callback only set bits and request a rebind. executeBindings then takes and clears the
 * bits and, if any were set, rereads the whole view model chain and reapplies every value. The
 * model ObservableField is registered as local field 0, so its changes return through
 * onFieldChange.
 */
package com.quavodex.ses.scspt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontViewModel;

public class ItemGanttRowFrontBindingImpl extends ItemGanttRowFrontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts with every bit set, so the binding already reports pending work before the
     * constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemGanttRowFrontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root, into the bindings array. Both static tables are
        // null, so there are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemGanttRowFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count: one slot, used for the observed model field.
        super(bindingComponent, root, 1);
        mboundView0 = (android.view.View) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind right away, so the view gets its values, or the null defaults,
        // even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are replaced by 0x4, which the 0x7 mask
            // in executeBindings treats like any other change.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, meaning the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setViewModel((GanttRowFrontViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GanttRowFrontViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit is set before notifying and requesting the rebind, so the scheduled
            // executeBindings is sure to see it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model field registered in executeBindings, is watched. Any other
        // id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontModel> object, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField reports on set. Returning
        // true lets the framework schedule a rebind after the 0x1 bit is marked.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // binding runs therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontModel> viewModelModel = null;
        java.lang.Integer viewModelModelFillResource = null;
        java.lang.Integer viewModelModelOpacity = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontModel viewModelModelGet = null;
        java.lang.Integer viewModelModelFillColor = null;
        // These defaults stay in place when the view model, its model field or the field's value
        // is null. The Integers are then passed to the adapters as null, and visible as false.
        boolean viewModelModelVisible = false;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontViewModel viewModel = mViewModel;

        // All three bits lead to the same full read. For example, after setViewModel the flags are
        // 0x2, and 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // This runs even when viewModelModel is null, so the listener moves off a previous
                // view model's field and old changes no longer trigger rebinds.
                updateRegistration(0, viewModelModel);

                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }


                if (viewModelModelGet != null) {
                    // read viewModel.model.get().fillResource
                    viewModelModelFillResource = viewModelModelGet.getFillResource();
                    // read viewModel.model.get().opacity
                    viewModelModelOpacity = viewModelModelGet.getOpacity();
                    // read viewModel.model.get().fillColor
                    viewModelModelFillColor = viewModelModelGet.getFillColor();
                    // read viewModel.model.get().visible
                    viewModelModelVisible = viewModelModelGet.isVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four adapters act on the same root view and run in the order shown, with every
            // value applied on each rebind.
            com.quavodex.ses.scspt.ui.util.BindingAdapter.backgroundColor(this.mboundView0, viewModelModelFillColor);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.backgroundResource(this.mboundView0, viewModelModelFillResource);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.mboundView0, viewModelModelOpacity);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.visibilityInv(this.mboundView0, viewModelModelVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
