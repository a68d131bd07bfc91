/*
 * Sealed set of screen load states, each able to carry data of type T. Ready adds an optional
 * message, and Error carries an AppError plus an optional UiStateLoader action.
 */
package fam.feature.base

import unnamed.AppError
import unnamed.UiStateLoader

@StateModel
sealed class UiState<out T>(open val data: T?) {
    @StateModel
    class Idle<out T>(override val data: T? = null) : UiState<T>(data)
    @StateModel
    class Loading<out T>(override val data: T? = null) : UiState<T>(data)
    @StateModel
    class Empty<out T>(override val data: T? = null) : UiState<T>(data)
    @StateModel
    data class Ready<out T>(override val data: T?, val message: String? = null) : UiState<T>(data)
    @StateModel
    data class Error<out T>(override val data: T? = null, val appError: AppError, val action: UiStateLoader? = null) : UiState<T>(data)
}
