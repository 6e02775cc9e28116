/*
 * Binds the extended list layout by inflating it straight into a caller-supplied parent and
 * treating that parent as the root. The single inflate method requires a non-null parent, inflates
 * the layout into it, and then binds the parent. bind finds seven views by id beneath whatever
 * view it is given and throws, naming the first one missing. getRoot returns the caller's own
 * container rather than a view the layout created.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.DialogHeader;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

/**
 * View binding for {@link com.quavodex.ses.scspt.R.layout#list_layout_extended root layout element}.<br>
 * See {@link com.quavodex.ses.scspt.R.layout#list_layout_extended root layout documentation}.
 */
public final class ListLayoutExtendedBinding implements ViewBinding {
    /**
     * Typed View because the root is whatever container the caller passes, not a type fixed by the
     * layout; bind therefore applies no cast to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final DialogHeader dialogHeader;
    @NonNull
    public final ConstraintLayout drawerContent;
    @NonNull
    public final NavigationView sideNavigation;
    @NonNull
    public final GridLayout submitsBand;
    @NonNull
    public final GridLayout tableFeaturesBandContainerId;
    @NonNull
    public final GridLayout viewContentId;
    @NonNull
    public final GridLayout viewToolbar;

    private ListLayoutExtendedBinding(
            @NonNull View rootView,
            @NonNull DialogHeader dialogHeader,
            @NonNull ConstraintLayout drawerContent,
            @NonNull NavigationView sideNavigation,
            @NonNull GridLayout submitsBand,
            @NonNull GridLayout tableFeaturesBandContainerId,
            @NonNull GridLayout viewContentId,
            @NonNull GridLayout viewToolbar) {
        this.rootView = rootView;
        this.dialogHeader = dialogHeader;
        this.drawerContent = drawerContent;
        this.sideNavigation = sideNavigation;
        this.submitsBand = submitsBand;
        this.tableFeaturesBandContainerId = tableFeaturesBandContainerId;
        this.viewContentId = viewContentId;
        this.viewToolbar = viewToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates into a parent that is required: unlike the other layouts' bindings, there is no
     * parentless or non-attaching form.
     */
    @NonNull
    /**
     * Inflates {@link ListLayoutExtendedBinding}.
     * <p>
     * {@link #getRoot()} for this binding is the same {@code parent} with child views added.
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @param parent ViewGroup parent where the inflated layout will be added.
     * @throws NullPointerException if parent is null.
     * @see LayoutInflater#inflate(int, ViewGroup)
     */
    public static ListLayoutExtendedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException naming parent, before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null; its return value is ignored, since the binding is built from parent.
        inflater.inflate(R.layout.list_layout_extended, parent);
        // bind searches the whole parent, so the seven ids are matched among any children parent
        // already held as well as the newly added ones.
        return bind(parent);
    }

    @NonNull
    public static ListLayoutExtendedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // A break leaves id at the failed lookup and skips to the error lines; with no root cast,
        // the only failures are a missing id or a found view of the wrong class.
        missingId: {
            id = R.id.dialog_header;
            DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeader == null) {
                break missingId;
            }

            id = R.id.drawer_content;
            ConstraintLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
            if (drawerContent == null) {
                break missingId;
            }

            id = R.id.side_navigation;
            NavigationView sideNavigation = ViewBindings.findChildViewById(rootView, id);
            if (sideNavigation == null) {
                break missingId;
            }

            id = R.id.submitsBand;
            GridLayout submitsBand = ViewBindings.findChildViewById(rootView, id);
            if (submitsBand == null) {
                break missingId;
            }

            id = R.id.tableFeaturesBandContainer_id;
            GridLayout tableFeaturesBandContainerId = ViewBindings.findChildViewById(rootView, id);
            if (tableFeaturesBandContainerId == null) {
                break missingId;
            }

            id = R.id.viewContent_id;
            GridLayout viewContentId = ViewBindings.findChildViewById(rootView, id);
            if (viewContentId == null) {
                break missingId;
            }

            id = R.id.viewToolbar;
            GridLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbar == null) {
                break missingId;
            }

            // rootView is passed uncast, so the binding's root is exactly the view given to bind,
            // which is parent when reached through inflate.
            return new ListLayoutExtendedBinding(rootView, dialogHeader, drawerContent, sideNavigation,
                    submitsBand, tableFeaturesBandContainerId, viewContentId, viewToolbar);
        }
        // Yields the full name of the id that failed, for example the side_navigation entry when
        // drawer_content was found but the navigation view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
