/*
 * Drives a five-view footer row from a GanttFooterModel held in the view model's observable model
 * field. The day string goes to the text view at index 2, opacity to views 2 and 4, borderOpacity
 * to views 1 and 3, and isLast to the visibility of view 3. A new view model or a change in that
 * field sets a dirty bit and asks for a rebind; executeBindings reads and clears the bits under
 * the lock, walks the chain with null checks and applies every value together. The bits are 0x1
 * for a model field change, 0x2 for a new view model and 0x4 for a full invalidation.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGanttFooterBindingImpl extends ItemGanttFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemGanttFooterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 collects the root at index 0 and four tagged children at indices 1 to 4;
        // with both tables null, none of them is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGanttFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which is later pointed at viewModel.model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it is mapped, leaving the tag free; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; any bit in the 0x7 mask already forces a
                // full refresh.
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
        if (1 == variableId) {
            // Id 1 is the id setViewModel notifies; other ids return false.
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
            // Bit 0x2 marks a replaced view model before observers are notified and a rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel> ViewModelModel, int fieldId) {
        // Field id 0 covers a change to the whole held model; returning true makes the base class
        // schedule a rebind.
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
            // Copying and clearing under the lock keeps any change that arrives during the update
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelModelBorderOpacity = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterViewModel viewModel = mViewModel;
        java.lang.String viewModelModelDay = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel viewModelModelGet = null;
        java.lang.Integer viewModelModelOpacity = null;
        androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel> viewModelModel = null;
        // Defaults to false, so a broken chain passes false to the visibility adapter, while the
        // other values stay null.
        boolean viewModelModelIsLast = false;

        // Each of the three bits refreshes every view; for example, a model change gives 0x1, and
        // 0x1 & 0x7 = 1 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // This runs even when the field is null, so a removed view model also drops
                    // the old listener.
                    updateRegistration(0, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.get()
                        viewModelModelGet = viewModelModel.get();
                    }


                    // One null check guards all four reads, so a missing model leaves day and both
                    // opacities null and isLast false together.
                    if (viewModelModelGet != null) {
                        // read viewModel.model.get().day
                        viewModelModelDay = viewModelModelGet.getDay();
                        // read viewModel.model.get().opacity
                        viewModelModelOpacity = viewModelModelGet.getOpacity();
                        // read viewModel.model.get().borderOpacity
                        viewModelModelBorderOpacity = viewModelModelGet.getBorderOpacity();
                        // read viewModel.model.get().isLast
                        viewModelModelIsLast = viewModelModelGet.isLast();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Views 1 and 3 share borderOpacity, and views 2 and 4 share opacity; view 3 also
            // takes its visibility from isLast.
            com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.mboundView1, viewModelModelBorderOpacity);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.mboundView2, viewModelModelOpacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelDay);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.mboundView3, viewModelModelBorderOpacity);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.visibility(this.mboundView3, viewModelModelIsLast);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.mboundView4, viewModelModelOpacity);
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
