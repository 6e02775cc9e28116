/*
 * Binds the PIN entry layout to a PinViewModel. The constructor maps 19 view slots from the
 * inflated tree, clears their tags, creates eleven click callbacks and calls invalidateAll. When
 * an observed LiveData changes, onFieldChange sets that source's bit in mDirtyFlags.
 * executeBindings later takes and clears the flags under the lock, re-reads only the sources whose
 * masks hit, re-registers their observers and pushes the values into the title text, the four
 * digit indicators and the toolbar. Clicks come back through _internalCallbackOnClick, which calls
 * addNumber or removeNumber on whichever view model is set at that moment.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;

/**
 * Implements the generated Listener interface so that each OnClickListener created in the
 * constructor can report its numeric source id back to _internalCallbackOnClick.
 */
public class FragmentPinBindingImpl extends FragmentPinBinding implements com.quavodex.ses.scspt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // digit_container has no binding expression, so it is registered here by id and stored in
        // slot 18 of the bindings array; the other slots are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.digit_container, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, which matches the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super is the number of observable local fields, slots 0 to 5. These
        // slots are the ones used by updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing each mapped view's tag after mapping leaves no binding tag on it, because
        // mapBindings has already placed the view in its slot.
        this.button0.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.buttonRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.pinToolbar.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quavodex.ses.scspt.generated.callback.OnClickListener(this, 1);
        // Sets flag 7 (0x80). Every mask tested in executeBindings contains 0x80, so the first
        // binding pass attaches the listeners and evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
                // 0x80 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is still set, that is, between a change
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.quavodex.ses.scspt.ui.register.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavodex.ses.scspt.ui.register.PinViewModel ViewModel) {
        // Sets flag 6 (0x40), which every model-related mask contains. Replacing the view model
        // therefore re-reads model, all five children and isChange. notifyPropertyChanged(1)
        // announces the change of variable 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelLastDigit((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelModelTitle((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((androidx.lifecycle.LiveData<com.quavodex.ses.scspt.ui.register.PinScreenModel>) object, fieldId);
            case 3 :
                return onChangeViewModelModelThirdDigit((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelModelFirstDigit((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelModelSecondDigit((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelLastDigit(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelModelLastDigit, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a LiveData observer reports. Any
        // other fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelTitle(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) appears in every child mask (0xc5, 0xc6, 0xcc, 0xd4, 0xe4), so emitting a new
     * PinScreenModel re-reads all five child LiveData objects.
     */
    private boolean onChangeViewModelModel(androidx.lifecycle.LiveData<com.quavodex.ses.scspt.ui.register.PinScreenModel> ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelThirdDigit(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelModelThirdDigit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelFirstDigit(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelModelFirstDigit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelSecondDigit(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelModelSecondDigit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelModelLastDigitGetValue = null;
        java.lang.Integer viewModelModelTitleGetValue = null;
        java.lang.Boolean viewModelModelThirdDigitGetValue = null;
        java.lang.Boolean viewModelModelFirstDigitGetValue = null;
        com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelModelLastDigit = null;
        java.lang.Boolean viewModelModelSecondDigitGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelModelTitle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelModelThirdDigit = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelModelSecondDigit = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelModelFirstDigit = null;
        boolean viewModelIsChange = false;
        androidx.lifecycle.LiveData<com.quavodex.ses.scspt.ui.register.PinScreenModel> viewModelModel = null;
        com.quavodex.ses.scspt.ui.register.PinScreenModel viewModelModelValue = null;

        // 0xff covers all eight flags, so the model is read on any dirty pass; the narrower masks
        // below then decide which children to re-read.
        if ((dirtyFlags & 0xffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Re-registering slot 2 with the current LiveData moves the observer off any
                // earlier one. When the view model is null, null is passed, which removes the
                // observer.
                updateLiveDataRegistration(2, viewModelModel);

                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelValue = viewModelModel.getValue();
                }

            // 0xc5 is bits 0, 2, 6 and 7: lastDigit itself, model, viewModel or all. For example,
            // if only thirdDigit changed (0x8), then 0x8 & 0xc5 is 0 and this block is skipped,
            // while 0x8 & 0xcc is 0x8 and the thirdDigit block runs.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewModelModelValue != null) {
                        // read viewModel.model.lastDigit
                        viewModelModelLastDigit = viewModelModelValue.lastDigit();
                    }
                    // If the model value is null, viewModelModelLastDigit stays null, so slot 0 is
                    // unregistered and the indicator later receives null.
                    updateLiveDataRegistration(0, viewModelModelLastDigit);

                    if (viewModelModelLastDigit != null) {
                        // read viewModel.model.lastDigit.getValue()
                        viewModelModelLastDigitGetValue = viewModelModelLastDigit.getValue();
                    }
            }
            // 0xc6 is bits 1, 2, 6 and 7, the title's own change or any change above it in the
            // chain.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModelModelValue != null) {
                        // read viewModel.model.title
                        viewModelModelTitle = viewModelModelValue.title();
                    }
                    updateLiveDataRegistration(1, viewModelModelTitle);

                    if (viewModelModelTitle != null) {
                        // read viewModel.model.title.getValue()
                        viewModelModelTitleGetValue = viewModelModelTitle.getValue();
                    }
            }
            // 0xcc is bits 2, 3, 6 and 7, for thirdDigit.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModelModelValue != null) {
                        // read viewModel.model.thirdDigit
                        viewModelModelThirdDigit = viewModelModelValue.thirdDigit();
                    }
                    updateLiveDataRegistration(3, viewModelModelThirdDigit);

                    if (viewModelModelThirdDigit != null) {
                        // read viewModel.model.thirdDigit.getValue()
                        viewModelModelThirdDigitGetValue = viewModelModelThirdDigit.getValue();
                    }
            }
            // 0xd4 is bits 2, 4, 6 and 7, for firstDigit.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewModelModelValue != null) {
                        // read viewModel.model.firstDigit
                        viewModelModelFirstDigit = viewModelModelValue.firstDigit();
                    }
                    updateLiveDataRegistration(4, viewModelModelFirstDigit);

                    if (viewModelModelFirstDigit != null) {
                        // read viewModel.model.firstDigit.getValue()
                        viewModelModelFirstDigitGetValue = viewModelModelFirstDigit.getValue();
                    }
            }
            // 0xe4 is bits 2, 5, 6 and 7, for secondDigit.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModelModelValue != null) {
                        // read viewModel.model.secondDigit
                        viewModelModelSecondDigit = viewModelModelValue.secondDigit();
                    }
                    updateLiveDataRegistration(5, viewModelModelSecondDigit);

                    if (viewModelModelSecondDigit != null) {
                        // read viewModel.model.secondDigit.getValue()
                        viewModelModelSecondDigitGetValue = viewModelModelSecondDigit.getValue();
                    }
            }
            // isChange is a plain getter that no observer watches. It is re-read only when flag 6
            // or 7 is set, so a change inside the view model reaches the toolbar only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChange
                    viewModelIsChange = viewModel.isChange();
                }
            }
        }
        // The callbacks never change, so listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button0.setOnClickListener(mCallback10);
            this.button1.setOnClickListener(mCallback1);
            this.button2.setOnClickListener(mCallback2);
            this.button3.setOnClickListener(mCallback3);
            this.button4.setOnClickListener(mCallback4);
            this.button5.setOnClickListener(mCallback5);
            this.button6.setOnClickListener(mCallback6);
            this.button7.setOnClickListener(mCallback7);
            this.button8.setOnClickListener(mCallback8);
            this.button9.setOnClickListener(mCallback9);
            this.buttonRemove.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // Uses the same mask as the title read block, so the view is updated exactly when the
            // value was re-read. If any link in the chain is null, the adapter receives null.
            com.quavodex.ses.scspt.ui.util.BindingAdapter.textRes(this.mboundView2, viewModelModelTitleGetValue);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // mboundView3 to mboundView6 are the first, second, third and last digit indicators.
            // Each is guarded by the mask of its own read block.
            com.quavodex.ses.scspt.ui.util.BindingAdapter.digitBackground(this.mboundView3, viewModelModelFirstDigitGetValue);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            com.quavodex.ses.scspt.ui.util.BindingAdapter.digitBackground(this.mboundView4, viewModelModelSecondDigitGetValue);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            com.quavodex.ses.scspt.ui.util.BindingAdapter.digitBackground(this.mboundView5, viewModelModelThirdDigitGetValue);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            com.quavodex.ses.scspt.ui.util.BindingAdapter.digitBackground(this.mboundView6, viewModelModelLastDigitGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // viewModelIsChange stays false when no view model is set.
            com.quavodex.ses.scspt.ui.util.BindingAdapter.showHomeAsUpIndicator(this.pinToolbar, viewModelIsChange);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNumber(9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 10 belongs to button0, so this case adds digit 0 rather than 10.
                    viewModel.addNumber(0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.quavodex.ses.scspt.ui.register.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 11 belongs to buttonRemove and removes a digit instead of adding one.
                    viewModel.removeNumber();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = viewModel.model.lastDigit [MediatorLiveData<Boolean>]
        flag 1 = viewModel.model.title [MediatorLiveData<Integer>]
        flag 2 = viewModel.model [LiveData<PinScreenModel>]
        flag 3 = viewModel.model.thirdDigit [MediatorLiveData<Boolean>]
        flag 4 = viewModel.model.firstDigit [MediatorLiveData<Boolean>]
        flag 5 = viewModel.model.secondDigit [MediatorLiveData<Boolean>]
        flag 6 = viewModel [PinViewModel]
        flag 7 = all bindings (click listeners)
    flag mapping end*/
}
