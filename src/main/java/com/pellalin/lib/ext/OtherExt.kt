/*
 * Small standalone helpers: MD5 hashing to uppercase hex, Base64 encoding of UTF-8 text, a
 * coarse-location permission check, and a way to open the system location settings screen. Only
 * encrypt depends on another helper, hex; the rest share no state and may be called in any order.
 */
package com.pellalin.lib.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Base64

import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * MD5加密算法
 */
fun encrypt(plaintext: String): String {
    val digest = MessageDigest.getInstance("MD5")
    // Kotlin's toByteArray() defaults to UTF-8, and the 16-byte MD5 digest becomes a 32-character
    // uppercase hex string.
    return digest.digest(plaintext.toByteArray()).hex()
}

fun ByteArray.hex(): String {
    // %02X pads to two digits and formats a negative Byte as unsigned, so -1 gives "FF" rather
    // than "-1".
    return this.joinToString("") {
        "%02X".format(it)
    }
}

/**
 * 转为base64字符串
 *
 * @param str 待转换字符串
 * @return string
 */
fun base64(str: String?): String {
    try {
        return if (str != null) {
            // NO_WRAP keeps the output on one line without a trailing newline; null input yields
            // "".
            String(Base64.encode(str.toByteArray(charset("utf-8")), Base64.NO_WRAP), Charset.forName("utf-8"))
        } else ""
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * 此方法可检测是否已授予定位权限
 *
 * @param context 上下文
 * @return true 已授权 false 未授权
 */
fun isLocPermissionEnable(context: Context): Boolean {
    // Starting both results at -1 means an exception in either check counts as not granted.
    var activityCompatResult = -1
    var permissionCheckerResult = -1
    try {
        permissionCheckerResult = PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        activityCompatResult = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    } catch (ignored: Exception) {
    }
    // Either check reporting granted is enough to return true.
    return (permissionCheckerResult == PermissionChecker.PERMISSION_GRANTED
            || activityCompatResult == PackageManager.PERMISSION_GRANTED)
}

/**
 * 打开定位设置
 */
fun Activity.startLocationService() {
    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
        // NEW_TASK lets the settings screen open in its own task.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(this)
    }
}
