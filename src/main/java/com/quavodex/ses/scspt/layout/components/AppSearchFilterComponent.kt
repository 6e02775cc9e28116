/*
 * Builds a search field and installs it as the ActionBar's custom view. createAppSearchFilter
 * inflates the layout, wires the clear icon and attaches two watchers. setSearchFilterInput
 * installs the field and links focus to the keyboard. showSearchFilter must run after
 * setSearchFilterInput, because it looks up the field by R.id.searchFilterId inside the custom
 * view.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter
import com.google.android.material.textfield.TextInputLayout

object AppSearchFilterComponent {

    private fun createAppSearchFilter(
        context: Context,
        observeInViewLifeCycleOwner: LifecycleOwner,
        appSearchFilter: AppSearchFilter,
    ): TextInputLayout {

        //access specific view for searchFilter
        val searchInputLayout = View.inflate(context, R.layout.navigation_search_input_layout, null) as TextInputLayout
        // showSearchFilter relies on this id to find the field again through findViewById.
        searchInputLayout.id = R.id.searchFilterId

        //click on clear icon
        searchInputLayout.isEndIconVisible = false
        // Clearing the text fires SearchFilterEndIconWatcher, which shows the icon again, so it is
        // hidden after the clear and not before.
        searchInputLayout.setEndIconOnClickListener {
            searchInputLayout.editText?.text?.clear()
            searchInputLayout.isEndIconVisible = false
        }

        //init search appearance
        val editText: EditText? = searchInputLayout.editText
        // Without an EditText the field gets no hint and no watchers, so appSearchFilter.value is
        // never updated.
        if (editText != null) {
            editText.hint = appSearchFilter.label
            editText.addTextChangedListener(SearchFilterEndIconWatcher(searchInputLayout))
            editText.addTextChangedListener(SearchFilterValueWatcher(appSearchFilter))
        }

        return searchInputLayout
    }

    fun setSearchFilterInput(
        context: Context,
        observeInViewLifeCycleOwner: LifecycleOwner,
        appSearchFilter: AppSearchFilter,
        actionBar: ActionBar,
        onFocusChanged: (isOnFocus: Boolean) -> Unit
    ) {
        val searchBar = createAppSearchFilter(context, observeInViewLifeCycleOwner, appSearchFilter)
        actionBar.customView = searchBar

        //report focus changes and toggle the keyboard accordingly
        searchBar.editText?.setOnFocusChangeListener { viewFocus, isOnFocus ->
            onFocusChanged(isOnFocus)

            //focus on keyboard or out of keyboard
            if(isOnFocus) UiUtils.showKeyboard(context, viewFocus) else UiUtils.hideKeyboard(viewFocus)
        }
    }

    fun showSearchFilter(actionBar: ActionBar?) {
        //mark the search view as focused
        actionBar?.customView?.setTag(R.id.searchFilterOnFocus, true)

        //let the search view fill the action bar width
        actionBar?.customView?.layoutParams =
            ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)

        // The custom view is displayed only after its layout params let it fill the bar's width.
        actionBar?.setDisplayShowCustomEnabled(true)
        actionBar?.customView?.findViewById<TextInputLayout>(R.id.searchFilterId)?.apply {
            // Gaining focus runs the listener set in setSearchFilterInput, which calls
            // onFocusChanged(true) and shows the keyboard.
            editText?.requestFocus()
        }
    }
}
