/*
 * Keeps the action card's views in step with an ActionAdapterViewModel. Setting the model, or a
 * change in one of its watched observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views whose mask matches.
 * Four observable slots are tracked: the item field, two LiveData slots and the content visibility
 * field. A click on the inner layout calls toggle on the current model.
 */
package com.quavodex.ses.scspt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.generated.callback.OnClickListener;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.card.MaterialCardView;

public class ItemActionCardBindingImpl extends ItemActionCardBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final IconFontView mboundView2;

  @NonNull
  private final IconFontView mboundView4;

  @NonNull
  private final View mboundView5;

  @NonNull
  private final LinearLayout mboundView6;

  /**
   * Created once in the constructor with callback id 1, and every click it receives ends in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  /**
   * Bits are 0x1 for the item field, 0x2 and 0x4 for the two LiveData slots, 0x8 for content
   * visibility, 0x10 for a replaced view model and 0x20 for a full rebind. Starting at -1 marks
   * everything dirty until the constructor's invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1;

  public ItemActionCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven views, indices 0 to 6, are collected from the layout, and index 3 becomes the title
    // handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemActionCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observable slots, 0 to 3, which match the ids used in
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 4, (android.widget.TextView) bindings[3]);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Removes the layout's binding tag from each view once the view has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.quavodex.ses.scspt.ui.util.IconFontView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (com.quavodex.ses.scspt.ui.util.IconFontView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new OnClickListener(this, 1);
    // Without this first full pass, the views would show only layout defaults, and the click
    // listener, which is set only under 0x20, would never be attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing because 0x20 alone passes every mask in executeBindings.
      mDirtyFlags = 0x20L;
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
      // Id 1 is the only variable this layout accepts; any other id returns false and changes
      // nothing.
      if (1 == variableId) {
        setViewModel((com.quavodex.ses.scspt.ui.ActionAdapterViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.quavodex.ses.scspt.ui.ActionAdapterViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // Marks every model-derived value dirty but leaves 0x20 clear, so the click listener is not
      // set again.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true schedules a rebind, and
    // returning false ignores the event.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItem((androidx.databinding.ObservableField<com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer>) object, fieldId);
      case 1 :
        return onChangeViewModelItemIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelItemMldChildren((androidx.lifecycle.MutableLiveData<java.util.List<com.quavodex.ses.scspt.parser.AppContainer>>) object, fieldId);
      case 3 :
        return onChangeViewModelContentVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer> ViewModelItem, int fieldId) {
    // Only fieldId 0, a change of the whole field, marks the item dirty; notifications for other
    // property ids return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelItemIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemIsEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelItemMldChildren(androidx.lifecycle.MutableLiveData<java.util.List<com.quavodex.ses.scspt.parser.AppContainer>> ViewModelItemMldChildren, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContentVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while the views
      // are being written sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelItemIsEnabledGetValue = null;
    com.quavodex.ses.scspt.layout.GuiComponentFactory guiComponentFactory = null;
    java.util.List<com.quavodex.ses.scspt.parser.AppContainer> viewModelItemMldChildrenGetValue = null;
    java.lang.String viewModelItemIconValue = null;
    androidx.databinding.ObservableField<com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer> viewModelItem = null;
    com.quavodex.ses.scspt.ui.ActionAdapterViewModel viewModel = mViewModel;
    java.lang.String viewModelItemMainTitleValue = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.quavodex.ses.scspt.parser.AppContainer>> viewModelItemMldChildren = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemIsEnabled = null;
    java.lang.Boolean viewModelContentVisibilityGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelContentVisibility = null;
    com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer viewModelItemValue = null;
    boolean viewModelContentVisibilityGetValueBoolean = false;

    // 0x37 covers every bit that can change what the item holds: a full rebind, a new model, the
    // item, and either LiveData slot. For example, an item change alone gives flags 0x1, which
    // passes 0x31, 0x33 and 0x35 below but not 0x38, so the expand views are left untouched.
    if ((dirtyFlags & 0x37L) != 0) {



        if (viewModel != null) {
          // read viewModel.item
          viewModelItem = viewModel.getItem();
        }
        // Registering slot 0 on each pass moves the observer to the current item field, so a field
        // from a replaced model stops triggering rebinds.
        updateRegistration(0, viewModelItem);


        if (viewModelItem != null) {
          // read viewModel.item.get()
          viewModelItemValue = viewModelItem.get();
        }


        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModelItemValue != null) {
              // read viewModel.item.get().icon
              viewModelItemIconValue = viewModelItemValue.getIcon();
              // read viewModel.item.get().mainTitle
              viewModelItemMainTitleValue = viewModelItemValue.getMainTitle();
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            if (viewModelItemValue != null) {
              // read viewModel.item.get().enabled (a plain property of the current model, so
              // viewModelItemIsEnabled stays null and no LiveData is registered)
              viewModelItemIsEnabledGetValue = viewModelItemValue.getEnabled();
            }
            updateLiveDataRegistration(1, viewModelItemIsEnabled);


            if (viewModelItemIsEnabled != null) {
              // read viewModel.item.get().isEnabled.getValue()
              viewModelItemIsEnabledGetValue = viewModelItemIsEnabled.getValue();
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            if (viewModelItemValue != null) {
              // read viewModel.item.get().children (a plain list in the current model)
              viewModelItemMldChildrenGetValue = viewModelItemValue.getChildren();
            }
            updateLiveDataRegistration(2, viewModelItemMldChildren);


            if (viewModelItemMldChildren != null) {
              // read viewModel.item.get().mldChildren.getValue()
              viewModelItemMldChildrenGetValue = viewModelItemMldChildren.getValue();
            }
        }
    }
    // The factory comes straight from the model, so a null model passes a null factory to the
    // children adapter.
    if ((dirtyFlags & 0x35L) != 0) {

        if (viewModel != null) {
          // read viewModel.guiComponentFactory
          guiComponentFactory = viewModel.getGuiComponentFactory();
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {



        if (viewModel != null) {
          // read viewModel.contentVisibility
          viewModelContentVisibility = viewModel.getContentVisibility();
        }
        updateRegistration(3, viewModelContentVisibility);


        if (viewModelContentVisibility != null) {
          // read viewModel.contentVisibility.get()
          viewModelContentVisibilityGet = viewModelContentVisibility.get();
        }


        // safeUnbox turns a null Boolean into false, so contentExpanded always gets a primitive,
        // while visibility and expand below still receive the Boolean, which may be null.
        viewModelContentVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityGet);
    }
    if ((dirtyFlags & 0x33L) != 0) {

      // With no model or no item, null is passed as the enabled value to all four adapters.
      com.quavodex.ses.scspt.ui.util.BindingAdapter.clickable(this.mboundView0, viewModelItemIsEnabledGetValue);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.clickable(this.mboundView1, viewModelItemIsEnabledGetValue);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.enabled(this.mboundView2, viewModelItemIsEnabledGetValue);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.enabled(this.mboundView4, viewModelItemIsEnabledGetValue);
    }
    // Only a full rebind sets the listener, so it is attached at construction and after
    // invalidateAll but never on a model change.
    if ((dirtyFlags & 0x20L) != 0) {

      this.mboundView1.setOnClickListener(mCallback12);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      com.quavodex.ses.scspt.ui.util.BindingAdapter.setIconTextAdapter(this.mboundView2, viewModelItemIconValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelItemMainTitleValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      com.quavodex.ses.scspt.ui.util.BindingAdapter.contentExpanded(this.mboundView4, viewModelContentVisibilityGetValueBoolean);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.visibility(this.mboundView5, viewModelContentVisibilityGet);
      com.quavodex.ses.scspt.ui.util.BindingAdapter.expand(this.mboundView6, viewModelContentVisibilityGet);
    }
    if ((dirtyFlags & 0x35L) != 0) {

      // Runs when the item, its children slot, the model or a full rebind is dirty, and passes the
      // list together with the model's factory.
      com.quavodex.ses.scspt.ui.util.BindingAdapter.children(this.mboundView6, viewModelItemMldChildrenGetValue, guiComponentFactory);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.quavodex.ses.scspt.ui.ActionAdapterViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // When no model is set, the click is ignored; sourceId is never examined because only one
    // callback exists.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {








      viewModel.toggle();
    }
  }
}
