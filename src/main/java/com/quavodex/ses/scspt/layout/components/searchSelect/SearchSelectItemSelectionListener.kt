/*
 * Callback given the chosen SearchSelectItem; @Throws lets Java callers catch
 * InterruptedException.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect

interface SearchSelectItemSelectionListener {
    @Throws(InterruptedException::class)
    fun onItemSelected(item: SearchSelectItem)
}
