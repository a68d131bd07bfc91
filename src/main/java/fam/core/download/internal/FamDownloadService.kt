package fam.core.download.internal

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import com.privator.androidtv.fam.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FamDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID) {

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "downloads"
        private const val DOWNLOAD_JOB_ID = 1002
    }

    @Inject
    lateinit var downloadManagerProvider: DownloadManagerProvider

    override fun getDownloadManager(): DownloadManager {
        return downloadManagerProvider.get()
    }

    /**
     * DOWNLOAD_JOB_ID identifies the job that JobScheduler holds for this service.
     */
    override fun getScheduler(): Scheduler {
        return PlatformScheduler(this, DOWNLOAD_JOB_ID)
    }

    override fun onCreate() {
        super.onCreate()
        // The downloadManager property calls getDownloadManager, which reads the injected
        // provider. That field is set only once super.onCreate has run.
        downloadManager.addListener(DownloadManagerListener(this))
    }

    override fun getForegroundNotification(
        downloads: List<Download>,
        notMetRequirements: Int,
    ): Notification {
        // The result is null when the package has no launch activity. In that case the
        // notification gets no tap action.
        val intent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
            data = Uri.parse("fam://downloads")
            action = Intent.ACTION_VIEW
        }
        // Request code 0 makes every rebuild reuse one PendingIntent, which FLAG_UPDATE_CURRENT
        // refreshes in place.
        val pendingIntent = intent?.let {
            PendingIntent.getActivity(
                this,
                0,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
        // Passes no message, so the notification text comes from the downloads list and
        // notMetRequirements.
        return DownloadNotificationHelper(this, CHANNEL_ID).buildProgressNotification(
            this,
            R.drawable.ic_download,
            pendingIntent,
            null,
            downloads,
            notMetRequirements,
        )
    }


    /**
     * Walks e and its chain of causes and returns true at the first InvalidResponseCodeException
     * whose status is in codes. For example, a 403 wrapped in an IOException matches
     * isHttpError(e, 401, 403). With no codes given, it always returns false.
     */
    fun isHttpError(e: Exception, vararg codes: Int): Boolean {
        var cause: Throwable? = e
        while (cause != null) {
            if (cause is HttpDataSource.InvalidResponseCodeException &&
                codes.contains(cause.responseCode)
            ) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

}
