/*
 * Builds one new name drop by joining the chosen delay track and the spoken name into a single MP3
 * under the app's Merged folder. The two inputs arrive through public statics that
 * DelaytimeActivity and TextToSpeechActivity set, and onResume copies their labels onto the screen
 * each time the user comes back from those screens. Saving checks the inputs in a fixed order,
 * reserves a file name that does not exist yet, runs ffmpeg with a concat filter, and closes with
 * RESULT_OK only when ffmpeg reports success.
 */
package dj.name.mixer.queen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import unnamed.BaseActivity;
import unnamed.EchoSettings;
import unnamed.FFmpegHandler;
import unnamed.FfmpegRunner;
import unnamed.LoadingDialog;

/**
 * Mixes a new name drop: the chosen delay track followed by the spoken name, saved as
 * <external storage>/<app_name>/Merged/<name>.mp3.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /** The delay track and its label, set by DelaytimeActivity. */
    public static String silencePath, trackName;
    /** The spoken name and its file name, set by TextToSpeechActivity and cleared on its back. */
    public static String pathTwo, fileName;

    /**
     * Labels showing the chosen track and voice, and the field for the output's base name.
     */
    TextView delayTrackText, voiceText;
    EditText mergeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        delayTrackText = findViewById(R.id.delayTrackText);
        voiceText = findViewById(R.id.voiceText);
        mergeName = findViewById(R.id.mergeName);
        findViewById(R.id.backLayout).setOnClickListener(this);
        findViewById(R.id.delayTrackLayout).setOnClickListener(this);
        findViewById(R.id.voiceLayout).setOnClickListener(this);
        findViewById(R.id.saveButton).setOnClickListener(this);
    }

    /**
     * The statics can change while another screen is on top, so the labels are refreshed on every
     * resume and not only in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A null trackName means no delay track has been picked yet, so the notChosen text shows
        // instead.
        delayTrackText.setText(trackName != null ? trackName : getString(R.string.notChosen));
        voiceText.setText(fileName != null ? fileName : getString(R.string.notChosen));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.delayTrackLayout:
                startActivity(new Intent(this, DelaytimeActivity.class));
                break;
            case R.id.voiceLayout:
                startActivity(new Intent(this, TextToSpeechActivity.class));
                break;
            case R.id.saveButton:
                save();
                break;
        }
    }

    /**
     * Each check returns early, so only the first problem is reported: the missing delay track,
     * then the missing voice, then a blank name. The name is trimmed first, so "  Mix " is saved
     * as Merged/Mix.mp3 and a name made only of spaces counts as blank.
     */
    private void save() {
        if (silencePath == null) {
            Toast.makeText(this, getString(R.string.chooseDelay), Toast.LENGTH_SHORT).show();
            return;
        }
        if (pathTwo == null) {
            Toast.makeText(this, getString(R.string.chooseVoice), Toast.LENGTH_SHORT).show();
            return;
        }
        String name = mergeName.getText().toString().trim();
        if (name.isEmpty()) {
            mergeName.setError(getString(R.string.blankName));
            return;
        }
        // The folder is built the same way as the folder that the home list reads, so a saved mix
        // shows up there.
        File mergedDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name) + "/Merged");
        if (!mergedDir.exists()) {
            mergedDir.mkdirs();
        }
        final File output = new File(mergedDir, name + ".mp3");
        // An existing file is never overwritten; the user has to choose another name.
        if (output.exists()) {
            mergeName.setError(getString(R.string.nameExists));
            return;
        }
        // The spinner is not cancelable and stays up until one of the two callbacks below
        // dismisses it.
        LoadingDialog.show(this);
        // The delay track first, then the voice, joined into one audio stream.
        String[] command = {"-i", silencePath, "-i", pathTwo,
                "-filter_complex", "[0:a][1:a]concat=n=2:v=0:a=1[out]", "-map", "[out]", output.getAbsolutePath()};
        // The concat filter takes the audio of input 0 and then input 1 (n=2, no video, one audio
        // stream). ffmpeg chooses the output format from the .mp3 extension.
        FfmpegRunner.getInstance(this).execute(command, new FFmpegHandler() {
            @Override
            public void onSuccess(String message) {
                LoadingDialog.dismiss();
                // Tells the media index about the new file so that other apps can find it.
                EchoSettings.refreshMedia(MainActivity.this, output, "audio/*");
                // The home screen starts this screen for a result, so RESULT_OK tells it that a
                // file was written.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String message) {
                LoadingDialog.dismiss();
                // Deletes any partial file ffmpeg may have left, so a retry under the same name is
                // not rejected as existing.
                output.delete();
                Toast.makeText(MainActivity.this, getString(R.string.mergeFailed), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
