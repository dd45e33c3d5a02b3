/*
 * Checks the delay picker: tapping a row closes it and publishes that track to the mix screen, and
 * the choice is remembered the next time the screen opens.
 */
package dj.name.mixer.queen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.EchoSettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DelaytimeActivityTest extends AppTest {

    @Test
    public void pickingRowWritesItsSilenceTrackAndMarksIt() throws Exception {
        DelaytimeActivity delay = Robolectric.buildActivity(DelaytimeActivity.class).setup().get();
        // The row is found by its label text, so the test does not depend on where the row sits in
        // the list.
        row(delay.findViewById(R.id.recyclerView), R.id.labelText, "10 Seconds").performClick();

        assertTrue(delay.isFinishing());
        assertEquals("10 Seconds", MainActivity.trackName);
        // "10 Seconds" is the third row, so its index is 2.
        assertEquals(2, EchoSettings.delayIndex);
        try (InputStream raw = delay.getResources().openRawResource(R.raw.delaytime10)) {
            // The file the picker writes must match the raw resource byte for byte, which shows
            // the track was copied out whole.
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(new File(MainActivity.silencePath).toPath()));
        }

        DelaytimeActivity reopened = Robolectric.buildActivity(DelaytimeActivity.class).setup().get();
        RecyclerView list = reopened.findViewById(R.id.recyclerView);
        // Every label is checked, so exactly one row, the chosen one, shows the check icon.
        for (String label : DelaytimeActivity.delayLabels) {
            int visibility = row(list, R.id.labelText, label).findViewById(R.id.checkIcon).getVisibility();
            assertEquals(label, label.equals("10 Seconds") ? View.VISIBLE : View.GONE, visibility);
        }
    }
}
