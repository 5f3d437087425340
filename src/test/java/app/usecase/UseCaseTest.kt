/*
 * Checks that CoroutineUseCase turns a returned value, including null, into Success and a thrown
 * exception into Failure, and that FlowUseCase keeps values emitted before a throw and then emits
 * one Failure.
 */
package app.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UseCaseTest {
    // Unconfined: a throw through a same-context withContext makes debug-mode coroutines probe
    // android.os.Build, whose failed init in this plain JVM breaks the later Robolectric tests.
    private fun useCase(block: () -> String?) = object : CoroutineUseCase<Unit, String>(Dispatchers.Unconfined) {
        override suspend fun execute(parameters: Unit) = block()
    }

    @Test
    fun coroutineUseCaseWrapsValueNullAndException() = runBlocking {
        assertEquals(UseCaseResult.Success("v"), useCase { "v" }(Unit))
        assertEquals(UseCaseResult.Success(null), useCase { null }(Unit))
        val e = IllegalStateException()
        // Equality with Failure(e) expects the thrown instance itself, not a wrapper.
        assertEquals(UseCaseResult.Failure(e), useCase { throw e }(Unit))
    }

    @Test
    fun flowUseCaseWrapsThrowInNewException() = runBlocking {
        val e = IllegalStateException()
        val out = object : FlowUseCase<Unit, Int>(Dispatchers.Unconfined) {
            override fun createFlowObservable(parameters: Unit) =
                flow<UseCaseResult<Int>> { emit(UseCaseResult.Success(1)); throw e }
        }(Unit).toList()
        assertEquals(2, out.size)
        assertEquals(UseCaseResult.Success(1), out[0])
        // Unlike the coroutine case, the flow's Failure carries a new exception with the thrown
        // one as its cause.
        assertSame(e, (out[1] as UseCaseResult.Failure).exception.cause)
    }
}
