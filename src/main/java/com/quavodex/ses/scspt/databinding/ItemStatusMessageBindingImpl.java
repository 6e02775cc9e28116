/*
 * Fills one status message row from the observable item of a StatusMessageViewModel. The icon view
 * gets the item's icon string and icon color, and the label gets the item's text color and the
 * text of the AppStatusMessage nested in the item. Dirty bits 0x1 (item field changed), 0x2 (view
 * model replaced) and 0x4 (full invalidation) live in mDirtyFlags under the instance lock. Setters
 * and the field callback set bits and request a rebind, and executeBindings takes and clears them,
 * then rereads the whole chain. The item field is registered as local field 0, so its set calls
 * return through onFieldChange.
 */
package com.quavodex.ses.scspt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.layout.components.StatusMessageViewModel;

public class ItemStatusMessageBindingImpl extends ItemStatusMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemStatusMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root RelativeLayout, 1 is the icon view and
        // 2 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStatusMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the item field. The casts hand slots 1, 2 and 0 to
        // the parent constructor's icon, label and layout parameters.
        super(bindingComponent, root, 1
            , (com.quavodex.ses.scspt.ui.util.IconFontView) bindings[1]
            , (TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
        );
        this.statusMessageIcon.setTag(null);
        this.statusMessageLabel.setTag(null);
        this.statusMessageLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are set even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4 rather than adding to them.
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
        if (1 == variableId) {
            setViewModel((StatusMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatusMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks the change before notifying and requesting the rebind, so the scheduled
            // binding sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item field registered in executeBindings, is observed. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.quavodex.ses.scspt.model.StatusMessageModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.quavodex.ses.scspt.model.StatusMessageModel> object, int fieldId) {
        // Field id 0 is the whole-value change sent when the item ObservableField is set.
        // Returning true asks the framework for a rebind.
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
        // Copies and zeroes the flags in one locked step, so a change that arrives during binding
        // sets a new bit and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.quavodex.ses.scspt.model.StatusMessageModel> viewModelItem = null;
        // The int colors default to 0 and the strings to null. These defaults reach the adapters
        // whenever a link in the chain is null.
        int viewModelItemTextColor = 0;
        java.lang.String viewModelItemIcon = null;
        com.quavodex.ses.scspt.model.StatusMessageModel viewModelItemGet = null;
        com.quavodex.ses.scspt.layout.components.StatusMessageViewModel viewModel = mViewModel;
        com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage viewModelItemGetModel = null;
        java.lang.String viewModelItemGetModelText = null;
        int viewModelItemIconColor = 0;

        // Every bit causes the same full reread. For example, 0x4 from invalidateAll gives 0x4 &
        // 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Runs even for a null item field, so the listener is removed from a previously
                // set view model's field.
                updateRegistration(0, viewModelItem);

                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                if (viewModelItemGet != null) {
                    // read viewModel.item.get().icon
                    viewModelItemIcon = viewModelItemGet.getIcon();
                    // read viewModel.item.get().model
                    viewModelItemGetModel = viewModelItemGet.getModel();
                    // read viewModel.item.get().textColor
                    viewModelItemTextColor = viewModelItemGet.getTextColor();
                    // read viewModel.item.get().iconColor
                    viewModelItemIconColor = viewModelItemGet.getIconColor();
                }


                // The label text needs one more step. If the item exists but its model is null,
                // the icon and both colors are still applied while setText receives null.
                if (viewModelItemGetModel != null) {
                    // read viewModel.item.get().model.text
                    viewModelItemGetModelText = viewModelItemGetModel.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon view gets its color before its icon text, and the label gets its color
            // before its text. Every value is reapplied on each rebind.
            com.quavodex.ses.scspt.ui.util.BindingAdapter.setTextColor(this.statusMessageIcon, viewModelItemIconColor);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.setIconTextDefault(this.statusMessageIcon, viewModelItemIcon);
            com.quavodex.ses.scspt.ui.util.BindingAdapter.setTextColor(this.statusMessageLabel, viewModelItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusMessageLabel, viewModelItemGetModelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
