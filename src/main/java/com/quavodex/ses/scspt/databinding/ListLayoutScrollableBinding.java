package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.DialogHeader;

/**
 * View binding for {@link com.quavodex.ses.scspt.R.layout#list_layout_scrollable root layout element}.<br>
 * See {@link com.quavodex.ses.scspt.R.layout#list_layout_scrollable root layout documentation}.
 */
public final class ListLayoutScrollableBinding implements ViewBinding {
    /**
     * Root is a LinearLayout. bind casts to it only after all five lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DialogHeader dialogHeader;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final GridLayout submitsBand;
    @NonNull
    public final GridLayout viewContentId;
    @NonNull
    public final GridLayout viewToolbar;

    /**
     * Private; only bind calls this, once every view is present.
     */
    private ListLayoutScrollableBinding(
            @NonNull LinearLayout rootView,
            @NonNull DialogHeader dialogHeader,
            @NonNull ScrollView scrollContainer,
            @NonNull GridLayout submitsBand,
            @NonNull GridLayout viewContentId,
            @NonNull GridLayout viewToolbar) {
        this.rootView = rootView;
        this.dialogHeader = dialogHeader;
        this.scrollContainer = scrollContainer;
        this.submitsBand = submitsBand;
        this.viewContentId = viewContentId;
        this.viewToolbar = viewToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflates {@link ListLayoutScrollableBinding} from {@link com.quavodex.ses.scspt.R.layout#list_layout_scrollable root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static ListLayoutScrollableBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root; the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflates {@link ListLayoutScrollableBinding} from {@link com.quavodex.ses.scspt.R.layout#list_layout_scrollable root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @param parent {@link ViewGroup} parent used for {@code attachToParent}.
     * @param attachToParent {@code boolean} indicating if the inflated layout should be attached to {@code parent}.
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    public static ListLayoutScrollableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that bind gets the new root. Attaching, if requested,
        // happens right after.
        View root = inflater.inflate(R.layout.list_layout_scrollable, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListLayoutScrollableBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Each lookup stores its id before checking the result, so a break reports exactly that
        // view.
        missingId: {
            id = R.id.dialog_header;
            DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeader == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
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

            // The LinearLayout cast comes last, so a wrong root type surfaces only after the
            // children are found.
            return new ListLayoutScrollableBinding((LinearLayout) rootView, dialogHeader, scrollContainer,
                    submitsBand, viewContentId, viewToolbar);
        }
        // Reached only through a break. The message carries the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
