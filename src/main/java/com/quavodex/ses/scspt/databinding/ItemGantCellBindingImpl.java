/*
 * Keeps a Gantt cell's five views matching the GanttCellModel held in the view model's observable
 * model field. Setting the view model, a change to that field, or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads every cell property and applies
 * them all together, because its only mask covers every bit.
 */
package com.quavodex.ses.scspt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.layout.components.dateGantt.GanttCellViewModel;

public class ItemGantCellBindingImpl extends ItemGantCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final View mboundView2;

  @NonNull
  private final View mboundView3;

  @NonNull
  private final View mboundView4;

  /**
   * Bits are 0x1 for a changed model field, 0x2 for a replaced view model and 0x4 for a full
   * rebind. The value stays -1 until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1;

  public ItemGantCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views, indices 0 to 4, are captured from the layout, with no included layouts and no
    // extra ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemGantCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, is reserved for the model field.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 1 is the only variable id accepted; any other id returns false and changes nothing.
      if (1 == variableId) {
        setViewModel((GanttCellViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable GanttCellViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so events for any other slot return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelModel((androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttCellModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttCellModel> ViewModelModel, int fieldId) {
    // Only a change to the whole field, fieldId 0, marks the model dirty.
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
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing under the lock means a change that arrives mid-pass sets new
      // bits and causes another pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelModelBackgroundColor = null;
    java.lang.Integer viewModelModelOpacity = null;
    boolean viewModelModelIsFirst = false;
    boolean viewModelModelIsLast = false;
    java.lang.Integer viewModelModelBackgroundResource = null;
    com.quavodex.ses.scspt.layout.components.dateGantt.GanttCellViewModel viewModel = mViewModel;
    java.lang.Integer viewModelModelBorderOpacity = null;
    androidx.databinding.ObservableField<com.quavodex.ses.scspt.layout.components.dateGantt.GanttCellModel> viewModelModel = null;
    com.quavodex.ses.scspt.layout.components.dateGantt.GanttCellModel viewModelModelValue = null;

    // 0x7 is every bit, so any dirty flag rereads the whole model. With no view model or no cell
    // model, the Integers stay null and isFirst and isLast stay false.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.model
          viewModelModel = viewModel.getModel();
        }
        // Registering on each pass points slot 0 at the current model field and drops the observer
        // on a field from a replaced view model.
        updateRegistration(0, viewModelModel);


        if (viewModelModel != null) {
          // read viewModel.model.get()
          viewModelModelValue = viewModelModel.get();
        }


        if (viewModelModelValue != null) {
          // read viewModel.model.get().backgroundColor
          viewModelModelBackgroundColor = viewModelModelValue.getBackgroundColor();
          // read viewModel.model.get().isLast()
          viewModelModelIsLast = viewModelModelValue.isLast();
          // read viewModel.model.get().backgroundResource
          viewModelModelBackgroundResource = viewModelModelValue.getBackgroundResource();
          // read viewModel.model.get().opacity
          viewModelModelOpacity = viewModelModelValue.getOpacity();
          // read viewModel.model.get().isFirst()
          viewModelModelIsFirst = viewModelModelValue.isFirst();
          // read viewModel.model.get().borderOpacity
          viewModelModelBorderOpacity = viewModelModelValue.getBorderOpacity();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // View 1 is shown from isFirst and view 4 from isLast, so a cell that is both first and last
      // shows both end views. View 3 gets background color, background resource and opacity in
      // that order, while view 2 gets only the border opacity.
      com.quavodex.ses.scspt.ui.util.BindingAdapter.visibility(this.mboundView1, viewModelModelIsFirst);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.mboundView2, viewModelModelBorderOpacity);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.backgroundColor(this.mboundView3, viewModelModelBackgroundColor);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.backgroundResource(this.mboundView3, viewModelModelBackgroundResource);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.opacity(this.mboundView3, viewModelModelOpacity);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.visibility(this.mboundView4, viewModelModelIsLast);
    }
  }
}
