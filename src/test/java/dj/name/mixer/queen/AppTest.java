/*
 * Shared setup for the app's Robolectric tests. Before each test it grants storage, lets media
 * playback accept any source, starts the local servers and puts every static the screens share
 * back to its value at launch. It also offers helpers for waiting on background work, following a
 * started activity, and finding a list row by its text. Subclasses rely on this @Before running
 * before their own @Before methods, which JUnit guarantees for superclass methods.
 */
package dj.name.mixer.queen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import dj.name.mixer.queen.stubs.MakerServer;
import unnamed.AdItem;
import unnamed.AppConfig;
import unnamed.EchoSettings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The host as a user's device would be: storage granted, servers up, statics as at a launch. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void setUpHost() throws Exception {
        // Permissions and server are set up before any activity exists, because screens read them
        // as soon as they are created.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        MakerServer.start(app.getString(R.string.adserverurl), AppConfig.baseUrl);
        // These statics outlive a single test, so values left by an earlier test are cleared: no
        // track, no voice, and the default echo, speech and ad settings.
        MainActivity.silencePath = MainActivity.trackName = MainActivity.pathTwo = MainActivity.fileName = null;
        EchoSettings.inGain = "0.6";
        EchoSettings.outGain = "0.6";
        EchoSettings.delay = "110";
        EchoSettings.decay = "0.5";
        // -1 means no delay row is marked as chosen.
        EchoSettings.delayIndex = -1;
        TextToSpeechActivity.speechRate = TextToSpeechActivity.pitch = 1;
        AdItem.setItems(new java.util.ArrayList<AdItem>());
        AppConfig.adsEnabled = true;
        AppConfig.exitCardFlag = "YES";
    }

    /** Runs the main looper, giving background threads time, until done is true (20 s at most). */
    protected static void idleUntil(Callable<Boolean> done) throws Exception {
        // The deadline is wall-clock time because the work being awaited runs on real threads, not
        // on the looper's simulated clock.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first runs anything a background thread has posted back to the main thread,
            // so the condition sees its effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The short sleep gives real background threads time to make progress between checks.
            Thread.sleep(20);
        }
    }

    protected static File mergedDir(Context context) {
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name) + "/Merged");
    }

    /** The activity that activity started last, created and shown. */
    protected static <T extends Activity> ActivityController<T> follow(Activity activity, Class<T> expected) {
        // Fails at once if the activity started nothing. The class check ensures the test then
        // drives the screen it expects.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes its extras and action on to the new activity.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Lays list out by hand, as a frozen or not yet drawn RecyclerView has no children. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED. The fixed 1000 by 5000 px layout then has room for
        // every row of the short lists these tests use.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** The item view of list whose text view labelId reads text. */
    protected static View row(RecyclerView list, int labelId, String text) {
        // Lays the list out first so that children exist. Only attached children are searched, so
        // a row beyond the laid-out area is reported as missing.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView label = child.findViewById(labelId);
            if (label != null && text.equals(label.getText().toString())) {
                return child;
            }
        }
        fail("no row " + text);
        return null;
    }
}
