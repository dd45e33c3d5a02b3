/* Stand-in for the device's text-to-speech engine, as a Robolectric shadow registered in
 * robolectric.properties: synthesizeToFile speaks the text into the file with Debian's espeak-ng
 * at the rate and pitch set, then calls the utterance listener's onStart and onDone on the main
 * thread, as the engine would. */
package dj.name.mixer.queen.stubs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

@Implements(TextToSpeech.class)
public class EspeakTextToSpeech extends ShadowTextToSpeech {
    private float speechRate = 1f;
    private float pitch = 1f;

    @Implementation
    protected int setSpeechRate(float rate) {
        if (rate <= 0) {
            return TextToSpeech.ERROR;
        }
        speechRate = rate;
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int setPitch(float value) {
        if (value <= 0) {
            return TextToSpeech.ERROR;
        }
        pitch = value;
        return TextToSpeech.SUCCESS;
    }

    public float getSpeechRate() {
        return speechRate;
    }

    public float getPitch() {
        return pitch;
    }

    @Implementation
    @Override
    protected int synthesizeToFile(final CharSequence text, Bundle params, final File file, final String utteranceId) {
        final Handler main = new Handler(Looper.getMainLooper());
        // espeak-ng's default is 175 words a minute and pitch 50 of 0..99.
        final String words = String.valueOf(Math.max(80, Math.round(175 * speechRate)));
        final String pitchValue = String.valueOf(Math.min(99, Math.round(50 * pitch)));
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean spoken;
                try {
                    Process process = new ProcessBuilder("espeak-ng", "-w", file.getAbsolutePath(),
                            "-s", words, "-p", pitchValue, text.toString()).inheritIO().start();
                    // espeak-ng exits with 0 even where it cannot write the file.
                    spoken = process.waitFor() == 0 && file.isFile();
                } catch (Exception e) {
                    spoken = false;
                }
                final boolean done = spoken;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        UtteranceProgressListener listener = getUtteranceProgressListener();
                        if (listener == null) {
                            return;
                        }
                        listener.onStart(utteranceId);
                        if (done) {
                            listener.onDone(utteranceId);
                        } else {
                            listener.onError(utteranceId);
                        }
                    }
                });
            }
        }).start();
        return TextToSpeech.SUCCESS;
    }
}
