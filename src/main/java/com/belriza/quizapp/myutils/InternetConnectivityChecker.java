/*
 * Reports whether the device has a connected active network, through a lazily created singleton
 * that keeps the application Context instead of the caller's.
 */
package com.belriza.quizapp.myutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnectivityChecker {


    private static InternetConnectivityChecker instance;
    private Context context;

    private InternetConnectivityChecker(Context context) {
        // The application Context keeps the singleton from holding a passed Activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized InternetConnectivityChecker getInstance(Context context) {
        if (instance == null) {
            instance = new InternetConnectivityChecker(context);
        }
        return instance;
    }

    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network yields null, which counts as offline; a network that is present
            // but not yet connected is offline too.
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

}
