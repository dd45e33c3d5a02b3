/*
 * Drives the app's screens under Robolectric from end to end. One test goes from the home screen
 * through picking a delay track and recording a voice to a saved mix, then looks for the new row
 * on the home list and measures the file with ffprobe. The other presses save on a fresh
 * MainActivity again and again, supplying one missing input each time, to see each refusal and
 * then a mix that fails. Both use helpers inherited from AppTest (follow, row, idleUntil,
 * mergedDir) and MainActivity's static fields, which carry the chosen paths between activities.
 */
package dj.name.mixer.queen;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void mixesDelayAndVoiceIntoMergedFromHome() throws Exception {
        ActivityController<FirstActivity> home = Robolectric.buildActivity(FirstActivity.class).setup();
        home.get().findViewById(R.id.fab).performClick();
        ActivityController<MainActivity> mainController = follow(home.get(), MainActivity.class);
        MainActivity main = mainController.get();
        // Home is paused and stopped now, as it would be behind MainActivity, so the later restart
        // takes it back through start and resume, where the test expects the saved mix in its
        // list.
        home.pause().stop();

        main.findViewById(R.id.delayTrackLayout).performClick();
        DelaytimeActivity delay = follow(main, DelaytimeActivity.class).get();
        // row finds the list item whose labelText reads "5 Seconds"; choosing it must close the
        // picker at once.
        row(delay.findViewById(R.id.recyclerView), R.id.labelText, "5 Seconds").performClick();
        assertTrue(delay.isFinishing());

        main.findViewById(R.id.voiceLayout).performClick();
        TextToSpeechActivity tts = follow(main, TextToSpeechActivity.class).get();
        ((EditText) tts.findViewById(R.id.textInput)).setText("Alex");
        tts.findViewById(R.id.saveText).performClick();
        // Speech is rendered on a background thread by the EspeakTextToSpeech shadow, so the test
        // lets the looper run until the activity finishes instead of asserting straight away.
        idleUntil(tts::isFinishing);

        // The pause and resume let MainActivity show the delay and voice picked in its two child
        // screens.
        mainController.pause().resume();
        assertEquals("5 Seconds", ((TextView) main.findViewById(R.id.delayTrackText)).getText().toString());
        // Save-to-file was left on, so the echo render is the chosen voice, as VoiceTest also
        // checks.
        assertEquals("EchoTextToSpeech.mp3", ((TextView) main.findViewById(R.id.voiceText)).getText().toString());
        ((EditText) main.findViewById(R.id.mergeName)).setText("alex drop");
        main.findViewById(R.id.saveButton).performClick();
        idleUntil(main::isFinishing);

        home.restart().start().resume();
        RecyclerView list = home.get().findViewById(R.id.audioList);
        row(list, R.id.nameText, "alex drop");
        File merged = new File(mergedDir(main), "alex drop.mp3");
        double seconds = duration(merged);
        // The mix must run more than 0.3 s past the 5-second delay and stay under 8 s: a
        // 5.5-second file passes, and a bare 5-second delay fails.
        assertTrue("duration " + seconds, seconds > 5.3 && seconds < 8);
    }

    @Test
    public void saveReportsWhatIsMissingOrTakenAndAFailedMix() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText name = main.findViewById(R.id.mergeName);
        main.findViewById(R.id.saveButton).performClick();
        // With nothing chosen, the delay is the first thing reported missing.
        assertEquals(main.getString(R.string.chooseDelay), ShadowToast.getTextOfLatestToast());

        // Any non-null silencePath gets past the delay check, even one naming no file.
        MainActivity.silencePath = "/nowhere/silence.mp3";
        main.findViewById(R.id.saveButton).performClick();
        assertEquals(main.getString(R.string.chooseVoice), ShadowToast.getTextOfLatestToast());

        MainActivity.pathTwo = "/nowhere/voice.mp3";
        // A name that is only a space counts as blank.
        name.setText(" ");
        main.findViewById(R.id.saveButton).performClick();
        assertEquals(main.getString(R.string.blankName), name.getError().toString());

        File taken = new File(mergedDir(main), "alex drop.mp3");
        // Both calls return true only when the merged folder does not exist yet, so this needs
        // fresh storage; an empty file is enough to make the name taken.
        assertTrue(taken.getParentFile().mkdirs() && taken.createNewFile());
        name.setText("alex drop");
        main.findViewById(R.id.saveButton).performClick();
        assertEquals(main.getString(R.string.nameExists), name.getError().toString());
        // Length 0 shows the existing file was not overwritten.
        assertEquals(0, taken.length());

        name.setText("other drop");
        main.findViewById(R.id.saveButton).performClick();
        // The inputs point at files that do not exist, so the mix fails off the main thread; the
        // test waits for the failure toast.
        idleUntil(() -> main.getString(R.string.mergeFailed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!main.isFinishing() && !new File(mergedDir(main), "other drop.mp3").exists());
    }

    /**
     * Runs ffprobe from the PATH and parses its single line of output, the length in seconds. The
     * output is read before waitFor so a full pipe cannot stall the process; empty output, for
     * example from a missing file, makes parseDouble throw.
     */
    static double duration(File file) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getAbsolutePath()).start();
        String out = new String(probe.getInputStream().readAllBytes()).trim();
        probe.waitFor(10, TimeUnit.SECONDS);
        return Double.parseDouble(out);
    }
}
