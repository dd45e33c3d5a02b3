package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * The echo filter values that TextToSpeechActivity feeds to ffmpeg's aecho
 * (in_gain:out_gain:delay:decay), the chosen delay track, and small file and date helpers.
 */
public class EchoSettings {
    public static String inGain = "0.6";
    public static String outGain = "0.6";
    public static String delay = "110";
    public static String decay = "0.5";
    /** Index into DelaytimeActivity.delayValues of the chosen track; -1 while none is chosen. */
    public static int delayIndex = -1;

    /** Tells the media index that file was added, changed or removed. */
    public static void refreshMedia(Context context, File file, String mime) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{mime}, null);
    }

    public static Date addHours(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /** Drops the last extension only: "a.b.mp3" gives "a.b". */
    public static String removeExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
