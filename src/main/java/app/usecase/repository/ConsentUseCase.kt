/*
 * Turns ConsentFormManager's shared adState flow into a use-case flow, wrapping every emitted
 * AdState as a Success; this flow produces no Failure.
 */
package app.usecase.repository

import ads.AdState
import app.data.ConsentFormManager
import app.usecase.FlowUseCase
import app.usecase.UseCaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/** The ad states that the consent manager emits. */
internal class ConsentUseCase(
    private val repository: ConsentFormManager,
    context: CoroutineContext
) : FlowUseCase<Unit, AdState>(context) {

    override fun createFlowObservable(parameters: Unit): Flow<UseCaseResult<AdState>> =
        repository.adState.map { UseCaseResult.Success(it) }
}
