/*
 * Asks the repository to refresh through the use-case base, so callers get Success when it
 * completes, or Failure when the refresh throws an Exception.
 */
package app.usecase.repository

import app.data.ConsentFormManager
import app.usecase.CoroutineUseCase
import kotlin.coroutines.CoroutineContext

internal class RepositoryRefreshUseCase(
    private val repository: ConsentFormManager,
    context: CoroutineContext
) : CoroutineUseCase<Unit, Unit>(context) {

    override suspend fun execute(parameters: Unit) {
        refresh()
    }

    private suspend fun refresh() = repository.refresh()

}
