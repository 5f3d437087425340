package app.usecase

/** Outcome of a use case: its value, or the exception that stopped it. */
sealed class UseCaseResult<out R> {

    data class Success<out T>(val value: T?) : UseCaseResult<T>()

    data class Failure(val exception: Exception) : UseCaseResult<Nothing>()

    /** The value of a Success, else [defaultValue]. */
    fun getOrDefault(defaultValue: @UnsafeVariance R): R = (this as? Success)?.value ?: defaultValue
}
