/*
 * Binds the messages layout, whose root is a GridLayout, to eight typed view fields. The inflate
 * overloads inflate the layout and hand the new root to bind. bind finds seven views by id beneath
 * the root and reuses the root itself as frameView. It then either returns the binding or throws,
 * naming the first id it did not find.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.DialogHeader;

/**
 * View binding for {@link com.quavodex.ses.scspt.R.layout#layout_messages root layout element}.<br>
 * See {@link com.quavodex.ses.scspt.R.layout#layout_messages root layout documentation}.
 */
public final class LayoutMessagesBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view it receives to GridLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final DialogHeader dialogHeader;
    @NonNull
    public final GridLayout frameAreaContentContainerId;
    @NonNull
    public final CoordinatorLayout frameAreaLayout;
    @NonNull
    public final GridLayout frameHeader;
    /**
     * Not looked up by id: bind assigns the root view itself here, so this field always equals
     * getRoot().
     */
    @NonNull
    public final GridLayout frameView;
    @NonNull
    public final Toolbar topBarId;
    @NonNull
    public final GridLayout viewToolbar;

    private LayoutMessagesBinding(
            @NonNull GridLayout rootView,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull DialogHeader dialogHeader,
            @NonNull GridLayout frameAreaContentContainerId,
            @NonNull CoordinatorLayout frameAreaLayout,
            @NonNull GridLayout frameHeader,
            @NonNull GridLayout frameView,
            @NonNull Toolbar topBarId,
            @NonNull GridLayout viewToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.dialogHeader = dialogHeader;
        this.frameAreaContentContainerId = frameAreaContentContainerId;
        this.frameAreaLayout = frameAreaLayout;
        this.frameHeader = frameHeader;
        this.frameView = frameView;
        this.topBarId = topBarId;
        this.viewToolbar = viewToolbar;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller adds getRoot() to its own view tree.
     */
    @NonNull
    /**
     * Inflates {@link LayoutMessagesBinding} from {@link com.quavodex.ses.scspt.R.layout#layout_messages root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static LayoutMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflates {@link LayoutMessagesBinding} from {@link com.quavodex.ses.scspt.R.layout#layout_messages root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @param parent {@link ViewGroup} parent used for {@code attachToParent}.
     * @param attachToParent {@code boolean} indicating if the inflated layout should be attached to {@code parent}.
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    public static LayoutMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new layout rather than parent, so bind always
        // gets the messages root; attaching, if asked, is done next by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessagesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Any break skips the return and lands on the error lines, with id holding the id of the
        // lookup that failed.
        missingId: {
            id = R.id.app_bar_layout;
            com.google.android.material.appbar.AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.dialog_header;
            DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeader == null) {
                break missingId;
            }

            id = R.id.frame_area_content_container_id;
            GridLayout frameAreaContentContainerId = ViewBindings.findChildViewById(rootView, id);
            if (frameAreaContentContainerId == null) {
                break missingId;
            }

            id = R.id.frameAreaLayout;
            CoordinatorLayout frameAreaLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameAreaLayout == null) {
                break missingId;
            }

            id = R.id.frame_header;
            GridLayout frameHeader = ViewBindings.findChildViewById(rootView, id);
            if (frameHeader == null) {
                break missingId;
            }

            // The root is cast and reused here with no id search; the cast throws
            // ClassCastException for a non-GridLayout root before top_bar_id and viewToolbar are
            // checked.
            GridLayout frameView = (GridLayout) rootView;

            // Toolbar is the AndroidX appcompat class, so a view of another Toolbar class under
            // this id fails the cast at assignment.
            id = R.id.top_bar_id;
            Toolbar topBarId = ViewBindings.findChildViewById(rootView, id);
            if (topBarId == null) {
                break missingId;
            }

            id = R.id.viewToolbar;
            GridLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbar == null) {
                break missingId;
            }

            // The root is cast a second time here; both casts yield the same object, so rootView
            // and frameView are one view.
            return new LayoutMessagesBinding((GridLayout) rootView, appBarLayout, dialogHeader,
                    frameAreaContentContainerId, frameAreaLayout, frameHeader, frameView, topBarId,
                    viewToolbar);
        }
        // Example: if dialog_header is present but frame_area_content_container_id is absent, id
        // holds that resource at the break, and this line names it rather than any later view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
