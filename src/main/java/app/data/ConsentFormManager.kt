package app.data

import ads.AdState
import android.content.Context
import app.usecase.UseCaseResult
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the ads start-up and the consent requests, and tells each step as an [AdState]. A shared
 * flow, not a state flow, so that a repeated state reaches the collector again.
 */
internal class ConsentFormManager(private val context: Context, private val publisherId: String) {

    private val consentInformation = ConsentInformation.getInstance(context)

    private val states = MutableSharedFlow<AdState>()

    private var lastState: AdState? = null

    val adState: Flow<AdState> = states

    /** Forgets the state of an earlier start, then initializes Mobile Ads. */
    suspend fun clear() {
        lastState = null
        suspendCoroutine<Unit> { continuation ->
            MobileAds.initialize(context) { continuation.resume(Unit) }
        }
        emit(AdState.Loaded)
    }

    /** Requests the consent information; a failure tells whether consent may apply. */
    suspend fun loadAll() {
        val updated = suspendCoroutine<Boolean> { continuation ->
            consentInformation.requestConsentInfoUpdate(arrayOf(publisherId), object : ConsentInfoUpdateListener {
                override fun onConsentInfoUpdated(consentStatus: ConsentStatus) = continuation.resume(true)

                override fun onFailedToUpdateConsentInfo(reason: String) = continuation.resume(false)
            })
        }
        emit(if (updated) AdState.Closed else AdState.Error(consentInformation.isRequestLocationInEeaOrUnknown))
    }

    suspend fun saveConsent(consentStatus: ConsentStatus?) {
        consentInformation.consentStatus = consentStatus
        emit(AdState.Closed)
    }

    /** Tells the last state again, for an activity that was recreated. */
    suspend fun refresh() {
        lastState?.let { states.emit(it) }
    }

    /** Forgets the stored consent, so that the form opens again. */
    suspend fun execute() {
        consentInformation.consentStatus = ConsentStatus.UNKNOWN
        emit(AdState.Closed)
    }

    /** Whether consent applies here: the location is in the EEA or unknown. */
    fun isEnabled(): UseCaseResult<Boolean> = UseCaseResult.Success(consentInformation.isRequestLocationInEeaOrUnknown)

    private suspend fun emit(state: AdState) {
        lastState = state
        states.emit(state)
    }
}
