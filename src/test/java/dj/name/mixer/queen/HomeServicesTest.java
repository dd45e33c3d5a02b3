/*
 * Tests the home screen's network-backed parts against the local servers: the exit card's grid of
 * other apps, fetching and caching the ad settings, hiding an unfilled ad slot, the storage
 * permission round trip, and the query string built for requests. The settings tests move the
 * device into a zone where three hours from now is about 18:00, then check the fetch time stored
 * under nextCallDate in the settings preferences. The default zone is captured when each test
 * instance is created and put back afterwards, so later tests are not affected.
 */
package dj.name.mixer.queen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeServicesTest extends AppTest {
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600000L;
    /**
     * The layout the home screen uses to store nextCallDate: date, then a 24-hour time to the
     * second.
     */
    private static final String PATTERN = "yyyyMMdd HH:mm:ss";
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void exitCardListsOtherAppsAndOpensTheirStorePage() throws Exception {
        // Waits until the grid has an adapter, which is when the fetched list of apps has arrived.
        FirstActivity home = launchUntilGrid();
        View card = home.findViewById(R.id.promoCard);
        assertEquals(View.GONE, card.getVisibility());
        home.onBackPressed();
        assertEquals(View.VISIBLE, card.getVisibility());

        RecyclerView grid = home.findViewById(R.id.thumbnailList);
        // The server's list has three apps, so the grid must show all three.
        assertEquals(3, grid.getAdapter().getItemCount());
        row(grid, R.id.thumbName, "Voice Changer FX");
        row(grid, R.id.thumbName, "Ringtone Cutter");
        row(grid, R.id.thumbName, "BeatPad Studio").performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Tapping a cell opens that app's store page by package name.
        assertEquals("market://details?id=com.example.beatpad", market.getDataString());
    }

    @Test
    public void adConfigIsFetchedWhenMissingOrDueAndKeptWhileFresh() throws Exception {
        // Three hours ahead lands past noon, so the stored hour only reads back to the same
        // instant if its afternoon value survives the format.
        afternoonZone();
        SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.getDefault());
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(FirstActivity.class).setup();
        idleUntil(() -> prefs.getString("nextCallDate", null) != null);
        long after = System.currentTimeMillis();
        assertEquals(served("settings.json"), prefs.getString("AdJson", null));
        String next = prefs.getString("nextCallDate", null);
        assertTrue(next, next.matches("\\d{8} \\d{2}:\\d{2}:\\d{2}"));
        long at = format.parse(next).getTime();
        // The format drops milliseconds, so the parsed time can be up to 999 ms earlier than now
        // plus three hours. That is why the lower bound is reduced by 1000.
        assertTrue(next, at > before + 3 * HOUR - 1000 && at <= after + 3 * HOUR);

        Calendar lateToday = Calendar.getInstance();
        lateToday.set(Calendar.HOUR_OF_DAY, 23);
        lateToday.set(Calendar.MINUTE, 59);
        String kept = "{\"kept\":1}";
        // Both dates lie in the future: one an hour ahead, and one at 23:59 later the same day.
        // Either way the cached JSON must survive a launch untouched.
        for (Date fresh : new Date[]{new Date(System.currentTimeMillis() + HOUR), lateToday.getTime()}) {
            prefs.edit().putString("AdJson", kept).putString("nextCallDate", format.format(fresh)).commit();
            launchUntilGrid();
            assertEquals(format.format(fresh), kept, prefs.getString("AdJson", null));
        }

        // An hour in the past is due, so the next launch fetches again and replaces the cached
        // value.
        prefs.edit().putString("nextCallDate", format.format(new Date(System.currentTimeMillis() - HOUR))).commit();
        launchUntilGrid();
        assertEquals(served("settings.json"), prefs.getString("AdJson", null));
    }

    @Test
    public void unfilledAdsHideTheAdLayoutAndMenuOpensAtOnce() throws Exception {
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        View adLayout = home.findViewById(R.id.adLayout);
        // Waiting for GONE shows that the ad slot collapses when no ad fills it.
        idleUntil(() -> adLayout.getVisibility() == View.GONE);
        home.findViewById(R.id.menuIcon).performClick();
        // The menu opens at once on that tap, without waiting on any ad.
        assertEquals(View.VISIBLE, home.findViewById(R.id.overlay).getVisibility());
        assertEquals(home.getString(R.string.createNewAudio), ((TextView) home.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void missingStoragePermissionIsAskedThenHomeListsMerged() throws Exception {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app).denyPermissions(storage);
        ActivityController<FirstActivity> home = Robolectric.buildActivity(FirstActivity.class).setup();
        // With storage denied, the home screen must open the permission screen itself.
        RequestPermissionsActivity ask = follow(home.get(), RequestPermissionsActivity.class).get();
        home.pause().stop();

        shadowOf(app).grantPermissions(storage);
        ask.onRequestPermissionsResult(1, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A fully granted result closes the permission screen and shows no toast; a toast appears
        // only for a denied result.
        assertTrue(ask.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        File merged = mergedDir(home.get());
        assertTrue(merged.mkdirs() && new File(merged, "song.mp3").createNewFile());
        // The file is created after permission is granted, and the resume must then list it.
        home.restart().start().resume();
        row(home.get().findViewById(R.id.audioList), R.id.nameText, "song");
    }

    @Test
    public void buildQueryStringEncodesPairsInKeyOrder() throws Exception {
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals("appId=dj.name.mixer.queen",
                home.buildQueryString(new JSONObject("{\"appId\":\"dj.name.mixer.queen\"}")));
        // Spaces become "+", while "=" and "&" become %3D and %26. Pairs keep the order they were
        // put in, so "z" comes before "a".
        assertEquals("z=a+b&a%3Db=1%262",
                home.buildQueryString(new JSONObject().put("z", "a b").put("a=b", "1&2")));
        assertEquals("", home.buildQueryString(new JSONObject()));
    }

    @Test
    public void nextCallDateWrittenInTheAfternoonReadsBackToTheSameInstant() throws Exception {
        afternoonZone();
        long before = System.currentTimeMillis();
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        idleUntil(() -> prefs.getString("nextCallDate", null) != null);
        long after = System.currentTimeMillis();
        // Parsing with the screen's own dateFormat must give back the instant about three hours
        // from launch.
        long at = home.dateFormat.parse(prefs.getString("nextCallDate", null)).getTime();
        assertTrue(at > before + 3 * HOUR - 1000 && at <= after + 3 * HOUR);
    }

    /** Puts the device in a zone where three hours from now is about 18:00 local time. */
    protected static void afternoonZone() {
        // The UTC hour three hours from now. For example, at 07:xx UTC this gives 10.
        int utcHour = (int) ((System.currentTimeMillis() / HOUR + 3) % 24);
        // Picks the offset that moves that hour to 18, within -12 to +11. With utcHour 10: (18 -
        // 10 + 36) % 24 - 12 = 8, so the zone is GMT+08:00. With utcHour 20 the offset is -2.
        int offset = (18 - utcHour + 36) % 24 - 12;
        // %+03d always prints a sign and two digits, for example "GMT+08:00" or "GMT-02:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset)));
    }

    protected static FirstActivity launchUntilGrid() throws Exception {
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.thumbnailList);
        idleUntil(() -> grid.getAdapter() != null);
        return home;
    }

    protected static String served(String name) throws Exception {
        // Lines are joined with no separator, so a match requires the stored JSON to equal the
        // served file with its line breaks removed.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                HomeServicesTest.class.getClassLoader().getResourceAsStream("server/" + name), "UTF-8"))) {
            return in.lines().collect(Collectors.joining());
        }
    }
}
