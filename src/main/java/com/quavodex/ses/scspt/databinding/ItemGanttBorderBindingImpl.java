/*
 * Binds the root view's opacity to the opacity of the GanttFooterModel held in the view model's
 * observable model field. Setting the view model, or a change in that field, sets a dirty bit and
 * asks for a rebind. executeBindings then reads and clears the bits under the lock and walks
 * viewModel, model, get() and opacity with a null check at each step. It passes the result, which
 * may be null, to the shared opacity adapter. The bits are 0x1 for a model field change, 0x2 for a
 * new view model and 0x4 for a full invalidation.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGanttBorderBindingImpl extends ItemGanttBorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;

    public ItemGanttBorderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings collect only the root into bindings[0]; with both lookup
        // tables null, no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGanttBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one that updateRegistration later
        // points at viewModel.model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the tag after mapping frees the root's tag; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling this in the constructor ensures the first executeBindings runs with a bit set,
        // so the view gets its opacity before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; since executeBindings tests the whole 0x7 mask,
                // any single bit already triggers a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setViewModel notifies; any other id returns false so the caller
        // knows this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; the later notifyPropertyChanged(1) tells
            // observers of this binding about the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel> ViewModelModel, int fieldId) {
        // Field id 0 covers a change to the whole observable value; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelModelOpacity = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel> viewModelModel = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel viewModelModelGet = null;

        // Each of the three bits refreshes the whole chain; for example, after setViewModel
        // dirtyFlags is 0x2, and 0x2 & 0x7 = 2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // This runs even when viewModelModel is null, so a removed view model also
                    // drops the listener on the old field.
                    updateRegistration(0, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.get()
                        viewModelModelGet = viewModelModel.get();
                    }


                    if (viewModelModelGet != null) {
                        // read viewModel.model.get().opacity
                        viewModelModelOpacity = viewModelModelGet.getOpacity();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Opacity stays null whenever the view model, its field or the held model is null, and
            // the adapter receives that null as it is.
            com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.mboundView0, viewModelModelOpacity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
