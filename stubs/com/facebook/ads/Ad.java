// Stand-in for the ad network's ad type: a marker that listeners receive.
package com.facebook.ads;

/** An ad that reports to a listener. */
public interface Ad {
}
