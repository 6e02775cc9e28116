package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.DialogHeader;

/**
 * View binding for {@link com.quavodex.ses.scspt.R.layout#list_layout_simple root layout element}.<br>
 * See {@link com.quavodex.ses.scspt.R.layout#list_layout_simple root layout documentation}.
 */
public final class ListLayoutSimpleBinding implements ViewBinding {
    /**
     * Root is a ConstraintLayout; its four children are required, and bind fails fast if any is
     * absent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DialogHeader dialogHeader;
    @NonNull
    public final GridLayout submitsBand;
    @NonNull
    public final GridLayout viewContentId;
    @NonNull
    public final GridLayout viewToolbar;

    /**
     * Private constructor; bind is the only entry point.
     */
    private ListLayoutSimpleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DialogHeader dialogHeader,
            @NonNull GridLayout submitsBand,
            @NonNull GridLayout viewContentId,
            @NonNull GridLayout viewToolbar) {
        this.rootView = rootView;
        this.dialogHeader = dialogHeader;
        this.submitsBand = submitsBand;
        this.viewContentId = viewContentId;
        this.viewToolbar = viewToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflates {@link ListLayoutSimpleBinding} from {@link com.quavodex.ses.scspt.R.layout#list_layout_simple root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static ListLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflates {@link ListLayoutSimpleBinding} from {@link com.quavodex.ses.scspt.R.layout#list_layout_simple root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @param parent {@link ViewGroup} parent used for {@code attachToParent}.
     * @param attachToParent {@code boolean} indicating if the inflated layout should be attached to {@code parent}.
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    public static ListLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied manually so that the returned root is the inflated view.
        View root = inflater.inflate(R.layout.list_layout_simple, parent, false);
        // parent must be non-null in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListLayoutSimpleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // A failed lookup breaks here with id set to the view not found.
        missingId: {
            id = R.id.dialog_header;
            DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeader == null) {
                break missingId;
            }

            id = R.id.submitsBand;
            GridLayout submitsBand = ViewBindings.findChildViewById(rootView, id);
            if (submitsBand == null) {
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

            // The cast to ConstraintLayout throws ClassCastException if the layout root has
            // another type.
            return new ListLayoutSimpleBinding((ConstraintLayout) rootView, dialogHeader,
                    submitsBand, viewContentId, viewToolbar);
        }
        // Converts the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
