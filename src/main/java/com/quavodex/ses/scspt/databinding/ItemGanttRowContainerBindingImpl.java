/*
 * Maps the row container layout's views into the fields of its abstract parent and otherwise binds
 * no data. The root is found by its tag and the other five views by id, and the dirty-flag methods
 * keep the base class's rebind protocol with a single bit.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;

public class ItemGanttRowContainerBindingImpl extends ItemGanttRowContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The five id-looked-up views take indices 1 to 5, and the tagged root takes index 0.
        sViewsWithIds.put(R.id.textContainer, 1);
        sViewsWithIds.put(R.id.startSpace, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.endSpace, 4);
        sViewsWithIds.put(R.id.row_container_recycler, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGanttRowContainerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGanttRowContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, and the indices are passed in the parent constructor's argument
        // order: endSpace, rowContainerRecycler, startSpace, text, textContainer.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by its tag, so only its tag is cleared before setRootTag records
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is 0x1, so hasPendingBindings is true only until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered there is nothing to match, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the only work, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
