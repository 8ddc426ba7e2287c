// Stand-in for the legacy Google Mobile Ads SDK, which no registry here serves: a banner; it shows nothing.
package com.google.ads;

public class AdView {
}
