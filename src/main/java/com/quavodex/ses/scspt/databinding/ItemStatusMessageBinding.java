/*
 * Abstract data binding for the item_status_message layout. It holds the icon view, the label
 * TextView, the RelativeLayout and the bindable StatusMessageViewModel. A concrete subclass
 * supplies setViewModel and the rebinding that fills these views. The static inflate and bind
 * overloads all end in the framework's inflateInternal or bind, using
 * R.layout.item_status_message, and cast the result. The forms without a component pass
 * DataBindingUtil's default component.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.layout.components.StatusMessageViewModel;
import com.quavodex.ses.scspt.ui.util.IconFontView;

public abstract class ItemStatusMessageBinding extends ViewDataBinding {

    @NonNull
    public final IconFontView statusMessageIcon;

    @NonNull
    public final TextView statusMessageLabel;

    @NonNull
    public final RelativeLayout statusMessageLayout;

    @Bindable
    protected StatusMessageViewModel mViewModel;

    /**
     * The views arrive in the order icon, label, layout. The subclass takes them from binding
     * slots 1, 2 and 0, so the layout in the last parameter is the root.
     */
    protected ItemStatusMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconFontView statusMessageIcon, TextView statusMessageLabel,
        RelativeLayout statusMessageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusMessageIcon = statusMessageIcon;
        this.statusMessageLabel = statusMessageLabel;
        this.statusMessageLayout = statusMessageLayout;
    }

    public abstract void setViewModel(@Nullable StatusMessageViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public StatusMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. With true, the inflated view
     * is also added to root.
     */
    @NonNull
    public static ItemStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStatusMessageBinding)inflateInternal(inflater, R.layout.item_status_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters apply and nothing is attached.
     */
    @NonNull
    public static ItemStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemStatusMessageBinding)inflateInternal(inflater, R.layout.item_status_message, null, false, component);
    }

    /**
     * Wraps an existing view inflated from item_status_message instead of inflating a new one.
     */
    @NonNull
    public static ItemStatusMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatusMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStatusMessageBinding)bind(component, view, R.layout.item_status_message);
    }
}
