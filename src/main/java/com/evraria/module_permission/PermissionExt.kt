package com.evraria.module_permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

private val requestCount = AtomicInteger()

/**
 * Asks for permissions and runs doGranted once all of them are granted. It goes through the
 * activity-result registry directly, so it may be called at any point of the activity's life.
 */
fun ComponentActivity.requestPermission(permissions: List<String>, doGranted: () -> Unit) {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(
        "requestPermission#${requestCount.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        if (result.isNotEmpty() && result.values.all { it }) doGranted()
    }
    launcher.launch(permissions.toTypedArray())
}
