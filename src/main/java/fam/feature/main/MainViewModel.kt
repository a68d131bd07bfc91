/*
 * Keeps the main screen's selected tab route as Compose state and builds the handheld tab entries.
 * Tab building sits in the companion object, so a composable can call it without a view model
 * instance.
 */
package fam.feature.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.privator.androidtv.fam.R
import dagger.hilt.android.lifecycle.HiltViewModel
import fam.core.model.ux.RouteGraph
import fam.feature.base.viewmodel.BaseViewModel
import javax.inject.Inject
import unnamed.NavigationState
import unnamed.PlatformType
import unnamed.TabItem

@HiltViewModel
class MainViewModel @Inject constructor(
    private val platformType: PlatformType
) : BaseViewModel() {

    /**
     * Compositions that read this state recompose when it changes; it starts on the Home tab.
     */
    val currentRoute = mutableStateOf(RouteGraph.Main.Tabs.Home)

    companion object {
        // Must run inside composition because each label comes from stringResource. Tabs appear in
        // list order Home, Exclusive, Videos, Channels, Search; the Channels tab maps to the Lives
        // route, and only the Home content receives the click callback.
        @Composable
        fun createHandheldTabs(navigationState: NavigationState, onClick: (NavRoute) -> Unit): List<TabItem> {
            return listOf(
                TabItem(
                    stringResource(R.string.tab_home), R.drawable.ic_home, RouteGraph.Main.Tabs.Home
                ) { TabHome(navigationState, onClick) },
                TabItem(
                    stringResource(R.string.tab_exclusive), R.drawable.ic_fam, RouteGraph.Main.Tabs.Exclusive
                ) { TabExclusive(navigationState) },
                TabItem(
                    stringResource(R.string.tab_videos), R.drawable.ic_movie, RouteGraph.Main.Tabs.Videos
                ) { TabVideos(navigationState) },
                TabItem(
                    stringResource(R.string.tab_channels), R.drawable.ic_tv, RouteGraph.Main.Tabs.Lives
                ) { TabLives(navigationState) },
                TabItem(
                    stringResource(R.string.tab_search), R.drawable.ic_search, RouteGraph.Main.Tabs.Search
                ) { TabSearch(navigationState) }
            )
        }
    }
}
