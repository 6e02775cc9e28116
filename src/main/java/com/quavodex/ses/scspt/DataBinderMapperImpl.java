/*
 * Maps layout resources and root view tags to data binding classes for eleven layouts, and maps
 * binding ids to variable names. getDataBinder first turns an R.layout id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it constructs
 * the matching binding class. getLayoutId goes the other way, from tag string to R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are
 * filled in static initializers, so they are complete before any method runs and are only read
 * afterwards.
 */
package com.quavodex.ses.scspt;

import android.util.SparseArray;
import android.util.SparseIntArray;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.databinding.FragmentPinBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemActionCardBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemGantCellBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemGanttBorderBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemGanttFooterBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemGanttHeaderBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemGanttRowContainerBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemGanttRowFrontBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemGanttYearBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemNameBindingImpl;
import com.quavodex.ses.scspt.databinding.ItemStatusMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as not one of these layouts. A new layout needs its own positive
     * number, an entry in both lookup tables and a case in the switch.
     */
    private static final int LAYOUT_FRAGMENTPIN = 1;
    private static final int LAYOUT_ITEMACTIONCARD = 2;
    private static final int LAYOUT_ITEMGANTCELL = 3;
    private static final int LAYOUT_ITEMGANTTBORDER = 4;
    private static final int LAYOUT_ITEMGANTTFOOTER = 5;
    private static final int LAYOUT_ITEMGANTTHEADER = 6;
    private static final int LAYOUT_ITEMGANTTROWCONTAINER = 7;
    private static final int LAYOUT_ITEMGANTTROWFRONT = 8;
    private static final int LAYOUT_ITEMGANTTYEAR = 9;
    private static final int LAYOUT_ITEMNAME = 10;
    private static final int LAYOUT_ITEMSTATUSMESSAGE = 11;

    /**
     * Keyed by R.layout id, with the local number as the value; the initial capacity of 11 matches
     * the eleven entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_card, LAYOUT_ITEMACTIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gant_cell, LAYOUT_ITEMGANTCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gantt_border, LAYOUT_ITEMGANTTBORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gantt_footer, LAYOUT_ITEMGANTTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gantt_header, LAYOUT_ITEMGANTTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gantt_row_container, LAYOUT_ITEMGANTTROWCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gantt_row_front, LAYOUT_ITEMGANTTROWFRONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gantt_year, LAYOUT_ITEMGANTTYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name, LAYOUT_ITEMNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_message, LAYOUT_ITEMSTATUSMESSAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put in the table comes back as 0, which skips the whole block and
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be matched, so it fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its own layout. For example,
            // R.layout.item_name maps to 10, and the tag must equal "layout/item_name_0";
            // otherwise an IllegalArgumentException names the tag it got. Since equals is called
            // on the literal, a tag that is not a String also fails.
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTPIN: {
                    if ("layout/fragment_pin_0".equals(tag)) {
                        return new FragmentPinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMACTIONCARD: {
                    if ("layout/item_action_card_0".equals(tag)) {
                        return new ItemActionCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_action_card is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGANTCELL: {
                    if ("layout/item_gant_cell_0".equals(tag)) {
                        return new ItemGantCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gant_cell is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGANTTBORDER: {
                    if ("layout/item_gantt_border_0".equals(tag)) {
                        return new ItemGanttBorderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gantt_border is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGANTTFOOTER: {
                    if ("layout/item_gantt_footer_0".equals(tag)) {
                        return new ItemGanttFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gantt_footer is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGANTTHEADER: {
                    if ("layout/item_gantt_header_0".equals(tag)) {
                        return new ItemGanttHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gantt_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGANTTROWCONTAINER: {
                    if ("layout/item_gantt_row_container_0".equals(tag)) {
                        return new ItemGanttRowContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gantt_row_container is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGANTTROWFRONT: {
                    if ("layout/item_gantt_row_front_0".equals(tag)) {
                        return new ItemGanttRowFrontBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gantt_row_front is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGANTTYEAR: {
                    if ("layout/item_gantt_year_0".equals(tag)) {
                        return new ItemGanttYearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gantt_year is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNAME: {
                    if ("layout/item_name_0".equals(tag)) {
                        return new ItemNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_name is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSTATUSMESSAGE: {
                    if ("layout/item_status_message_0".equals(tag)) {
                        return new ItemStatusMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_status_message is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case in
        // the switch either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root, so none binds several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from InnerLayoutIdLookup both give 0, the same value
        // getDataBinder's table uses for no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check, so a missing key cannot throw a
        // NullPointerException here.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the variable name for a binding id, for example 1 gives "viewModel";
        // SparseArray.get gives null for any id not put in InnerBrLookup.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Hands the androidx base adapters mapper to the data binding framework as this mapper's only
     * dependency, building a new one on each call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder
     * checks. A tag changed in one place must change in the other, or getLayoutId and
     * getDataBinder will disagree about the same layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Static and package-private, read by getLayoutId; its 11 entries match the switch cases
         * one for one.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(11);

        static {
            sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
            sKeys.put("layout/item_action_card_0", R.layout.item_action_card);
            sKeys.put("layout/item_gant_cell_0", R.layout.item_gant_cell);
            sKeys.put("layout/item_gantt_border_0", R.layout.item_gantt_border);
            sKeys.put("layout/item_gantt_footer_0", R.layout.item_gantt_footer);
            sKeys.put("layout/item_gantt_header_0", R.layout.item_gantt_header);
            sKeys.put("layout/item_gantt_row_container_0", R.layout.item_gantt_row_container);
            sKeys.put("layout/item_gantt_row_front_0", R.layout.item_gantt_row_front);
            sKeys.put("layout/item_gantt_year_0", R.layout.item_gantt_year);
            sKeys.put("layout/item_name_0", R.layout.item_name);
            sKeys.put("layout/item_status_message_0", R.layout.item_status_message);
        }
    }

    /**
     * Static table read by convertBrIdToString; a binding id not put here has no name and yields
     * null.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            // The array is assigned to the final field first and then filled through the local
            // reference, which is allowed because the field is set only once in this initializer.
            SparseArray<String> sparseArray = new SparseArray<>(2);
            sKeys = sparseArray;
            // Binding id 0 is mapped to "_all"; 1 is the viewModel variable that every binding here
            // sets and notifies.
            sparseArray.put(0, "_all");
            sparseArray.put(1, "viewModel");
        }
    }
}
