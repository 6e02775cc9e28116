package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;

import java.util.Objects;

/**
 * View binding for {@link com.quavodex.ses.scspt.R.layout#listbuttons_panel root layout element}.<br>
 * See {@link com.quavodex.ses.scspt.R.layout#listbuttons_panel root layout documentation}.
 */
public final class ListbuttonsPanelBinding implements ViewBinding {
    /**
     * The only bound view is the root; listbuttonspanel is the same GridLayout object.
     */
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final GridLayout listbuttonspanel;

    /**
     * Both arguments are the same object when built through bind.
     */
    private ListbuttonsPanelBinding(
            @NonNull GridLayout rootView,
            @NonNull GridLayout listbuttonspanel) {
        this.rootView = rootView;
        this.listbuttonspanel = listbuttonspanel;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflates {@link ListbuttonsPanelBinding} from {@link com.quavodex.ses.scspt.R.layout#listbuttons_panel root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static ListbuttonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflates {@link ListbuttonsPanelBinding} from {@link com.quavodex.ses.scspt.R.layout#listbuttons_panel root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @param parent {@link ViewGroup} parent used for {@code attachToParent}.
     * @param attachToParent {@code boolean} indicating if the inflated layout should be attached to {@code parent}.
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    public static ListbuttonsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the panel itself.
        View root = inflater.inflate(R.layout.listbuttons_panel, parent, false);
        // Requires a non-null parent when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListbuttonsPanelBinding bind(@NonNull View rootView) {
        // There are no child lookups here to fail first, so a null root is rejected explicitly.
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the root is not a GridLayout. No missing-id error
        // is possible, since nothing is looked up.
        GridLayout listbuttonspanel = (GridLayout) rootView;

        return new ListbuttonsPanelBinding((GridLayout) rootView, listbuttonspanel);
    }
}
