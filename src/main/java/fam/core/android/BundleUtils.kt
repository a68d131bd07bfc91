package fam.core.android

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object BundleUtils {

    /** The typed getter exists from API 33; older systems only have the deprecated untyped one. */
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(key)
        }
}
