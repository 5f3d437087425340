// Stand-in for the Google Consent SDK (not obtainable here), written from the app's calls.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
