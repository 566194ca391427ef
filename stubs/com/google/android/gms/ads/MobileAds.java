// Stand-in for the mobile-ads SDK's MobileAds, which no registry here serves: there is no ad
// network to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
