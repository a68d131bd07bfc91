/*
 * Turns an EPG programme into catch-up playback by packing its fields into a ContentDetails record
 * and passing a PlaybackRequest to the shared preparePlayback path; NVOD content goes to that path
 * unchanged.
 */
package fam.feature.base.viewmodel.players

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import fam.core.model.entities.content.ContentType
import javax.inject.Inject
import unnamed.ContentDetails
import unnamed.ContentSourceType
import unnamed.EpgItem
import unnamed.PlaybackRequest
import unnamed.VideoContent

@HiltViewModel
open class BaseChannelPlayerViewModel @Inject constructor() : BasePlayerViewModel() {

    fun playEpg(epg: EpgItem) {
        Log.d("playEpg", "epg: $epg")
        with(epg){
            // The image falls back to the channel logo when blank, and the image list keeps only
            // the non-null values among image and thumbnail.
            val videoContent = ContentDetails(
                id,
                title,
                image.ifBlank { channelLogo },
                description,
                startTime,
                "",
                "",
                channelId,
                ContentSourceType.Epg,
                "0",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                listOfNotNull(image, thumbnail),
                emptyList(),
                null
            )

            // No bookmark duration is passed, so preparePlayback adds no bookmark listener for EPG
            // playback.
            preparePlayback(PlaybackRequest(videoContent, ContentType.Catchup, id))

        }
    }

    fun playNvod(videoContent: VideoContent) {
        Log.d("playNvod", "videoContent: $videoContent")
        preparePlayback(videoContent)
    }

}
