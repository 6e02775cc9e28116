package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;

/**
 * View binding for {@link com.quavodex.ses.scspt.R.layout#list_empty_view root layout element}.<br>
 * See {@link com.quavodex.ses.scspt.R.layout#list_empty_view root layout documentation}.
 */
public final class ListEmptyViewBinding implements ViewBinding {
    /**
     * The root LinearLayout is also exposed as emptyListView. Both fields hold the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyListView;
    @NonNull
    public final IconFontView iconEmpty;
    @NonNull
    public final TextView textViewEmpty;
    @NonNull
    public final TextView titleViewEmpty;

    /**
     * Only bind calls this, after the three child lookups succeed.
     */
    private ListEmptyViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyListView,
            @NonNull IconFontView iconEmpty,
            @NonNull TextView textViewEmpty,
            @NonNull TextView titleViewEmpty) {
        this.rootView = rootView;
        this.emptyListView = emptyListView;
        this.iconEmpty = iconEmpty;
        this.textViewEmpty = textViewEmpty;
        this.titleViewEmpty = titleViewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflates {@link ListEmptyViewBinding} from {@link com.quavodex.ses.scspt.R.layout#list_empty_view root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller is responsible for attaching the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflates {@link ListEmptyViewBinding} from {@link com.quavodex.ses.scspt.R.layout#list_empty_view root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @param parent {@link ViewGroup} parent used for {@code attachToParent}.
     * @param attachToParent {@code boolean} indicating if the inflated layout should be attached to {@code parent}.
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so that bind receives the inflated root.
        View root = inflater.inflate(R.layout.list_empty_view, parent, false);
        // Requires a non-null parent when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListEmptyViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            // Taken from the root by casting, not by lookup, so no id check applies. A root that
            // is not a LinearLayout throws ClassCastException before any lookup runs.
            LinearLayout emptyListView = (LinearLayout) rootView;

            id = R.id.icon_empty;
            IconFontView iconEmpty = ViewBindings.findChildViewById(rootView, id);
            if (iconEmpty == null) {
                break missingId;
            }

            id = R.id.textView_empty;
            TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmpty == null) {
                break missingId;
            }

            id = R.id.titleView_empty;
            TextView titleViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (titleViewEmpty == null) {
                break missingId;
            }

            return new ListEmptyViewBinding((LinearLayout) rootView, emptyListView, iconEmpty,
                    textViewEmpty, titleViewEmpty);
        }
        // Names the first missing child id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
