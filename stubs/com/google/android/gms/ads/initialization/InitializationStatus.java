// Stand-in for the Google Mobile Ads SDK (not obtainable here), written from the app's calls.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
