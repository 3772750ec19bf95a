// Stand-in for the ad network's error: only its message is read (the stand-in never fails).
package com.facebook.ads;

/** Why an ad failed to load. */
public interface AdError {
    String getErrorMessage();
}
