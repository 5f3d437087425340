package app.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

internal abstract class FlowUseCase<in P, R>(private val context: CoroutineContext) {

    /**
     * Creates the flow of [UseCaseResult]s of the use case.
     *
     * @return a flow of [UseCaseResult]s.
     *
     * @param parameters the input parameters to run the use case with
     */
    abstract fun createFlowObservable(parameters: P): Flow<UseCaseResult<R>>

    /** Returns the flow of the use case running on the given context, emitting a failure
     * [UseCaseResult] when the flow throws.
     *
     * @return a flow of [UseCaseResult]s.
     *
     * @param parameters the input parameters to run the use case with
     */
    operator fun invoke(parameters: P): Flow<UseCaseResult<R>> {
        // catch covers only the upstream flow, not the collector. Each Throwable is wrapped in a
        // new Exception with the original as cause. flowOn moves only the upstream flow to the
        // context.
        return this.createFlowObservable(parameters).catch {
            emit(UseCaseResult.Failure(Exception(it)))
        }.flowOn(context)
    }

}
