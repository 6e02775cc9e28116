/*
 * Abstract data binding for the item_gantt_year layout. It holds the LinearLayout container, the
 * year TextView and the bindable GanttHeaderYearViewModel. A concrete subclass supplies
 * setViewModel and the actual rebinding. The static inflate and bind overloads all end in the
 * framework's inflateInternal or bind, using R.layout.item_gantt_year, and cast the result. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderYearViewModel;

public abstract class ItemGanttYearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView year;

    @Bindable
    protected GanttHeaderYearViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may register. The views are
     * passed in by the subclass after it has mapped the layout.
     */
    protected ItemGanttYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.year = year;
    }

    public abstract void setViewModel(@Nullable GanttHeaderYearViewModel viewModel);

    @Nullable
    public GanttHeaderYearViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters to the inflated view. With
     * true, the inflated view is also added to root.
     */
    @NonNull
    public static ItemGanttYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGanttYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGanttYearBinding)inflateInternal(inflater, R.layout.item_gantt_year, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the inflated root gets no parent layout parameters and is not attached
     * anywhere.
     */
    @NonNull
    public static ItemGanttYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGanttYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemGanttYearBinding)inflateInternal(inflater, R.layout.item_gantt_year, null, false, component);
    }

    /**
     * Binds a view that is already inflated from item_gantt_year, instead of inflating a new one.
     */
    @NonNull
    public static ItemGanttYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGanttYearBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGanttYearBinding)bind(component, view, R.layout.item_gantt_year);
    }
}
