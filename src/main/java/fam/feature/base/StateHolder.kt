/*
 * Holds one Compose mutable state seeded with initial, and clear writes initial back through
 * setValue.
 */
package fam.feature.base

import androidx.compose.runtime.mutableStateOf

@StateModel
open class StateHolder<T>(val initial: T) {
    private val _state = mutableStateOf<T>(initial)

    open fun getState() = _state

    /**
     * Reads go through getState, so an override changes reads but not setValue, which always
     * writes _state.
     */
    val value: T get() = getState().value

    fun clear() = setValue(initial)

    fun setValue(value: T) {
        _state.value = value
    }
}
