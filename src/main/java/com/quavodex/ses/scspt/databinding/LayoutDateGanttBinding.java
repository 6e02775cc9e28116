/*
 * Holds typed references to the fifteen views of the date Gantt layout, which sits under a
 * FrameLayout root. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up every
 * view by id beneath the root. It then either builds the binding from all of them or throws,
 * naming the first id it could not find, so a constructed binding never holds a null view.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

/**
 * View binding for {@link com.quavodex.ses.scspt.R.layout#layout_date_gantt root layout element}.<br>
 * See {@link com.quavodex.ses.scspt.R.layout#layout_date_gantt root layout documentation}.
 */
public final class LayoutDateGanttBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot; bind casts the root to
     * FrameLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * The public final view fields are set once in the constructor, and because bind rejects any
     * missing id, none of them is null after construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView daysRecycler;
    /**
     * Typed as a plain View, so the lookup applies no subclass cast and any view type under this
     * id is accepted.
     */
    @NonNull
    public final android.view.View disabled;
    @NonNull
    public final android.widget.FrameLayout entriesContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView entriesRecycler;
    @NonNull
    public final android.widget.LinearLayout expandButton;
    @NonNull
    public final com.quavodex.ses.scspt.ui.util.IconFontView expandIcon;
    @NonNull
    public final android.widget.TextView expandText;
    @NonNull
    public final android.widget.FrameLayout ganttContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ganttFooterBorderRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ganttHeaderMonthsRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ganttRecycler;
    @NonNull
    public final android.widget.RelativeLayout ganttRelative;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ganttRowFrontRecycler;
    @NonNull
    public final android.widget.FrameLayout rowsContainer;
    @NonNull
    public final android.widget.HorizontalScrollView scroll;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores them.
     */
    private LayoutDateGanttBinding(
            @NonNull android.widget.FrameLayout rootView,
            @NonNull androidx.recyclerview.widget.RecyclerView daysRecycler,
            @NonNull android.view.View disabled,
            @NonNull android.widget.FrameLayout entriesContainer,
            @NonNull androidx.recyclerview.widget.RecyclerView entriesRecycler,
            @NonNull android.widget.LinearLayout expandButton,
            @NonNull com.quavodex.ses.scspt.ui.util.IconFontView expandIcon,
            @NonNull android.widget.TextView expandText,
            @NonNull android.widget.FrameLayout ganttContent,
            @NonNull androidx.recyclerview.widget.RecyclerView ganttFooterBorderRecycler,
            @NonNull androidx.recyclerview.widget.RecyclerView ganttHeaderMonthsRecycler,
            @NonNull androidx.recyclerview.widget.RecyclerView ganttRecycler,
            @NonNull android.widget.RelativeLayout ganttRelative,
            @NonNull androidx.recyclerview.widget.RecyclerView ganttRowFrontRecycler,
            @NonNull android.widget.FrameLayout rowsContainer,
            @NonNull android.widget.HorizontalScrollView scroll) {
        this.rootView = rootView;
        this.daysRecycler = daysRecycler;
        this.disabled = disabled;
        this.entriesContainer = entriesContainer;
        this.entriesRecycler = entriesRecycler;
        this.expandButton = expandButton;
        this.expandIcon = expandIcon;
        this.expandText = expandText;
        this.ganttContent = ganttContent;
        this.ganttFooterBorderRecycler = ganttFooterBorderRecycler;
        this.ganttHeaderMonthsRecycler = ganttHeaderMonthsRecycler;
        this.ganttRecycler = ganttRecycler;
        this.ganttRelative = ganttRelative;
        this.ganttRowFrontRecycler = ganttRowFrontRecycler;
        this.rowsContainer = rowsContainer;
        this.scroll = scroll;
    }

    /**
     * Returns the same FrameLayout instance that bind received, for callers that attach or query
     * the whole layout.
     */
    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
     * itself.
     */
    @NonNull
    /**
     * Inflates {@link LayoutDateGanttBinding} from {@link com.quavodex.ses.scspt.R.layout#layout_date_gantt root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static LayoutDateGanttBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflates {@link LayoutDateGanttBinding} from {@link com.quavodex.ses.scspt.R.layout#layout_date_gantt root layout documentation}.
     * <p>
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @param parent {@link ViewGroup} parent used for {@code attachToParent}.
     * @param attachToParent {@code boolean} indicating if the inflated layout should be attached to {@code parent}.
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    public static LayoutDateGanttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach, so this call returns the inflated layout
        // itself rather than parent; parent, when given, still supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.layout_date_gantt, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand after inflation; a true flag with a null parent
            // throws NullPointerException at this call before any view is bound.
            parent.addView(root);
        }
        // Whatever attachToParent is, the binding's root is the inflated layout, never parent.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and the first null stops the scan, so later views are never
     * checked once one is missing.
     */
    @NonNull
    public static LayoutDateGanttBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Any break jumps past the return to the error lines below, with id still holding the id
        // that failed; the block cannot fall through, because it ends in a return.
        missingId: {
            // For example, if days_recycler is found but disabled is not, the second break leaves
            // id equal to R.id.disabled, and the message names that resource even if later views
            // are also absent.
            id = R.id.days_recycler;
            androidx.recyclerview.widget.RecyclerView daysRecycler = ViewBindings.findChildViewById(rootView, id);
            if (daysRecycler == null) {
                break missingId;
            }

            id = R.id.disabled;
            View disabled = ViewBindings.findChildViewById(rootView, id);
            if (disabled == null) {
                break missingId;
            }

            id = R.id.entries_container;
            android.widget.FrameLayout entriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (entriesContainer == null) {
                break missingId;
            }

            id = R.id.entries_recycler;
            androidx.recyclerview.widget.RecyclerView entriesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (entriesRecycler == null) {
                break missingId;
            }

            id = R.id.expand_button;
            android.widget.LinearLayout expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = R.id.expand_icon;
            com.quavodex.ses.scspt.ui.util.IconFontView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.expand_text;
            android.widget.TextView expandText = ViewBindings.findChildViewById(rootView, id);
            if (expandText == null) {
                break missingId;
            }

            id = R.id.gantt_content;
            android.widget.FrameLayout ganttContent = ViewBindings.findChildViewById(rootView, id);
            if (ganttContent == null) {
                break missingId;
            }

            id = R.id.gantt_footer_border_recycler;
            androidx.recyclerview.widget.RecyclerView ganttFooterBorderRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ganttFooterBorderRecycler == null) {
                break missingId;
            }

            id = R.id.gantt_header_months_recycler;
            androidx.recyclerview.widget.RecyclerView ganttHeaderMonthsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ganttHeaderMonthsRecycler == null) {
                break missingId;
            }

            id = R.id.gantt_recycler;
            androidx.recyclerview.widget.RecyclerView ganttRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ganttRecycler == null) {
                break missingId;
            }

            id = R.id.gantt_relative;
            android.widget.RelativeLayout ganttRelative = ViewBindings.findChildViewById(rootView, id);
            if (ganttRelative == null) {
                break missingId;
            }

            id = R.id.gantt_row_front_recycler;
            androidx.recyclerview.widget.RecyclerView ganttRowFrontRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ganttRowFrontRecycler == null) {
                break missingId;
            }

            id = R.id.rows_container;
            android.widget.FrameLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowsContainer == null) {
                break missingId;
            }

            id = R.id.scroll;
            android.widget.HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the FrameLayout cast on the
            // root happens here, after the lookups, so a missing view is reported before a wrong
            // root type.
            return new LayoutDateGanttBinding((android.widget.FrameLayout) rootView, daysRecycler, disabled,
                    entriesContainer, entriesRecycler, expandButton, expandIcon, expandText, ganttContent,
                    ganttFooterBorderRecycler, ganttHeaderMonthsRecycler, ganttRecycler, ganttRelative,
                    ganttRowFrontRecycler, rowsContainer, scroll);
        }
        // Converts the numeric id to its full resource name, in package:type/entry form, for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than returned as null, so
        // callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
