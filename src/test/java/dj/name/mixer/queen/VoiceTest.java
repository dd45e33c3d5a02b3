/*
 * Tests TextToSpeechActivity and EchoParamActivity under Robolectric, with the EspeakTextToSpeech
 * shadow as the speech engine. The tests cover playing typed text, saving it with or without the
 * echo render, failures during saving, the aecho filter built from four picked values, the speed
 * and pitch sliders, and the value lists shown by the parameter screen. A saved voice is handed
 * back through MainActivity's static pathTwo and fileName, which the tests set and read. Files are
 * written to a folder under external storage named after the terms string.
 */
package dj.name.mixer.queen;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import dj.name.mixer.queen.stubs.EspeakTextToSpeech;
import unnamed.EchoSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VoiceTest extends AppTest {

    /**
     * Save-to-file starts switched on; a single click on it switches it off. The text is typed in,
     * but no button is pressed.
     */
    private TextToSpeechActivity voice(String text, boolean saveToFile) {
        TextToSpeechActivity tts = Robolectric.buildActivity(TextToSpeechActivity.class).setup().get();
        if (!saveToFile) {
            tts.findViewById(R.id.saveToFile).performClick();
        }
        ((EditText) tts.findViewById(R.id.textInput)).setText(text);
        return tts;
    }

    @Test
    public void playWithSaveOffSpeaksTextAndEmptyTextIsRefused() {
        TextToSpeechActivity tts = voice("  ", false);
        tts.findViewById(R.id.playButton).performClick();
        // Text made only of spaces is refused with an error on the field, and nothing reaches the
        // engine.
        assertEquals(tts.getString(R.string.enterText), ((EditText) tts.findViewById(R.id.textInput)).getError().toString());
        // Shadow.extract gives the engine's ShadowTextToSpeech, which records the last text
        // spoken.
        ShadowTextToSpeech engine = Shadow.extract(tts.tts);
        assertNull(engine.getLastSpokenText());

        ((EditText) tts.findViewById(R.id.textInput)).setText("Alex on the decks");
        tts.findViewById(R.id.playButton).performClick();
        assertEquals("Alex on the decks", engine.getLastSpokenText());
    }

    @Test
    public void saveHandsBackEchoRenderOrRawSpeech() throws Exception {
        TextToSpeechActivity echo = voice("Alex", true);
        echo.findViewById(R.id.saveText).performClick();
        idleUntil(echo::isFinishing);
        File dir = new File(Environment.getExternalStorageDirectory(), echo.getString(R.string.terms) + "/.TextToSpeech");
        File render = new File(dir, "EchoTextToSpeech.mp3");
        // Both sides are made absolute so that only the file they name is compared.
        assertEquals(render.getAbsolutePath(), new File(MainActivity.pathTwo).getAbsolutePath());
        assertEquals("EchoTextToSpeech.mp3", MainActivity.fileName);
        assertTrue(render.length() > 0);
        double seconds = MainActivityTest.duration(render);
        // More than 0.3 s of audio shows a real render rather than an empty file.
        assertTrue("duration " + seconds, seconds > 0.3);

        // With save-to-file off, the raw speech file from the same folder is handed back instead
        // of the echo render.
        TextToSpeechActivity raw = voice("Alex", false);
        raw.findViewById(R.id.saveText).performClick();
        idleUntil(raw::isFinishing);
        assertEquals(new File(dir, "SpeechAudio.mp3").getAbsolutePath(), new File(MainActivity.pathTwo).getAbsolutePath());
        assertEquals("SpeechAudio.mp3", MainActivity.fileName);
    }

    @Test
    public void failedSpeechOrEchoStaysWithMessageAndNoVoice() throws Exception {
        File blocked = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.terms) + "/.TextToSpeech/SpeechAudio.mp3");
        // A directory at the speech output path makes espeak-ng's output fail the shadow's
        // file.isFile() check, so the listener gets onError. mkdirs returns true only if none of
        // this tree was left behind.
        assertTrue(blocked.mkdirs());
        TextToSpeechActivity speech = voice("Alex", true);
        speech.findViewById(R.id.saveText).performClick();
        // On failure the progress dialog is closed and the activity stays open.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.voiceFailed), ShadowToast.getTextOfLatestToast());
        assertFalse(speech.isFinishing());
        // Removing the blocking directory lets the second case get past speech synthesis.
        assertTrue(blocked.delete());

        TextToSpeechActivity echo = voice("Alex", true);
        // Speech now succeeds, and a null ffmpeg makes the echo step fail instead. The toast reset
        // that follows makes the wait below look for a new message, not the one from the first
        // case.
        echo.ffmpeg = null;
        ShadowToast.reset();
        echo.findViewById(R.id.saveText).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.voiceFailed), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(echo.isFinishing());
        // A failed echo step leaves no voice chosen in MainActivity.
        assertNull(MainActivity.pathTwo);
        assertNull(MainActivity.fileName);
    }

    @Test
    public void echoRowsPickValuesIntoFilterAndBackRestoresDefaults() {
        ActivityController<TextToSpeechActivity> controller = Robolectric.buildActivity(TextToSpeechActivity.class).setup();
        TextToSpeechActivity tts = controller.get();
        // ffmpeg's aecho takes in_gain:out_gain:delays:decays, so the defaults are 0.6, 0.6, 110
        // ms and 0.5.
        assertEquals("aecho=0.6:0.6:110:0.5", tts.ffmpegFilter);
        // Each pair is a row's layout id and the "pp" mode it must send. resetLayout sends 4, the
        // mode the last test ties to decay; mode 2 is checked separately below.
        int[][] rows = {{R.id.inGainLayout, 1}, {R.id.delayLayout, 3}, {R.id.resetLayout, 4}};
        for (int[] r : rows) {
            tts.findViewById(r[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only its
            // own click.
            Intent intent = shadowOf(tts).getNextStartedActivity();
            assertEquals(EchoParamActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(r[1], intent.getIntExtra("pp", -1));
        }

        tts.findViewById(R.id.outGainLayout).performClick();
        EchoParamActivity param = follow(tts, EchoParamActivity.class).get();
        assertEquals(2, param.getIntent().getIntExtra("pp", -1));
        row(param.findViewById(R.id.paramRecyclerView), R.id.labelText, "0.9").performClick();
        assertTrue(param.isFinishing());
        // Resuming brings the pick into view: 0.9 becomes the second, out-gain, field of the
        // filter.
        controller.pause().resume();
        assertEquals("0.9", ((TextView) tts.findViewById(R.id.outGainLabel)).getText().toString());
        assertEquals("aecho=0.6:0.9:110:0.5", tts.ffmpegFilter);

        // A voice is preset here so the test can see that pressing back clears it.
        MainActivity.pathTwo = "/earlier/EchoTextToSpeech.mp3";
        MainActivity.fileName = "EchoTextToSpeech.mp3";
        tts.onBackPressed();
        assertEquals("aecho=0.6:0.6:110:0.5", tts.ffmpegFilter);
        assertNull(MainActivity.pathTwo);
        assertNull(MainActivity.fileName);
        assertTrue(tts.isFinishing());
    }

    @Test
    public void slidersSetEngineRateAndPitch() {
        TextToSpeechActivity tts = Robolectric.buildActivity(TextToSpeechActivity.class).setup().get();
        ((SeekBar) tts.findViewById(R.id.speedBar)).setProgress(15);
        ((SeekBar) tts.findViewById(R.id.pitchBar)).setProgress(5);
        EspeakTextToSpeech engine = Shadow.extract(tts.tts);
        assertEquals(1.5f, engine.getSpeechRate(), 0.001f);
        assertEquals(0.5f, engine.getPitch(), 0.001f);

        // A new instance shows progress 15 and applies both values to its engine during setup, so
        // the settings carry over from one instance to the next.
        TextToSpeechActivity again = Robolectric.buildActivity(TextToSpeechActivity.class).setup().get();
        EspeakTextToSpeech next = Shadow.extract(again.tts);
        assertEquals(15, ((SeekBar) again.findViewById(R.id.speedBar)).getProgress());
        assertEquals(1.5f, next.getSpeechRate(), 0.001f);
        assertEquals(0.5f, next.getPitch(), 0.001f);
    }

    @Test
    public void echoParamListsModeValuesAndChecksOnlyModeSetting() {
        // The EchoSettings statics are set directly; each mode's list must mark only the row equal
        // to its own setting.
        EchoSettings.inGain = "0.3";
        EchoSettings.outGain = "0.7";
        EchoSettings.delay = "250";
        EchoSettings.decay = "0.9";
        // The array is indexed by mode, 1 to 4; index 0 is never used.
        String[] checked = {null, "0.3", "0.7", "250", "0.9"};
        for (int mode = 1; mode <= 4; mode++) {
            Intent intent = new Intent(app, EchoParamActivity.class).putExtra("pp", mode);
            EchoParamActivity param = Robolectric.buildActivity(EchoParamActivity.class, intent).setup().get();
            RecyclerView list = param.findViewById(R.id.paramRecyclerView);
            RecyclerView.Adapter adapter = list.getAdapter();
            boolean delay = mode == 3;
            // The delay list runs 100 to 1900 in steps of 10, which gives 181 rows. The other
            // lists have ten rows: 0.1 to 0.9, then 1.0.
            assertEquals(delay ? 181 : 10, adapter.getItemCount());
            // A single holder is rebound for every position, as a recycled row would be.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            int marks = 0;
            for (int position = 0; position < adapter.getItemCount(); position++) {
                adapter.bindViewHolder(holder, position);
                String label = ((TextView) holder.itemView.findViewById(R.id.labelText)).getText().toString();
                String expected = delay ? String.valueOf(100 + 10 * position) : (position == 9 ? "1.0" : "0." + (position + 1));
                assertEquals(expected, label);
                boolean visible = holder.itemView.findViewById(R.id.checkIcon).getVisibility() == View.VISIBLE;
                // For example, mode 3 has row 15 at 100 + 10 × 15 = 250, which matches
                // EchoSettings.delay, so only that row shows the check.
                assertEquals("mode " + mode + " row " + label, label.equals(checked[mode]), visible);
                marks += visible ? 1 : 0;
            }
            assertEquals(1, marks);
        }
    }
}
