/*
 * Builds the per-day program guide for a channel details screen, with the player turned on.
 * reloadChannel clears the day cache and then loads a sorted day map through loadEpgDays. In that
 * map, today's guide is already fetched and Ready, and each earlier day has an empty holder.
 * getDayState later fills one day on demand by turning the day into an offset from today. It skips
 * the fetch while that day's holder is Loading or Ready. All date arithmetic uses the ICU Persian
 * calendar.
 */
package fam.feature.details.channel

import com.ibm.icu.util.Calendar
import com.ibm.icu.util.PersianCalendar
import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiState
import fam.feature.base.UiStateHolder
import fam.feature.base.setState
import fam.feature.base.viewmodel.players.BaseChannelPlayerViewModel
import java.util.SortedMap
import javax.inject.Inject
import unnamed.ChannelDetailsState
import unnamed.ChannelEpgs
import unnamed.DateTime
import unnamed.DayKey
import unnamed.Failure
import unnamed.GetChannelDetailsUseCase
import unnamed.GetChannelEpgsUseCase
import unnamed.GetNearVodVideosUseCase
import unnamed.LoadResult
import unnamed.Success
import unnamed.UiStateLoader
import unnamed.timeUtc
import unnamed.toDateTime

@HiltViewModel
open class ChannelDetailsViewModel @Inject constructor(
  private val getChannelDetailsUseCase: GetChannelDetailsUseCase,
  private val getChannelEpgsUseCase: GetChannelEpgsUseCase,
  private val getNearVodVideosUseCase: GetNearVodVideosUseCase
) : BaseChannelPlayerViewModel() {

  /**
   * Subclasses may override this; CombinedPageViewModel turns it off.
   */
  override val isPlayerEnabled = true

  /**
   * Lazy, so the state object is only created on first access through state.
   */
  val stateLazy = lazy { ChannelDetailsState() }
  val state get() = stateLazy.value

  // Loads the EPG of the current day and adds empty slots for the preceding days
  private suspend fun loadEpgDays(channelId: String): LoadResult<SortedMap<DayKey, UiStateHolder<ChannelEpgs>>> {
    val dayStates = sortedMapOf<DayKey, UiStateHolder<ChannelEpgs>>()
    // Offset 0 asks for today. A failure returns at once, so no partial map is ever produced.
    val epgs = when (val result = getChannelEpgsUseCase(channelId, 0)) {
      is Success -> result.data
      is Failure -> return Failure(result.error)
    }
    val todayHolder = UiStateHolder<ChannelEpgs>()
    todayHolder.setState(UiState.Ready(epgs, null))
    val today = epgs.day
    dayStates[today] = todayHolder
    // Starts at 1 because today is already stored; with dayCount 7 this adds 6 earlier days, so
    // the map holds 7 keys.
    for (i in 1 until epgs.dayCount) {
      // A fresh calendar each pass, reset to today, makes the -i step relative to today rather
      // than cumulative.
      val calendar: Calendar = PersianCalendar()
      calendar.set(Calendar.YEAR, today.year)
      // ICU calendar months are zero-based while DateTime months are one-based, so the value is
      // shifted here and shifted back on read.
      calendar.set(Calendar.MONTH, today.month - 1)
      calendar.set(Calendar.DAY_OF_MONTH, today.day)
      calendar.set(Calendar.HOUR_OF_DAY, today.hour)
      calendar.set(Calendar.MINUTE, today.minute)
      calendar.set(Calendar.SECOND, today.second)
      calendar.set(Calendar.MILLISECOND, today.millisecond)
      // The calendar handles month and year rollover, so day 1 minus one day becomes the last day
      // of the previous month.
      calendar.add(Calendar.DAY_OF_MONTH, -i)
      val date = DateTime(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        calendar.get(Calendar.SECOND),
        calendar.get(Calendar.MILLISECOND)
      )
      // An empty holder marks a day that is not loaded yet; getDayState fetches it when it is
      // asked for.
      dayStates[DayKey(date)] = UiStateHolder()
    }
    return Success(dayStates, null)
  }

  fun reloadChannel(channelId: String, playerEnabled: Boolean) {
    // Both the holders and the keys of the day cache are emptied before the new map is loaded.
    state.dayCache.holders.clear()
    state.dayCache.keys.clear()
    loadData(UiStateLoader(state.dayUiStateMapHolder) { loadEpgDays(channelId) })
  }

  fun getDayState(
    dayStates: SortedMap<DayKey, UiStateHolder<ChannelEpgs>>,
    channelId: String,
    day: DayKey,
  ): UiStateHolder<ChannelEpgs> {
    // getOrPut stores a new holder for an unseen day, so repeated calls for that day share one
    // holder.
    val uiSateHolder = dayStates.getOrPut(day) { UiStateHolder() }
    val currentTimeMillis = timeUtc()
    val todayDate = PersianCalendar().apply { timeInMillis = currentTimeMillis }.toDateTime()
    val startDay = DayKey(DayKey(todayDate)).toMillis()
    val current = DayKey(day).toMillis()
    // number of whole days between today and the requested day
    val dayDifference = ((startDay - current) / 86_400_000L).toInt()
    // A holder that is idle or failed triggers a fetch, so a failed day is retried on the next
    // call. A Loading or Ready holder is returned as it is, which prevents duplicate requests.
    if (uiSateHolder.value !is UiState.Loading && uiSateHolder.value !is UiState.Ready) {
      loadData(UiStateLoader(uiSateHolder) { getChannelEpgsUseCase(channelId, dayDifference) })
    }
    return uiSateHolder
  }

}
