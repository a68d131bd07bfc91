/*
 * State holder restricted to UiState values, starting idle with null data unless another initial
 * state is passed.
 */
package fam.feature.base

@StateModel
open class UiStateHolder<T : Any?>(initial: UiState<T> = UiState.Idle()) : StateHolder<UiState<T>>(initial) {
    
}
