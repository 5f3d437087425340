/*
 * Triggers the repository's loadAll as a Unit use case; its invoke switches to the given context
 * and turns a thrown Exception into a Failure.
 */
package app.usecase.repository

import app.data.ConsentFormManager
import app.usecase.CoroutineUseCase
import kotlin.coroutines.CoroutineContext

internal class RepositoryLoadUseCase(
    private val repository: ConsentFormManager,
    context: CoroutineContext
) : CoroutineUseCase<Unit, Unit>(context) {

    override suspend fun execute(parameters: Unit) {
        loadAll()
    }

    private suspend fun loadAll() {
        repository.loadAll()
    }

}
