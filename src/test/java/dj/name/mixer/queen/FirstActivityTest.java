/*
 * Tests the home list of merged MP3s: ordering and the empty state, opening and sharing a file
 * through the FileProvider, deleting and renaming from a row's options dialog, the side menu, the
 * add button, and the exit card. Each test first writes files directly into the Merged folder with
 * chosen modification times, then launches the screen so its list is read from disk. The private
 * helpers find rows by their name text and drive dialogs the way a user would.
 */
package dj.name.mixer.queen;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FirstActivityTest extends AppTest {

    /** FileProvider caches its roots statically, but each test has its own external storage folder. */
    @Before
    public void forgetProviderRoots() throws Exception {
        // The field is found by name and cleared before each launch, so URIs are built against
        // this test's storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void listsMergedNewestFirstOrShowsEmptyText() throws Exception {
        FirstActivity empty = launch();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyText).getVisibility());

        // The larger timestamp is the newer file, so the expected order is newest, mid.dle, old.
        // "mid.dle" also shows that only the final ".mp3" is removed from the displayed name.
        mp3("old", 1_000_000_000_000L);
        mp3("newest", 1_300_000_000_000L);
        mp3("mid.dle", 1_200_000_000_000L);
        FirstActivity home = launch();
        assertEquals(Arrays.asList("newest", "mid.dle", "old"), names(home));
        assertEquals(View.GONE, home.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void rowTapViewsFileThroughProvider() throws Exception {
        mp3("song", 1_000_000_000_000L);
        FirstActivity home = launch();
        row(home.findViewById(R.id.audioList), R.id.nameText, "song").performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/mp3", view.getType());
        // The URI must go through the provider authority rather than a file path, so other apps
        // can be granted read access to it.
        assertProvides(view.getData(), "song");
    }

    @Test
    public void shareSendsChooserWithFileStream() throws Exception {
        mp3("song", 1_000_000_000_000L);
        FirstActivity home = launch();
        more(home, "song").findViewById(R.id.shareLayout).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, and the file travels in its EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertProvides(send.getParcelableExtra(Intent.EXTRA_STREAM), "song");
    }

    @Test
    public void deleteRemovesFileAndRowOnOkOnly() throws Exception {
        File one = mp3("one", 1_000_000_000_000L);
        mp3("two", 1_100_000_000_000L);
        FirstActivity home = launch();

        more(home, "one").findViewById(R.id.deleteLayout).performClick();
        // Cancel must leave both the file and its row in place.
        alertButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(one.exists());
        // "two" is listed first because its timestamp is larger.
        assertEquals(Arrays.asList("two", "one"), names(home));

        more(home, "one").findViewById(R.id.deleteLayout).performClick();
        alertButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(one.exists());
        assertEquals(Arrays.asList("two"), names(home));
        assertEquals(home.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameRejectsBlankAndTakenNamesThenRenames() throws Exception {
        File a = mp3("a", 1_000_000_000_000L);
        mp3("b", 1_100_000_000_000L);
        FirstActivity home = launch();
        more(home, "a").findViewById(R.id.renameLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Each rejected save leaves the file in place and reports its own error. The blank check
        // and the taken-name check are tested separately.
        assertEquals(home.getString(R.string.blankName), save(dialog, ""));
        assertEquals(home.getString(R.string.nameExists), save(dialog, "b"));
        assertTrue(a.exists());

        save(dialog, "c");
        assertFalse(a.exists());
        assertTrue(new File(a.getParentFile(), "c.mp3").exists());
        // Renaming keeps the file's timestamp, so "b", with the larger one, still sorts before
        // "c".
        assertEquals(Arrays.asList("b", "c"), names(home));
    }

    @Test
    public void renameToOwnUnchangedNameReportsExisting() throws Exception {
        File solo = mp3("solo", 1_000_000_000_000L);
        FirstActivity home = launch();
        more(home, "solo").findViewById(R.id.renameLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Keeping the same name is treated like any taken name: the file stays and the dialog
        // remains open.
        assertEquals(home.getString(R.string.nameExists), save(dialog, "solo"));
        assertTrue(solo.exists());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void menuOpensOverlayAndNewAudioClosesItThenFinishes() throws Exception {
        FirstActivity home = launch();
        home.findViewById(R.id.menuIcon).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.overlay).getVisibility());
        assertEquals(home.getString(R.string.createNewAudio), ((TextView) home.findViewById(R.id.title)).getText().toString());

        // With the overlay open, the first tap on newAudio only closes it. The screen finishes
        // only on a second tap, when no overlay is showing.
        home.findViewById(R.id.newAudio).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.overlay).getVisibility());
        assertFalse(home.isFinishing());

        home.findViewById(R.id.newAudio).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void fabStartsMainAndResumeListsNewFile() throws Exception {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        FirstActivity home = controller.get();
        home.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), started.intent.getComponent().getClassName());
        // Request code 12 is the one whose result the home screen waits for.
        assertEquals(12, started.requestCode);

        // The file is written while the screen is stopped, so only the resume path can make it
        // appear in the list.
        controller.pause().stop();
        mp3("fresh", 1_000_000_000_000L);
        controller.restart().start().resume();
        assertEquals(Arrays.asList("fresh"), names(home));
    }

    @Test
    public void backShowsExitCardWithDismissAndHome() throws Exception {
        FirstActivity home = launch();
        View card = home.findViewById(R.id.promoCard);
        home.onBackPressed();
        assertEquals(View.VISIBLE, card.getVisibility());
        home.findViewById(R.id.dismissButton).performClick();
        assertEquals(View.GONE, card.getVisibility());

        home.onBackPressed();
        // The home button sends the user to the device launcher and also finishes this screen.
        home.findViewById(R.id.homeButton).performClick();
        Intent launcher = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    /**
     * Each file's content is its own name, and the timestamp is set explicitly so the expected
     * order does not depend on how fast the files are written.
     */
    private File mp3(String name, long lastModified) throws Exception {
        File dir = mergedDir(app);
        dir.mkdirs();
        File file = new File(dir, name + ".mp3");
        Files.write(file.toPath(), name.getBytes());
        assertTrue(file.setLastModified(lastModified));
        return file;
    }

    private static FirstActivity launch() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    /**
     * Reads names in display order from the laid-out children.
     */
    private static List<String> names(FirstActivity home) {
        RecyclerView list = laidOut(home.findViewById(R.id.audioList));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.nameText)).getText().toString());
        }
        return names;
    }

    /**
     * Opens a row's options dialog through its more button and returns that dialog for its share,
     * delete and rename entries.
     */
    private static Dialog more(FirstActivity home, String name) {
        row(home.findViewById(R.id.audioList), R.id.nameText, name).findViewById(R.id.moreLayout).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Alert buttons deliver their click through a handler message, so the main looper must be
     * idled before the listener's effect can be seen.
     */
    private static void alertButton(int which) {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The error is cleared before each click so an earlier failure cannot pass for this one. A
     * save with no error returns the string "null".
     */
    private static String save(Dialog dialog, String text) {
        EditText name = dialog.findViewById(R.id.enterName);
        name.setText(text);
        name.setError(null);
        dialog.findViewById(R.id.renSave).performClick();
        return String.valueOf(name.getError());
    }

    /**
     * The path has the form /external/<app name>/Merged/<name>.mp3, which shows that the provider
     * maps the external storage root under "external".
     */
    private void assertProvides(Uri uri, String name) {
        assertEquals("content", uri.getScheme());
        assertEquals("com.example.djname.provider", uri.getAuthority());
        assertEquals("/external/" + app.getString(R.string.app_name) + "/Merged/" + name + ".mp3", uri.getPath());
    }
}
