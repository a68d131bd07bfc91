package fam.feature.base

import unnamed.StateModel

@StateModel
open class UiStateHolder<T : Any?>(initial: UiState<T> = UiState.Idle()) : StateHolder<UiState<T>>(initial) {
    
}
