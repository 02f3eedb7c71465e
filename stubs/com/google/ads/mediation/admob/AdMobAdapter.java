// Stand-in for the AdMob mediation adapter class; the ad request reads its extras by this class's name.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
