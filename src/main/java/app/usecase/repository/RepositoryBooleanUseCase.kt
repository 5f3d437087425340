/*
 * Exposes the repository's enabled state as a Boolean use case that runs on the given coroutine
 * context.
 */
package app.usecase.repository

import app.data.ConsentFormManager
import app.usecase.CoroutineUseCase
import app.usecase.UseCaseResult
import kotlin.coroutines.CoroutineContext

internal class RepositoryBooleanUseCase(
    private val repository: ConsentFormManager,
    context: CoroutineContext
) : CoroutineUseCase<Unit, Boolean>(context) {

    override suspend fun execute(parameters: Unit): Boolean? {
        return isEnabled()
    }

    /**
     * Unwraps the repository's UseCaseResult: a success yields its possibly null value, and a
     * failure rethrows its exception so it reaches the caller through invoke.
     */
    private suspend fun isEnabled(): Boolean? = when (val isEnabled = repository.isEnabled()) {
        is UseCaseResult.Success -> isEnabled.value
        is UseCaseResult.Failure -> throw isEnabled.exception
    }

}
