// Stand-in for the ad service's listener (an outside service, not rebuilt here): the stand-in ad never
// calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
