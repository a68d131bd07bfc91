package fam.core.download.internal

import androidx.media3.exoplayer.offline.DownloadManager

/** Gives the one DownloadManager that the service and the app share. */
interface DownloadManagerProvider {
    fun get(): DownloadManager
}
