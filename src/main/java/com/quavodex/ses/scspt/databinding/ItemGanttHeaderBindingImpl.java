/*
 * Drives a header cell from a GanttHeaderModel held in the view model's observable model field.
 * The model's opacity goes to the border and month views, and its text goes to the month view. A
 * new view model or a change in that field sets a dirty bit and asks for a rebind; executeBindings
 * reads and clears the bits under the lock, walks the chain with null checks and applies the
 * values. The bits are 0x1 for a model field change, 0x2 for a new view model and 0x4 for a full
 * invalidation.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;

public class ItemGanttHeaderBindingImpl extends ItemGanttHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // text_container has no bound value, so it is looked up by id at index 3, while indices 0
        // to 2 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_container, 3);
    }

    public ItemGanttHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers the three tagged views plus the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGanttHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to the fields as 1 to border, 0 to container (the root), 2 to month and 3 to
        // textContainer.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the three tagged views get their tags cleared; textContainer was found by id, so
        // its tag is left as it is.
        this.border.setTag(null);
        this.container.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; any bit in the 0x7 mask forces a full refresh.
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
            setViewModel((com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderViewModel ViewModel) {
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
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderModel> ViewModelModel, int fieldId) {
        // Field id 0 covers a change to the whole held model; returning true schedules a rebind.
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
            // Copying and clearing under the lock keeps changes that arrive during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelModelOpacity = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderModel> viewModelModel = null;
        java.lang.String viewModelModelText = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderModel viewModelModelGet = null;

        // Each of the three bits refreshes all three setters; for example, invalidateAll gives
        // 0x4, and 0x4 & 0x7 = 4 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // This runs even when the field is null, dropping the listener on any previous
                    // field.
                    updateRegistration(0, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.get()
                        viewModelModelGet = viewModelModel.get();
                    }


                    // One null check guards both reads, so a missing model gives a null opacity
                    // and null text together.
                    if (viewModelModelGet != null) {
                        // read viewModel.model.get().opacity
                        viewModelModelOpacity = viewModelModelGet.getOpacity();
                        // read viewModel.model.get().text
                        viewModelModelText = viewModelModelGet.getText();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Border and month share one opacity value.
            com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.border, viewModelModelOpacity);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.month, viewModelModelOpacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelModelText);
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
