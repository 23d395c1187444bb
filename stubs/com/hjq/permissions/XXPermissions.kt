// Stand-in for the permission library (not served): isGranted only, handed on to androidx's ContextCompat.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object XXPermissions {
    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
