/*
 * Reports whether the device has a connected active network, read from ConnectivityManager on
 * MyApplication.sContext, which must be set first.
 */
package obvino.fr.app.gr.aum.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import obvino.fr.app.gr.aum.di.app.MyApplication;

/**
 * Connectivity check on the application context.
 */
public class NetworkManager {

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.sContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
