/*
 * Persists a consent status through the repository as a use case whose single parameter is the
 * status to save, run on the given context.
 */
package app.usecase.repository

import app.data.ConsentFormManager
import app.usecase.CoroutineUseCase
import com.google.ads.consent.ConsentStatus
import kotlin.coroutines.CoroutineContext

internal class RepositorySaveConsentUseCase(
    private val repository: ConsentFormManager,
    context: CoroutineContext
) : CoroutineUseCase<ConsentStatus?, Unit>(context) {

    override suspend fun execute(parameters: ConsentStatus?) {
        saveConsent(parameters)
    }

    /**
     * The parameter type allows null, and the status reaches the repository as given, with no
     * check here.
     */
    private suspend fun saveConsent(consentStatus: ConsentStatus?) {
        repository.saveConsent(consentStatus)
    }

}
