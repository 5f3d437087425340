/*
 * Wraps the repository's clear call as a parameterless use case; invoking it runs the clear on the
 * given context and returns any thrown Exception as a Failure.
 */
package app.usecase.repository

import app.data.ConsentFormManager
import app.usecase.CoroutineUseCase
import kotlin.coroutines.CoroutineContext

internal class RepositoryClearUseCase(
    private val repository: ConsentFormManager,
    context: CoroutineContext
) : CoroutineUseCase<Unit, Unit>(context) {

    override suspend fun execute(parameters: Unit) {
        clearRepository()
    }

    private suspend fun clearRepository() = repository.clear()

}
