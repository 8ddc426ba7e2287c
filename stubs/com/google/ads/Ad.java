// Stand-in for the legacy Google Mobile Ads SDK, which no registry here serves: an ad the listener is told about.
package com.google.ads;

public interface Ad {
}
