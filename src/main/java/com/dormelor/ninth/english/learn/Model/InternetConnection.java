/*
 * Checks connectivity by asking the system ConnectivityManager for the active network, and answers
 * true only when one exists and is connected.
 */
package com.dormelor.ninth.english.learn.Model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class InternetConnection {

     public boolean isNetworkAvailable(Context context) {
          ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
          NetworkInfo networkInfo = manager.getActiveNetworkInfo();
          // A null result means there is no default network, which counts as offline.
          return networkInfo != null && networkInfo.isConnected();
     }
}
