package com.privator.androidtv.fam.ui.activity;

import static com.privator.androidtv.fam.ui.activity.ViewAllActivityTest.click;
import static com.privator.androidtv.fam.ui.activity.ViewAllActivityTest.host;
import static com.privator.androidtv.fam.ui.activity.ViewAllActivityTest.list;
import static com.privator.androidtv.fam.ui.activity.VodDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class SeriesActivityTest extends ServerTestBase {

    @Test
    public void seriesShowsARowPerSeasonAndAnEpisodeOpensItsDetails() {
        OpenHelper.openMoreVod(host(), new ArrayList<Vod>(), 202, "سریال ها", 10, false);
        Intent intent = click(list(VodViewAllActivity.class, 2), 0, SeriesActivity.class);
        SeriesActivity series = Robolectric.buildActivity(SeriesActivity.class, intent).setup().get();
        assertEquals("قسمت ها", text(series, R.id.btn_play));
        RecyclerView seasons = series.findViewById(R.id.rv);
        waitUntil(() -> seasons.getChildCount() == 2);
        // The screen asks for its details again when it resumes; that reply rebuilds the rows and
        // gives Play the focus again, so it is let in before Play is pressed.
        settle(2000);

        RecyclerView episodes = seasons.getChildAt(1).findViewById(R.id.recyclerview);
        waitUntil(() -> episodes.getChildCount() == 2);
        // Play moves to the episode list.
        series.findViewById(R.id.btn_play).performClick();
        // An episode takes focus at a later layout pass, which Robolectric runs only on request.
        waitUntil(() -> {
            seasons.requestLayout();
            advance(20);
            return seasons.hasFocus();
        });
        episodes.getChildAt(0).findViewById(R.id.clickable).performClick();
        Intent next = nextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1013, next.getIntExtra("CONTENT_ID", -1));
    }
}
