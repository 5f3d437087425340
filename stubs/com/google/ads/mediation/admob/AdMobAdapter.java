// Stand-in for the Google Mobile Ads SDK (not obtainable here), written from the app's calls.
package com.google.ads.mediation.admob;

/** Only its class object is used, as the key of the request's network extras. */
public final class AdMobAdapter {
}
