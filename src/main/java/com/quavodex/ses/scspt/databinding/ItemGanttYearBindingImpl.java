/*
 * Fills the year TextView of a Gantt header year item from the observable model of a
 * GanttHeaderYearViewModel, setting its text to the model's year string. Dirty bits 0x1 (model
 * field changed), 0x2 (view model replaced) and 0x4 (full invalidation) are kept in mDirtyFlags
 * under the instance lock. Setters and the field callback set bits and request a rebind.
 * executeBindings takes and clears the bits, then rereads the whole chain. The model field is
 * registered as local field 0, so its set calls return through onFieldChange.
 */
package com.quavodex.ses.scspt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderYearViewModel;

public class ItemGanttYearBindingImpl extends ItemGanttYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemGanttYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the year
        // TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGanttYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, not a view count: only the model field is observed.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text is set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 instead of adding to them.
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
        // Only variable id 1, the view model, is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((GanttHeaderYearViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GanttHeaderYearViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks the change before notifying and requesting the rebind, so the next
            // executeBindings is sure to include it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttYearModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttYearModel> object, int fieldId) {
        // Field id 0 is the whole-value change sent when the ObservableField is set. Other ids are
        // ignored and return false.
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
        // Copies and zeroes the flags in one locked step, so a change made during binding sets a
        // new bit and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttYearModel> viewModelModel = null;
        java.lang.String viewModelModelYear = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttYearModel viewModelModelGet = null;
        com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderYearViewModel viewModel = mViewModel;

        // Any of the three bits triggers the full read. For example, a model set alone gives 0x1 &
        // 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Runs even for a null field, so the listener is dropped from a previously set
                // view model's field.
                updateRegistration(0, viewModelModel);

                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }


                // If the view model, its field or the field's value is null, viewModelModelYear
                // stays null and setText receives null.
                if (viewModelModelGet != null) {
                    // read viewModel.model.get().year
                    viewModelModelYear = viewModelModelGet.getYear();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, viewModelModelYear);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
