/*
 * Turns typed text into speech, either spoken straight away or synthesized to an audio file and
 * run through ffmpeg's aecho filter, then played here or handed back to MainActivity. Clicks on
 * the echo rows and Play store a code in pendingAction and, when an interstitial is loaded, show
 * it first; both ad listeners then carry out the same action on close, so each action exists in
 * three copies that must change together. Saving goes speakToFile, then the utterance listener,
 * then AudioEffectTask, then FfmpegCallback, which plays the render or closes the screen. Shared
 * state is static: EchoSettings feeds ffmpegFilter, speechRate and pitch outlive the activity, and
 * MainActivity.pathTwo and fileName carry the result out.
 */
package dj.name.mixer.queen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import unnamed.AdEventListener2;
import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.EchoSettings;
import unnamed.FFmpegHandler;
import unnamed.FfmpegRunner;
import unnamed.InterstitialAdManager;
import unnamed.LoadingDialog;

/**
 * Handles its own clicks through the single onClick switch, keyed on view ids, for the back
 * layout, the save text, Play and the four echo rows.
 */
public class TextToSpeechActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout inGainLayout,outGainLayout,delayLayout,decayLayout,backLayout;
    Button playButton;
    TextView saveText,inGainLabel,outGainLabel,delayLabel,decayLabel;
    EditText textInput;
    TextToSpeech tts;
    /**
     * Holds the ffmpeg audio filter built from the four EchoSettings strings. With the values
     * onBackPressed restores, it reads aecho=0.6:0.6:110:0.5. The initializer runs once per
     * instance, so onResume, onBackPressed and the back-layout click rebuild it whenever the
     * settings may have changed.
     */
    String text,outputPath,ffmpegFilter="aecho="+EchoSettings.inGain+":"+EchoSettings.outGain+":"+EchoSettings.delay+":"+EchoSettings.decay;
    File audioFile;
    FfmpegRunner ffmpeg;
    MediaPlayer player;
    SeekBar speechRateBar,pitchBar;
    /**
     * Static, so the last rate and pitch survive after the activity is closed and are pushed back
     * into a new engine by setProgress in onCreate. A value of 1 is normal speed or pitch.
     */
    public static float speechRate=1,pitch=1;
    LinearLayout fileOptionsLayout;
    SwitchCompat saveToFileSwitch;
    private InterstitialAd interstitialAd;
    private InterstitialAdManager interstitialManager;
    // Action to carry out once the interstitial ad is closed
    private int pendingAction;
    /**
     * saveToFileEnabled mirrors the switch and starts true, matching setChecked(true) in onCreate.
     * playRequested tells the utterance listener and FfmpegCallback whether the user asked to hear
     * the result (Play) or to save it (saveText).
     */
    boolean saveToFileEnabled = true, playRequested = false;




    /**
     * Requests the next ad for interstitialManager. It is called once at setup and again from
     * onAdClosed after every action except Play, so a fresh ad can be ready for the next click.
     */
    private void loadAd() {

        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialManager.loadAd(adRequest);

    }
    /**
     * Builds the screen, sets up both interstitial sources, creates the speech engine and wires
     * the two sliders and the save switch. initViews must run before the listeners below, since
     * they read the views it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_to_speech);
            getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The interstitial object is created whether or not ads are enabled. The isAdLoaded check
        // in onClick then just stays false when no ad was requested.
        interstitialAd = new InterstitialAd(this, AppConfig.fbInterstitialId);
        if (AppConfig.adsEnabled) {
            if (AppConfig.adsEnabled) {
                interstitialAd.loadAd();
                try
                {
                    // On dismissal, the listener replays the action stored in pendingAction. Codes
                    // 1 to 4 stop and reset the player and open EchoParamActivity with a "pp"
                    // extra: code 1 sends 2, code 2 sends 1, and codes 3 and 4 send themselves.
                    // Code 5 repeats the Play branch of onClick.
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                                          @Override
                                          public void onAdClicked(Ad ad) {

                                          }

                                          @Override
                                          public void onInterstitialDismissed(Ad ad) {
                                              if (pendingAction == 1) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                                                  intent.putExtra("pp", 2);
                                                  startActivity(intent);
                                              }
                                              else if (pendingAction == 2) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                                                  intent.putExtra("pp", 1);
                                                  startActivity(intent);
                                              }
                                              else if (pendingAction == 3) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                                                  intent.putExtra("pp", 3);
                                                  startActivity(intent);
                                              }
                                              else if (pendingAction == 4) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                                                  intent.putExtra("pp", 4);
                                                  startActivity(intent);
                                              }
                                              else if (pendingAction == 5) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  // Stops any speech still in progress so that the new
                                                  // utterance or synthesis does not overlap it.
                                                  if (tts.isSpeaking()) {
                                                      tts.stop();
                                                  }
                                                  playRequested = true;
                                                  if (textInput.getText().toString().trim().isEmpty()) {
                                                      textInput.setError(getString(R.string.enterText));
                                                  } else {
                                                      if (saveToFileEnabled) {
                                                          speakToFile();
                                                      } else {
                                                          text = textInput.getText().toString();
                                                          tts.speak(text, TextToSpeech.QUEUE_FLUSH, null , "utteranceId");
                                                      }

                                                  }
                                                  // The play action returns here, so
                                                  // interstitialAd.loadAd() is not called after playing.
                                                  return;
                                              }
                                              // Only codes 1 to 4, or an unset pendingAction,
                                              // reach this line, which requests a new interstitial
                                              // for later clicks.
                                              interstitialAd.loadAd();
                                          }
                                          @Override
                                          public void onInterstitialDisplayed(Ad ad) { }

                                          @Override
                                          public void onAdLoaded(Ad ad) {

                                          }

                                          @Override
                                          public void onError(Ad ad, AdError error) {

                                          }

                                          @Override
                                          public void onLoggingImpression(Ad ad) {

                                          }
                                      });
                }
                catch (Exception e)
                {
                }
            }
        }
                        // Built even when ads are off, because onClick calls isLoaded on it
                        // without a null check.
                        interstitialManager = new InterstitialAdManager(this);
        if (AppConfig.adsEnabled) {
            try
            {
                interstitialManager.setAdUnitId(AppConfig.admobInterstitialId);
                // Mirrors the dismissal handler above for the second ad source. The
                // pendingAction-to-"pp" mapping and the Play branch must stay identical here and
                // in onClick.
                interstitialManager.setAdListener(new AdEventListener2() {
                                          @Override
                                          public void onAdFailedToLoad(int errorCode) {
                                              super.onAdFailedToLoad(errorCode);
                                          }

                                          @Override
                                          public void onAdLoaded() {

                                          }

                                          @Override
                                          public void onAdClosed() {
                                              if (pendingAction == 1) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                                                  intent.putExtra("pp", 2);
                                                  startActivity(intent);
                                              }
                                              else if (pendingAction == 2) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                                                  intent.putExtra("pp", 1);
                                                  startActivity(intent);
                                              }
                                              else if (pendingAction == 3) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                                                  intent.putExtra("pp", 3);
                                                  startActivity(intent);
                                              }
                                              else if (pendingAction == 4) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                                                  intent.putExtra("pp", 4);
                                                  startActivity(intent);
                                              }
                                              else if (pendingAction == 5) {
                                                  if (player != null) {
                                                      player.stop();
                                                      player.reset();
                                                  }
                                                  if (tts.isSpeaking()) {
                                                      tts.stop();
                                                  }
                                                  playRequested = true;
                                                  if (textInput.getText().toString().trim().isEmpty()) {
                                                      textInput.setError(getString(R.string.enterText));
                                                  } else {
                                                      if (saveToFileEnabled) {
                                                          speakToFile();
                                                      } else {
                                                          text = textInput.getText().toString();
                                                          tts.speak(text, TextToSpeech.QUEUE_FLUSH, null , "utteranceId");
                                                      }

                                                  }
                                                  return;
                                              }
                                              // Preloads the next ad through the shared helper
                                              // after codes 1 to 4. Code 5 returned earlier and
                                              // does not reach this line.
                                              loadAd();
                                          }




                                      });
                // The first ad request is made here, after the listener is attached, so the load
                // events reach it.
                loadAd();
            }
            catch (Exception e)
            {
            }
        }

        // Looks up the views and creates the player, both needed by the listeners registered next.
        initViews();
        Log.d("ffmpegTesting",""+ffmpegFilter);
        // Creates the engine with the application context. Initialization finishes later through
        // onInit, and any status other than ERROR sets UK English as the speaking language.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener(){
            @Override
            public void onInit(int status) {
                Log.d("ttsStatus",""+status);
                if(status != TextToSpeech.ERROR){
                    tts.setLanguage(Locale.UK);
                }
            }
        });
        // With a maximum of 20, progress maps to rates 0.0 to 2.0 in steps of 0.1. For example,
        // progress 15 gives 15 / 10 = 1.5, one and a half times normal speed.
        speechRateBar.setMax(20);
        speechRateBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speechRate = ((float) progress)/10;
                // Applies the rate to the engine at once, so the next speak or synthesizeToFile
                // call uses it.
                tts.setSpeechRate(speechRate);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The default rate of 1 gives progress 10, the midpoint of the 0..20 range. Set after the
        // listener, so a rate carried over from an earlier visit reaches this engine too.
        speechRateBar.setProgress((int) (speechRate*10));
        // Uses the same 0..20 to 0.0..2.0 mapping as the rate bar. Progress 5 gives pitch 0.5, and
        // the default pitch of 1 sits at progress 10.
        pitchBar.setMax(20);
        pitchBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pitch = ((float) progress)/10;
                tts.setPitch(pitch);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // As with the rate bar, this comes after the listener is attached so the carried-over
        // pitch is applied to the new engine.
        pitchBar.setProgress((int) (pitch*10));
        // Starts with saving on. Because the change listener is attached afterwards, this call
        // does not fire it, and saveToFileEnabled keeps its initializer value of true.
        saveToFileSwitch.setChecked(true);
        // Stops playback of any earlier render, then shows or hides the file options to match the
        // new mode.
        saveToFileSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (player != null) {
                    player.stop();
                    player.reset();
                }
                saveToFileEnabled = isChecked;
                if (saveToFileEnabled) {
                    fileOptionsLayout.setVisibility(View.VISIBLE);
                } else {
                    fileOptionsLayout.setVisibility(View.GONE);
                }
            }



        });
    }

    /**
     * Binds every field view, prepares the player and the ffmpeg runner, registers this activity
     * as the click handler and fills the four echo labels from EchoSettings.
     */
    private void initViews() {
        backLayout = findViewById(R.id.textToSpeechLayout);
        saveText = findViewById(R.id.saveText);
        textInput = findViewById(R.id.textInput);
        speechRateBar = findViewById(R.id.speedBar);
        pitchBar = findViewById(R.id.pitchBar);
        playButton = findViewById(R.id.playButton);
        inGainLayout = findViewById(R.id.inGainLayout);
        inGainLabel = findViewById(R.id.inGainLabel);
        outGainLayout = findViewById(R.id.outGainLayout);
        outGainLabel = findViewById(R.id.outGainLabel);
        delayLayout = findViewById(R.id.delayLayout);
        delayLabel = findViewById(R.id.delayLabel);
        decayLayout = findViewById(R.id.resetLayout);
        decayLabel = findViewById(R.id.decayLabel);
        saveToFileSwitch = findViewById(R.id.saveToFile);
        fileOptionsLayout = findViewById(R.id.fileOptionsLayout);

        // A single player is shared by every stop and reset call in this class until
        // FfmpegCallback replaces it.
        player = new MediaPlayer();
        // The ffmpeg field stays null when the device is not supported. AudioEffectTask checks for
        // null and reports a failure in that case.
        if(FfmpegRunner.getInstance(this).isSupported()){
            ffmpeg = FfmpegRunner.getInstance(this);
        }else{
            Toast.makeText(this, getString(R.string.ffmmpegIsNotSupportedFatalError), Toast.LENGTH_SHORT).show();
        }
        backLayout.setOnClickListener(this);
        saveText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        inGainLayout.setOnClickListener(this);
        outGainLayout.setOnClickListener(this);
        delayLayout.setOnClickListener(this);
        decayLayout.setOnClickListener(this);
        inGainLabel.setText(EchoSettings.inGain);
        outGainLabel.setText(EchoSettings.outGain);
        delayLabel.setText(EchoSettings.delay);
        decayLabel.setText(EchoSettings.decay);
    }

    /**
     * Synthesizes the typed text into SpeechAudio.mp3 and relies on the utterance listener for the
     * next step. Empty or blank text sets an error on the field and nothing is synthesized.
     */
    @SuppressLint("NewApi")
    private void speakToFile() {
        if(textInput.getText().toString().trim().isEmpty()) {
            textInput.setError(getString(R.string.enterText));
        }else {

            text = textInput.getText().toString();
            File path = Environment.getExternalStorageDirectory();
            String termsFolder = getResources().getString(R.string.terms);
            // Creates the .TextToSpeech folder under the external storage root and the folder
            // named by R.string.terms, if it is missing, so that synthesizeToFile has somewhere to
            // write.
            File dir = new File(path, ("/" + termsFolder + "/.TextToSpeech"));
            if (!dir.exists())
                dir.mkdirs();

            String stringPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.terms) + "/.TextToSpeech";
            // Each run reuses the same file name, so a new synthesis replaces the previous raw
            // audio.
            audioFile = new File(stringPath + "/", "SpeechAudio.mp3");
            // The dialog is dismissed later: by FfmpegCallback when saving with echo, in the
            // raw-save branch of onDone, or in onError.
            LoadingDialog.show(TextToSpeechActivity.this);
            // A new listener is attached on every call and replaces the old one. It stays attached
            // afterwards, so it also receives events from the direct tts.speak calls that use the
            // same utterance id.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                    Log.d("speechTest","started");
                }

                @Override
                public void onDone(String s) {

                    // saveToFileEnabled is read at the moment synthesis finishes, not when it
                    // started. If it is true, the raw file is passed to ffmpeg for the echo,
                    // whether the user chose Play or saveText.
                    if (saveToFileEnabled) {
                        Log.d("speechTest","elseee");
                        new AudioEffectTask().execute();
                        // Must come after execute(): AsyncTask runs onPreExecute, which sets
                        // outputPath, before execute returns. For example, a path ending in
                        // /.TextToSpeech/EchoTextToSpeech.mp3 gives the fileName
                        // EchoTextToSpeech.mp3 through lastIndexOf("/") + 1.
                        MainActivity.pathTwo = outputPath;
                        MainActivity.fileName = MainActivity.pathTwo.substring(MainActivity.pathTwo.lastIndexOf("/") + 1);
                    } else if (!playRequested) {
                        Log.d("speechTest","ifff");

                        MainActivity.pathTwo = audioFile.getAbsolutePath();
                        MainActivity.fileName = MainActivity.pathTwo.substring(MainActivity.pathTwo.lastIndexOf("/") + 1);
                        LoadingDialog.dismiss();

                        tts.shutdown();
                        finish();
                    }

                    Log.d("speechTest","done");
                }

                @Override
                public void onError(String s) {
                    Log.d("speechTest","error");
                    // The engine may report from another thread; the dialog and the message
                    // belong to the main one.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismiss();
                            Toast.makeText(TextToSpeechActivity.this, getString(R.string.voiceFailed), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
            // Synthesis runs asynchronously. Its completion or failure arrives through the
            // listener set above, under the same fixed utterance id used by speak.
            tts.synthesizeToFile(text, null, audioFile,"utteranceId");
        }
    }
    /**
     * Runs on return from EchoParamActivity. It refreshes the labels and the filter from
     * EchoSettings, so the next render uses the current values, and stops any playback.
     */
    @Override
    protected void onResume() {
        inGainLabel.setText(EchoSettings.inGain);
        outGainLabel.setText(EchoSettings.outGain);
        delayLabel.setText(EchoSettings.delay);
        decayLabel.setText(EchoSettings.decay);
        ffmpegFilter="aecho="+EchoSettings.inGain+":"+EchoSettings.outGain+":"+EchoSettings.delay+":"+EchoSettings.decay;
        player.stop();
        super.onResume();
    }

    /**
     * Before leaving, it restores the echo defaults, shuts the engine down and releases the
     * player. Clearing MainActivity.pathTwo and fileName means a back press hands no file to
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        EchoSettings.inGain="0.6";
        EchoSettings.outGain="0.6";
        EchoSettings.delay="110";
        EchoSettings.decay="0.5";
        ffmpegFilter="aecho="+EchoSettings.inGain+":"+EchoSettings.outGain+":"+EchoSettings.delay+":"+EchoSettings.decay;
        tts.stop();
        tts.shutdown();
        player.stop();
        player.release();
        MainActivity.pathTwo=null;
        MainActivity.fileName=null;
        super.onBackPressed();
    }

    /**
     * Each echo row and Play first records its pendingAction code, then shows a loaded ad and
     * stops. The action itself runs in the ad listener, or here when no ad is ready.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Same teardown as onBackPressed, except that the player is also reset and the screen
            // closes with finish.
            case R.id.textToSpeechLayout:
                EchoSettings.inGain="0.6";
                EchoSettings.outGain="0.6";
                EchoSettings.delay="110";
                EchoSettings.decay="0.5";
                ffmpegFilter="aecho="+EchoSettings.inGain+":"+EchoSettings.outGain+":"+EchoSettings.delay+":"+EchoSettings.decay;
                tts.stop();
                tts.shutdown();
                if (player != null) {
                    player.stop();
                    player.reset();
                    player.release();
                }
                MainActivity.pathTwo=null;
                MainActivity.fileName=null;
                finish();
                break;
            // The decay row is looked up under the resetLayout id in initViews. It carries code 4
            // and opens EchoParamActivity with "pp" 4.
            case R.id.resetLayout:
                pendingAction= 4;
                // If interstitialAd.isAdLoaded() is true, show() is called and the rest is left to
                // the listener. Otherwise a loaded interstitialManager ad is shown. Only with neither
                // does the action run right away.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    break;
                }
                if (interstitialManager.isLoaded()) {
                    interstitialManager.show();
                    break;
                }
                if (player != null) {
                    player.stop();
                    player.reset();

                }
                Intent intent = new Intent(TextToSpeechActivity.this, EchoParamActivity.class);
                intent.putExtra("pp", 4);
                startActivity(intent);
                break;
            // Code 3 opens the delay editor with "pp" 3.
            case R.id.delayLayout:
                pendingAction=3;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    break;
                }
                if (interstitialManager.isLoaded()) {
                    interstitialManager.show();
                    break;
                }
                if (player != null) {
                    player.stop();
                    player.reset();
                }
                Intent iDelay=new Intent(TextToSpeechActivity.this,EchoParamActivity.class);
                iDelay.putExtra("pp",3);
                startActivity(iDelay);
                break;
            // Code 2 opens EchoParamActivity with "pp" 1. The listeners use the same mapping.
            case R.id.inGainLayout:
                pendingAction=2;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    break;
                }
                if (interstitialManager.isLoaded()) {
                    interstitialManager.show();
                    break;
                }
                if (player != null) {
                    player.stop();
                    player.reset();
                }
                Intent i=new Intent(TextToSpeechActivity.this,EchoParamActivity.class);
                i.putExtra("pp",1);
                startActivity(i);
                break;
            // Save shows no ad. It validates the text here, so speakToFile's own empty check never
            // fires on this path.
            case R.id.saveText:
                if(tts.isSpeaking()){
                    tts.stop();
                }
                if(textInput.getText().toString().trim().isEmpty()) {
                    textInput.setError(getString(R.string.enterText));
                }else {
                    if (player != null) {
                        player.stop();
                        player.reset();
                    }
                    // Cleared so that a success closes the screen instead of playing. With the
                    // switch off, this makes onDone take the raw-save branch.
                    playRequested = false;
                    speakToFile();
                }

                break;
            // Code 1 opens EchoParamActivity with "pp" 2.
            case R.id.outGainLayout:
                pendingAction=1;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    break;
                }
                if (interstitialManager.isLoaded()) {
                    interstitialManager.show();
                    break;
                }
                if (player != null) {
                    player.stop();
                    player.reset();
                }
                Intent ii=new Intent(TextToSpeechActivity.this,EchoParamActivity.class);
                ii.putExtra("pp",2);
                startActivity(ii);
                break;
            // Code 5. When no ad is shown, Play either renders through speakToFile, whose
            // FfmpegCallback then plays the echo file, or, with the switch off, speaks the text
            // directly with QUEUE_FLUSH, dropping anything queued.
            case R.id.playButton:
                pendingAction=5;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    break;
                }
                if (interstitialManager.isLoaded()) {
                    interstitialManager.show();
                    break;
                }
                if (player != null) {
                    player.stop();
                    player.reset();
                }
                if (tts.isSpeaking()) {
                    tts.stop();
                }
                playRequested = true;
                if (textInput.getText().toString().trim().isEmpty()) {
                    textInput.setError(getString(R.string.enterText));
                } else {
                    if (saveToFileEnabled) {
                        speakToFile();
                    } else {
                        text = textInput.getText().toString();
                        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId");
                    }

                }
                break;
        }

    }

    /**
     * Receives the ffmpeg run's events. failed is per instance, and a new callback is made for
     * each AudioEffectTask, so one run's failure does not carry into the next.
     */
    class FfmpegCallback extends FFmpegHandler{
        // Set by onFailure, so onFinish neither closes nor hands back a render that was not made.
        boolean failed;
        @Override
        public void onFailure(String message) {
            LoadingDialog.dismiss();
            failed = true;
            Log.d("ffmpegExecuting","Failed :>> "+message);

        }

        @Override
        public void onSuccess(String message) {
            Log.d("ffmpegExecuting","Succeed :>> "+message);
        }

        @Override
        public void onProgress(String message) {
            Log.d("ffmpegExecuting","onProgress :>> "+message);
        }

        @Override
        public void onStart() {
            Log.d("ffmpegExecuting","started");
        }

        /**
         * Runs after success or failure: it plays the render when playRequested is set. Otherwise
         * a failure clears the voice and stays with a message, and a success shuts down tts and
         * closes.
         */
        @Override
        public void onFinish() {
            Log.d("ffmpegExecuting","finished");
            LoadingDialog.dismiss();
            // Play path. The render at outputPath is loaded and started synchronously with
            // prepare, and playRequested is cleared even when loading throws, so the next render
            // is not auto-played by mistake.
            if(playRequested){
                try {
                    // The old player is released and a new one replaces the field, so later stop
                    // and reset calls act on this one.
                    player.release();
                    player=new MediaPlayer();
                    player.setDataSource(outputPath);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                playRequested=false;

            }else if(failed){
                MainActivity.pathTwo=null;
                MainActivity.fileName=null;
                Toast.makeText(TextToSpeechActivity.this, getString(R.string.voiceFailed), Toast.LENGTH_SHORT).show();
            }else{
                tts.shutdown();
                finish();
            }

            // Asks the system media scanner to scan the whole terms folder, not the single output
            // file, after every run, whatever the outcome.
            scanMediaFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+getString(R.string.terms)));
        }
    }

    /**
     * Applies the echo filter to SpeechAudio.mp3. onPreExecute picks and clears the output path,
     * and doInBackground starts ffmpeg.
     */
    @SuppressLint("StaticFieldLeak")
    class AudioEffectTask extends AsyncTask<Void,Void,Void> {

        @Override
        protected void onPreExecute() {
            Log.d("ffmpegTesting",""+ffmpegFilter);
            // The output name is fixed, so every render replaces the previous EchoTextToSpeech.mp3
            // next to the raw file.
            outputPath =Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+getResources().getString(R.string.terms)+"/.TextToSpeech"+"/EchoTextToSpeech"+".mp3";
            // The command passes no -y overwrite flag, so any leftover render is deleted before
            // ffmpeg writes a new one.
            if(fileExists(outputPath)){
                File file=new File(outputPath);
                file.delete();
            }
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {


            // Reads the raw speech, maps all its streams, copies any video stream unchanged and
            // runs the audio through the echo chain and then a 6.5x volume boost. With default
            // settings the -af value is aecho=0.6:0.6:110:0.5,volume=6.5.
            String[] myCommand = new String[]{"-i", audioFile.getAbsolutePath(), "-map", "0", "-c:v", "copy", "-af", ffmpegFilter+",volume=6.5", outputPath};
            final FfmpegCallback ffmpegCallback = new FfmpegCallback();
            // The result is reported through FfmpegCallback, not through onPostExecute. Where
            // ffmpeg is not supported, the run fails at once.
            if (ffmpeg == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ffmpegCallback.onFailure(getString(R.string.ffmmpegIsNotSupportedFatalError));
                        ffmpegCallback.onFinish();
                    }
                });
            } else {
                // This starts the run; its outcome reaches the activity only through the
                // callback's methods.
                ffmpeg.execute(myCommand, ffmpegCallback);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Passed to the scanner as its completion callback. Scan results are ignored.
     */
    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener{

        @Override
        public void onScanCompleted(String s, Uri uri) {

        }
    }
    /**
     * Scans a single path, given as a string, with no MIME type, so the scanner infers the type
     * itself.
     */
    private void scanMediaFile(File mediaFile) {
        MediaScannerConnection.scanFile(getApplicationContext(),
                new String[] { mediaFile.toString() }, null,
                new MediaScanListener());
    }

    /**
     * Used by onPreExecute before deleting a previous render. It returns true for any existing
     * file or directory at the path.
     */
    private boolean fileExists(String path) {
        return new File(path).exists();
    }


}
