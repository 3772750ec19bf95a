// Stand-in for the ad network's banner sizes.
package com.facebook.ads;

/** The banner heights the app asks for. */
public enum AdSize {
    BANNER_HEIGHT_90,
    RECTANGLE_HEIGHT_250
}
