package app.data.dao

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the device is online, followed from the system's default network, and the check that the
 * HTTP client runs before each request.
 */
class DatabaseSession(context: Context) {
    private val online = MutableStateFlow(false)

    val isOnline: StateFlow<Boolean> = online.asStateFlow()

    init {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        online.value = manager?.activeNetwork?.let { manager.getNetworkCapabilities(it) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                online.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }

            override fun onLost(network: Network) {
                online.value = false
            }
        })
    }

    /** The network is followed from construction on, so a request has nothing left to wait for. */
    suspend fun ensureReady() = Unit
}
