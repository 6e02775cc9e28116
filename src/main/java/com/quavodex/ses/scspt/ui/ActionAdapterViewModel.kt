package com.quavodex.ses.scspt.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer

/**
 *
 * Вью-модель действий адаптера
 *
 * @property [guiComponentFactory] фабрика, из которой получается компонент GUI;
 * @param [initialVisibility] начальное состояние видимости;
 * @property [callback] колбэк, который вызывается во время переключения видимости
 */
class ActionAdapterViewModel(
    val guiComponentFactory: GuiComponentFactory,
    initialVisibility: Boolean,
    val callback: () -> Unit
) : ViewModel() {

    /**
     *  Компонент
     */
    val item = ObservableField<AppBlockContainer>()

    /**
     * Видимость содержимого.
     */
    val contentVisibility = ObservableField<Boolean>(initialVisibility)

    /**
     * Вызывает [callback] и переключает видимость содержимого.
     */
    fun toggle() {
        // The callback runs before the flip, so it still sees the old visibility.
        callback()
        // If the value is null it stays null, because not() is applied only to a non-null value.
        contentVisibility.set(contentVisibility.get()?.not())
    }
}
