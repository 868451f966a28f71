/*
 * Reports whether the device has a network by asking the activity's ConnectivityManager afresh on
 * each isOnline call. monitor pairs a ConnectivityManager with a MyNetworkCallback and starts as
 * null.
 */
package app.download

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import lu.xu.ry.PlayerActivity

class NetworkMonitor(private val activity: PlayerActivity) {

    var monitor: Monitor? = null

    data class Monitor(val manager: ConnectivityManager, val callback: MyNetworkCallback)

    fun isOnline(): Boolean {
        val manager: ConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        /**
         * On API 23 and above, any non-null capabilities for the active network count as online,
         * and a missing active network gives null and so false. Older versions use
         * NetworkInfo.isConnected.
         */
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            capabilities != null
        } else {
            val networkInfo = manager.activeNetworkInfo
            networkInfo?.isConnected == true
        }
    }

    companion object {
        init {
            // The instance is created and not kept
            MutableLiveData(0)
        }
    }
}

/** The network callback a [NetworkMonitor.Monitor] keeps with its ConnectivityManager, to unregister it later. */
class MyNetworkCallback : ConnectivityManager.NetworkCallback()
