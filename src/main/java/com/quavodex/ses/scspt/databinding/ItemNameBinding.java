/*
 * Abstract data binding for the item_name layout. It exposes only the name TextView and declares
 * no bindable variable. The static inflate and bind overloads all end in the framework's
 * inflateInternal or bind, using R.layout.item_name, and cast the result. The forms without a
 * component pass DataBindingUtil's default component.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;

public abstract class ItemNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    /**
     * The subclass passes its local field count and the name view it found while mapping the
     * layout.
     */
    protected ItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    /**
     * With attachToRoot false, root only provides layout parameters. With true, the inflated view
     * is also added to root.
     */
    @NonNull
    public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNameBinding)inflateInternal(inflater, R.layout.item_name, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemNameBinding)inflateInternal(inflater, R.layout.item_name, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from item_name instead of inflating a new one.
     */
    @NonNull
    public static ItemNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNameBinding)bind(component, view, R.layout.item_name);
    }
}
