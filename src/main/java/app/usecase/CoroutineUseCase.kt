package app.usecase

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal abstract class CoroutineUseCase<in P, out R>(private val context: CoroutineContext) {

    /**
     * Runs the work of the use case.
     *
     * @return the result of the use case.
     *
     * @param parameters the input parameters to run the use case with
     */
    abstract suspend fun execute(parameters: P): R?

    /** Executes the use case on the given context and wraps its outcome in a [UseCaseResult].
     *
     * @return a [UseCaseResult], a failure if an exception was thrown.
     *
     * @param parameters the input parameters to run the use case with
     */
    suspend operator fun invoke(parameters: P): UseCaseResult<R> {
        // Exceptions from execute or from the context switch become a Failure. Throwables that are
        // not Exceptions propagate.
        return try {
            return withContext(context) {
                // A null from execute is wrapped as a Success.
                UseCaseResult.Success(execute(parameters))
            }
        } catch (e: Exception) {
            UseCaseResult.Failure(e)
        }
    }

}
