// Starts the Moto ID client at application start, with its settings read from system properties; the redirect
// defaults to the scheme that WebAuthActivity's intent-filter takes.
package com.motorola.motoaccount

import android.content.Context
import com.motorola.motoaccount.utils.MotoDeviceType
import com.motorola.motoaccount.utils.MotoIdConfig

object MotoIdStartup {
    private const val PREFIX = "persist.securityhub.motoid."

    @JvmStatic
    fun init(context: Context) {
        val type = SystemPropertyReader.get(PREFIX + "device_type", MotoDeviceType.OTHER.name)
        val config = MotoIdConfig(
            SystemPropertyReader.get(PREFIX + "client_id", ""),
            SystemPropertyReader.get(PREFIX + "redirect_url", context.packageName + ".motoid://auth"),
            SystemPropertyReader.get(PREFIX + "realm", ""),
            MotoDeviceType.values().firstOrNull { it.name == type } ?: MotoDeviceType.OTHER,
            SystemPropertyReader.get(PREFIX + "public_key", ""),
            SystemPropertyReader.get(PREFIX + "realm_key", ""),
        )
        MotoIdApiManager.getInstance().init(context, config)
    }
}
