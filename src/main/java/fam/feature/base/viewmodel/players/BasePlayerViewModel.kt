/*
 * Holds the playback wiring that player view models share. preparePlayback bundles the caller's
 * callbacks and this model's start, error and state listeners into a PlayerConfig, resets the
 * injected manager to Idle, installs that config and its listeners, then launches content playback
 * in the manager's playbackScope. playContent takes the same path, adding an active-player
 * callback built from the request. When the view model is cleared, the manager is stopped and its
 * scopes, media session and player are torn down.
 */
package fam.feature.base.viewmodel.players

import fam.core.model.entities.content.Content
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AddBookmarkUseCase
import unnamed.AddLastSeenBookmarkUseCase
import unnamed.AdCheckingUseCase
import unnamed.BookmarkListener
import unnamed.ContentChangedCallback
import unnamed.ContentChangedWrapper
import unnamed.GetLastSeenBookmarkUseCase
import unnamed.GetPlayLinkUseCase
import unnamed.GetUserActivityGetBookmarks
import unnamed.PlayContentBlock
import unnamed.PlaybackEventListener
import unnamed.PlaybackFinishListener
import unnamed.PlaybackRequest
import unnamed.PlaybackStateObserver
import unnamed.PlayerConfig
import unnamed.PlayerManager
import unnamed.PlayerManagerImpl
import unnamed.PlayerState
import unnamed.PlayerStateChange
import unnamed.PlayerStateListener
import unnamed.RemoveBookmarkUseCase

/**
 * Defaults to 10 seconds; subclasses may pass a different threshold through the constructor.
 */
abstract class BasePlayerViewModel(
    val minDurationAllowedAddBookmark: Duration = 10.seconds
) : BaseLoaderViewModel() {

    /**
     * These fields are injected after construction, so they must not be read from a constructor or
     * init block; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adCheckingUseCase: AdCheckingUseCase

    @Inject
    lateinit var addBookmarkUseCase: AddBookmarkUseCase

    @Inject
    lateinit var addLastSeenBookmarkUseCase: AddLastSeenBookmarkUseCase

    @Inject
    lateinit var getLastSeenBookmarkUseCase: GetLastSeenBookmarkUseCase

    @Inject
    lateinit var getPlayLinkUseCase: GetPlayLinkUseCase

    @Inject
    lateinit var getUserActivityGetBookmarks: GetUserActivityGetBookmarks

    @Inject
    lateinit var playerManager: PlayerManager

    @Inject
    lateinit var removeBookmarkUseCase: RemoveBookmarkUseCase

    val playbackStartListener = PlaybackEventListener(this, null, 0)
    val playbackErrorListener = PlaybackEventListener(this, null, 1)
    val playbackStateObserver = PlaybackStateObserver(this, null)

    fun preparePlayback(
        content: Content,
        bookmarkDuration: Duration? = null,
        blocking: PlayContentBlock? = null,
        onActivePlayerFound: Function2<*, *, *>? = null,
        playbackFinishListener: PlaybackFinishListener? = null,
        uriMapper: PlaybackEventListener? = null,
        videoSizeChanged: Function2<*, *, *>? = null,
        contentChanged: Function2<*, *, *>? = ContentChangedCallback(2, 5, null),
    ) {
        val config = PlayerConfig(
            bookmarkDuration,
            ContentChangedWrapper(this, contentChanged, null, 1),
            blocking,
            uriMapper,
            videoSizeChanged,
            onActivePlayerFound,
            playbackStateObserver,
            playbackStartListener,
            playbackErrorListener,
            playbackFinishListener,
        )
        // The injected manager must be a PlayerManagerImpl, otherwise this cast throws
        // ClassCastException.
        with(playerManager as PlayerManagerImpl) {
            // State is reset to Idle first and the config replaced next, so the block launched
            // below starts from Idle with the new callbacks.
            setState(PlayerStateChange(PlayerState.Idle))
            this.config = config
            // A bookmark listener is added only when a bookmark duration is given; a null duration
            // means no bookmark tracking.
            if (bookmarkDuration != null) {
                addPlayerListener(BookmarkListener(this, config, 23))
            }

            addPlayerListener(PlayerStateListener(15))

            playbackScope.launch(block = PlayContentBlock(this, content, null, 4))
        }
    }


    fun playContent(request: PlaybackRequest) {
        preparePlayback(request, onActivePlayerFound = PlayContentBlock(this, request, null, 0))
    }

    override fun onCleared() {
        with(playerManager as PlayerManagerImpl) {
            // Playback is stopped before the scopes are cancelled; each later step has its own try
            // block, so one failing release does not skip the rest.
            stop()
            // failures while shutting the player down are ignored
            try {
                playbackScope.cancel()
            } catch (e: Exception) {
            }
            try {
                managerScope.cancel()
            } catch (e: Exception) {
            }
            try {
                // The session is detached from the player before the player is released.
                mediaSession.setPlayer(null)
                player.release()
            } catch (e: Exception) {
            }
            try {
                mediaSession.release()
            } catch (e: Exception) {
            }
            try {
                player.release()
            } catch (e: Exception) {
            }
        }
    }

}
