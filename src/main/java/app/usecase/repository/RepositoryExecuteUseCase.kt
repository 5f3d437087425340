/*
 * Runs the repository's execute call as a parameterless use case on the given context, returning
 * Success carrying Unit, or Failure if it throws an Exception.
 */
package app.usecase.repository

import app.data.ConsentFormManager
import app.usecase.CoroutineUseCase
import kotlin.coroutines.CoroutineContext

internal class RepositoryExecuteUseCase(
    private val repository: ConsentFormManager,
    context: CoroutineContext
) : CoroutineUseCase<Unit, Unit>(context) {

    override suspend fun execute(parameters: Unit) {
        runWithRepository()
    }

    private suspend fun runWithRepository() {
        repository.execute()
    }

}
