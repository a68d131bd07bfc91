package fam.core.download.internal

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadManager

/**
 * The service's listener on download changes. What the other version did on them is not in the
 * tree, so it keeps DownloadManager.Listener's defaults, which do nothing.
 */
class DownloadManagerListener(context: Context) : DownloadManager.Listener
