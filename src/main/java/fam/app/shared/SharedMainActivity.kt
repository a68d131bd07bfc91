/*
 * A base activity that hosts the Compose app content, keeps its resources in step with a locale
 * state, and passes each new intent to registered listeners. Subclasses supply a flavor string,
 * which getCurrentStore maps to an entry of stores or to Store.Unknown. On a start where a
 * preference flag is unset, a background thread deletes files in the app's external files
 * directory and then sets the flag on the UI thread, so later starts skip the work. On destroy the
 * listeners are dropped, and the store manager's job is cleared only when the activity is
 * finishing.
 */
package fam.app.shared

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.content.edit
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.AppContent
import unnamed.LocaleDataStateProvider
import unnamed.Store
import unnamed.StoreManager

@AndroidEntryPoint
abstract class SharedMainActivity : ComponentActivity() {
    @Inject lateinit var localeDataStateProvider: LocaleDataStateProvider
    @Inject lateinit var storeManager: StoreManager

    /**
     * Subclasses may narrow this list; a flavor whose store is left out then resolves to
     * Store.Unknown in getCurrentStore.
     */
    open val stores: List<Store> = Store.entries - Store.Unknown

    open fun getCurrentStore(): Store {
        val flavorStore = Store.toStore(flavor)
        return stores.find { it == flavorStore } ?: Store.Unknown
    }

    abstract val flavor: String

    @Composable
    private fun FixLocale() {
        val state = localeDataStateProvider.state.collectAsState()
        // Keyed on the locale value, so the effect reruns each time the selected locale changes,
        // and the activity's current configuration is changed in place.
        LaunchedEffect(state.value) {
            // Apply the selected locale to this activity's resources
            val configuration = resources.configuration
            configuration.setLocale(state.value)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    // Intent handling
    private val intentListeners = mutableSetOf<((Intent) -> Unit)>()

    fun addIntentListener(listener: ((Intent) -> Unit)) {
        intentListeners.add(listener)
    }

    fun removeIntentListener(listener: ((Intent) -> Unit)) {
        intentListeners.remove(listener)
    }

    fun consumeInitialIntent(): Intent? {
        // Returns a copy of the launch intent only when it carries data, then clears the data on
        // the original, so a second call returns null and the link is handled once.
        return if (intent?.data == null) null else Intent(intent).also { intent.data = null }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is stored before the listeners run, so a later consumeInitialIntent reads the
        // new intent rather than the launch one.
        setIntent(intent)
        intentListeners.forEach { it(intent) }
    }

    fun setScreenOrientation(orientation: Int) {
        requestedOrientation = orientation
    }

    fun setScreenOrientationLandscape() {
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    }

    fun setScreenOrientationPortrait() {
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up for edge-to-edge drawing before any
        // content is attached.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Perform cleanup only once on app start
        if (shouldCleanOldDownloads()) {
            performOldVersionsDownloadedCleanup()
        }

        actionBar?.hide()

        setContent {
            FixLocale()

            AppContent(this)
        }
    }

    private fun shouldCleanOldDownloads(): Boolean {
        val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
        return !prefs.getBoolean("old_downloads_cleaned", false)
    }

    fun performOldVersionsDownloadedCleanup() {
        // Do cleanup in background thread
        Thread {
            deleteAllOldDownloads()
            // The flag is written only after deletion ends; if the process dies first, cleanup
            // runs again on the next start.
            runOnUiThread {
                val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
                prefs.edit {
                    putBoolean("old_downloads_cleaned", true)
                }
            }
        }.start()
    }

    private fun deleteAllOldDownloads(): Int {
        var count = 0

        try {
            val downloadDir = getOldDownloadDirectory()
            if (downloadDir != null && downloadDir.exists() && downloadDir.isDirectory) {
                val files = downloadDir.listFiles()
                if (files != null) {
                    for (file in files) {
                        // Only files directly in the directory are removed, and .nomedia is kept
                        // in any letter case; files inside subdirectories stay.
                        if (file.isFile && !file.name.equals(".nomedia", ignoreCase = true)) {
                            if (file.delete()) {
                                count++
                                Log.d("Cleanup", "Deleted: ${file.absolutePath}")
                            }
                        }
                    }
                }
            }

            // Also clean up empty subdirectories
            deleteEmptyDirectories(downloadDir)

        } catch (e: Exception) {
            Log.e("Cleanup", "Error during cleanup", e)
        }

        return count
    }

    private fun deleteEmptyDirectories(directory: File?) {
        if (directory == null || !directory.exists() || !directory.isDirectory) return

        val files = directory.listFiles() ?: return

        for (file in files) {
            if (file.isDirectory) {
                // Recursing first removes nested empty folders bottom-up: with a/b where b is
                // empty, b is deleted, then a lists empty and is deleted too.
                deleteEmptyDirectories(file)
                val subFiles = file.listFiles()
                if (subFiles == null || subFiles.isEmpty()) {
                    file.delete()
                    Log.d("Cleanup", "Deleted empty directory: ${file.absolutePath}")
                }
            }
        }
    }

    private fun getOldDownloadDirectory(): File? {
        return getExternalFilesDir(null)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Guarded so a recreation, such as a configuration change, does not clear the job.
        if (isFinishing) {
            storeManager.clearJob()
        }

        intentListeners.clear()
    }
}
