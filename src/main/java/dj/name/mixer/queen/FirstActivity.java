/*
 * Lists the mixed audio files found in the app's Merged folder on external storage, newest first,
 * and lets the user play, share, delete or rename each one through dialogs. Alongside the list,
 * the activity runs several ad flows. A native ad slot tries the Facebook NativeAd first, then
 * AdLoaderBuilder, then StartAppNativeAd. Two interstitials finish, from their close callbacks,
 * the action the user tapped, which onClick stores in pendingAction. A grid of promoted apps is
 * fetched in a background task. AdJsonTask caches a server reply in PrefsStore together with the
 * time the next fetch is due. The static audioNames list is shared by the adapter, its dialogs and
 * updateEmptyState, and loadAudioFiles refills it in onCreate and onResume.
 */
package dj.name.mixer.queen;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdEventListener2;
import unnamed.AdItem;
import unnamed.AdItemViewHolder;
import unnamed.AdLoaderBuilder;
import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.EchoSettings;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdImage;
import unnamed.NativeAdOptions;
import unnamed.NativeAdRequestOptions;
import unnamed.NativeAppInstallAd;
import unnamed.NativeContentAd;
import unnamed.PrefsStore;
import unnamed.RecyclerItemTouchHelper;
import unnamed.VideoController;

/**
 * Main screen. The activity is its own click listener for the menu icon, the popup and the fab,
 * which bindViews wires up and onClick dispatches by view id.
 */
public class FirstActivity extends BaseActivity implements View.OnClickListener {
    @SuppressLint("StaticFieldLeak")
    public static RelativeLayout overlayLayout;
    /**
     * File names without extension, sorted newest first. An index here is the same as an
     * AudioListAdapter position. The play, share, delete and rename handlers rebuild paths as
     * mergedPath plus "/" plus the name plus ".mp3".
     */
    public static ArrayList<String> audioNames = new ArrayList<>();
    /**
     * optionsLayout is the normal view. popupLayout, popupBackground and overlayLayout make up the
     * "create new" popup, and the code always switches them together as one state.
     */
    RelativeLayout optionsLayout;
    RelativeLayout popupLayout, popupBackground;
    FloatingActionButton fab;
    ImageView menuIcon;
    RecyclerView audioList;
    TextView emptyText, titleText;
    RelativeLayout adLayout;
    private LinearLayout adLoadingLayout;
    /**
     * Built during instance initialisation, before onCreate runs, with the activity passed as its
     * context.
     */
    private StartAppNativeAd startAppNative = new StartAppNativeAd(this);
    /**
     * The first ad from the latest StartApp response. It stays null until one arrives, and
     * startnativeclick checks for that.
     */
    private NativeAdDetails nativeAdDetails;
    private ImageView adIconView;
    private TextView adTitleView;
    PrefsStore prefs;
    /**
     * Set by loadAudioFiles. The play and share handlers build file paths from it, so it must be
     * filled before a row is tapped.
     */
    String mergedPath;
    AudioListAdapter audioAdapter;
    /**
     * Result of the duplicate-name scan in the rename dialog. Only the save handler reads it,
     * right after the scan sets it.
     */
    boolean nameExists = false;
    /**
     * The same pattern writes nextCallDate in AdJsonTask and parses it in onCreate. A stored value
     * in any other pattern throws ParseException, and then that start skips the refresh.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault());
    private NativeAd fbNativeAd;
    private LinearLayout fbAdContainer;
    private LinearLayout fbAdView;
    /**
     * Forwards a click to the StartApp native ad so that the network records it. Before an ad has
     * been received this does nothing.
     */
    public void startnativeclick(View view) {
        if (nativeAdDetails != null) {
            nativeAdDetails.sendClick(FirstActivity.this);
        }
    }

    /**
     * Order matters here. bindViews must run before loadAudioFiles and the adapter setup, because
     * updateEmptyState and the list need emptyText and audioList. The ad views must be found
     * before loadFacebookNative touches adLoadingLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // Request runtime permission for Marshmallow or above
        if (Build.VERSION.SDK_INT > 22) {
            RequestPermissionsActivity.redirectIfMissingPermissions(this);
        }

        // Make the activity fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        prefs = new PrefsStore(this);
        try {
            new JSONObject(prefs.getOrDefault("AdJson", "{}"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server is contacted only when due. If both keys are stored, a fetch happens only
        // once the current time is strictly after nextCallDate. If either key is missing, it
        // fetches at once. For example, after a successful fetch, every start within the stored
        // interval skips the request. An unparsable date skips it as well.
        if (prefs.get("AdJson") != null && prefs.get("nextCallDate") != null) {
            String nextCallTime = prefs.get("nextCallDate");
            Date now = new Date();
            try {
                Date nextCallDate =  dateFormat.parse(nextCallTime);

                if (now.compareTo(nextCallDate) > 0) {
                    new AdJsonTask(getResources().getString(R.string.adserverurl)).execute("");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            new AdJsonTask(getResources().getString(R.string.adserverurl)).execute("");
        }

        // Bind views
        bindViews();

        // audioNames must be filled before the adapter is attached, since getItemCount reads it
        // directly.
        loadAudioFiles();

        audioAdapter = new AudioListAdapter();
        // The row count changes through notifyDataSetChanged, but the list's own size does not
        // depend on its contents.
        audioList.setHasFixedSize(true);
        audioList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        audioList.setAdapter(audioAdapter);
        updateEmptyState();

        adLayout = findViewById(R.id.adLayout);
        adLoadingLayout = findViewById(R.id.ad_loading_view);
        adLoadingLayout.setVisibility(View.GONE);

        adIconView = findViewById(R.id.ad_icon);
        adTitleView = findViewById(R.id.ad_title);

        // Starts the native-ad chain. A Facebook error calls loadAdmobNative, and a failure there
        // calls loadStartAppNative.
        if (AppConfig.adsEnabled) {
            loadFacebookNative();
        }

        // Initialize FB InterstitialAd
        fbInterstitialAd = new InterstitialAd(this, AppConfig.fbInterstitialId);

       if (AppConfig.adsEnabled) {

            if (AppConfig.adsEnabled){
                fbInterstitialAd.loadAd();
               try {
                   fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                       @Override
                       public void onAdLoaded(com.facebook.ads.Ad ad) {

                       }

                       @Override
                       public void onError(com.facebook.ads.Ad ad, AdError adError) {

                       }

                       @Override
                       public void onAdClicked(com.facebook.ads.Ad ad) {

                       }

                       @Override
                       public void onLoggingImpression(com.facebook.ads.Ad ad) {

                       }

                       @Override
                       public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                       }

                       // Replays the action stored in pendingAction. 1 opens the popup, 2 starts
                       // MainActivity with request code 12, and 3 closes an open overlay or else
                       // finishes the activity. The same logic appears in onAdClosed below and in
                       // the no-ad branches of onClick.
                       @Override
                       public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                           if (pendingAction == 1) {
                               popupBackground.setVisibility(View.VISIBLE);
                               fab.setVisibility(View.VISIBLE);
                               popupLayout.setVisibility(View.VISIBLE);
                               optionsLayout.setVisibility(View.GONE);
                               popupBackground.setBackgroundResource(R.drawable.overlay_background);
                               titleText.setText(getResources().getString(R.string.createNewAudio));
                               overlayLayout.setVisibility(View.VISIBLE);
                           } else if (pendingAction == 2) {
                               startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 12);
                           } else if (pendingAction == 3) {
                               titleText.setText(R.string.app_name);
                               if (overlayLayout.getVisibility() == View.VISIBLE) {
                                   overlayLayout.setVisibility(View.GONE);
                                   popupLayout.setVisibility(View.GONE);
                                   optionsLayout.setVisibility(View.VISIBLE);
                                   popupBackground.setBackgroundColor(Color.TRANSPARENT);
                                   popupBackground.setVisibility(View.GONE);
                               } else finish();
                           }
                           // Preloads the next interstitial, so a later tap can show one again
                           // instead of taking the direct path.
                           fbInterstitialAd.loadAd();
                       }
                   });
               }catch (Exception e){

               }
            }

        }

        // Initialize AdMobs
        interstitialAd = new InterstitialAdManager(this);
        if (AppConfig.adsEnabled) {
            try{
                interstitialAd.setAdUnitId(AppConfig.admobInterstitialId);
                interstitialAd.setAdListener(new AdEventListener2() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    // Mirrors the Facebook dismissal handler, so the tapped action runs whichever
                    // interstitial was shown.
                    @Override
                    public void onAdClosed() {
                        if (pendingAction == 1) {
                            popupBackground.setVisibility(View.VISIBLE);
                            fab.setVisibility(View.VISIBLE);
                            popupLayout.setVisibility(View.VISIBLE);
                            optionsLayout.setVisibility(View.GONE);
                            popupBackground.setBackgroundResource(R.drawable.overlay_background);
                            titleText.setText(getResources().getString(R.string.createNewAudio));
                            overlayLayout.setVisibility(View.VISIBLE);
                        } else if (pendingAction == 2) {
                            startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 12);
                        } else if (pendingAction == 3) {
                            titleText.setText(R.string.app_name);
                            if (overlayLayout.getVisibility() == View.VISIBLE) {
                                overlayLayout.setVisibility(View.GONE);
                                popupLayout.setVisibility(View.GONE);
                                optionsLayout.setVisibility(View.VISIBLE);
                                popupBackground.setBackgroundColor(Color.TRANSPARENT);
                                popupBackground.setVisibility(View.GONE);
                            } else finish();
                        }
                        // Starts loading the next ad right after this one closes.
                        requestInterstitial();
                    }
                });
                // First load. Until it completes, isLoaded is false and onClick takes the Facebook
                // or direct path.
                requestInterstitial();
            }catch (Exception e){

            }

        }

        // Find UI elements
        promoCard = findViewById(R.id.promoCard);
        homeButton = findViewById(R.id.homeButton);
        dismissButton = findViewById(R.id.dismissButton);

        // Add some click listeners
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                finish();
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation starts first, and the card then is set GONE; its parent still
                // draws it while the animation runs.
                Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_slide_up);
                promoCard.startAnimation(fadeOut);
                promoCard.setVisibility(View.GONE);
            }
        });

        // A three-column grid of promoted apps. Freezing the layout stops RecyclerView from
        // scrolling it.
        thumbnailList = findViewById(R.id.thumbnailList);
        thumbnailList.setHasFixedSize(true);
        thumbnailList.setLayoutFrozen(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        thumbnailList.setLayoutManager(gridLayoutManager);

        // Items already held in adItems are drawn at once. Otherwise LoadAdsTask fetches them off
        // the main thread and draws them when it completes.
        if (adItems.size() > 0) {
            loadThumbnails();
        } else {
            // Retrieve data
            new LoadAdsTask().execute();
        }

    }

    /**
     * Each call starts a fresh interstitial load on interstitialAd. It runs once in onCreate and
     * again after every close.
     */
    private void requestInterstitial() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Last step of the native-ad chain. Three ads are requested with images fetched automatically,
     * but only the first is shown. On failure both the loading view and the whole ad slot are
     * hidden.
     */
    private void loadStartAppNative() {
        adLoadingLayout.setVisibility(View.VISIBLE);
        final AdEventListener nativeAdListener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad pAd) {
                ArrayList<NativeAdDetails> ads = startAppNative.getNativeAds();
                // On an empty response nativeAdDetails keeps its earlier value, which is null if
                // no earlier ad was received.
                if (ads.size() > 0)
                    nativeAdDetails = ads.get(0);
                if (nativeAdDetails != null) {
                    nativeAdDetails.sendImpression(FirstActivity.this);
                    // The views are checked before use, because this callback only needs
                    // nativeAdDetails and can run whatever state the layout is in.
                    if (adIconView != null && adTitleView != null) {

                        adIconView.setEnabled(true);
                        adTitleView.setEnabled(true);
                        adIconView.setImageBitmap(nativeAdDetails.getImageBitmap());
                        adTitleView.setText(nativeAdDetails.getTitle());
                    }
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad pAd) {
                adLoadingLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                Log.e("MyApplication", "Error while loading Ad");
            }
        };
        // This local prefs hides the PrefsStore field of the same name within this method.
        NativeAdPreferences prefs = new NativeAdPreferences()
                .setAdsNumber(3)                // Load 3 Native Ads
                .setAutoBitmapDownload(true)    // Retrieve images automatically
                .setPrimaryImageSize(3);
        startAppNative.loadAd(prefs, nativeAdListener);
    }

    /**
     * Second step of the native-ad chain. It registers one handler per ad format. Each handler
     * inflates its own layout, fills it, and puts it into fl_fake_adview. A load failure moves on
     * to loadStartAppNative.
     */
    private void loadAdmobNative() {
        adLoadingLayout.setVisibility(View.GONE);
        AdLoaderBuilder.Builder adLoaderBuilder = new AdLoaderBuilder.Builder(FirstActivity.this, AppConfig.admobNativeId);
        adLoaderBuilder.forAppInstallAd(new NativeAppInstallAd.OnLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_fake_adview);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.view_ad_install, null);
                populateInstallAd(ad, adView);
                // Clearing the frame first keeps exactly one ad in it, even if both formats load
                // or a second ad arrives.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        adLoaderBuilder.forContentAd(new NativeContentAd.OnLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_fake_adview);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.view_ad_content, null);
                populateContentAd(contentAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();
        adLoaderBuilder.withNativeAdOptions(new NativeAdRequestOptions.Builder()
                .setAdOptions(adOptions).build());
        // Only the failure callback is overridden. Its error code is ignored, and control passes
        // to the StartApp fallback.
        adLoaderBuilder.withAdListener(new AdEventListener2() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadStartAppNative();
            }

        }).build().loadAd(new AdRequest.AdRequestBuilder().build());
    }
    /**
     * Populates an {@link com.google.android.gms.ads.formats.NativeContentAdView} with data from
     * a given {@link NativeContentAd}.
     *
     * @param nativeContentAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private void populateContentAd(NativeContentAd nativeContentAd,
                                   NativeContentAdView adView) {
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        // Each asset view is registered on the ad view before its text is set. The casts that
        // follow read these registered views back.
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());


        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());

        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        // The ad may carry no images. In that case the image view keeps whatever the layout gives
        // it.
        List<NativeAdImage.Image> images = nativeContentAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        // INVISIBLE rather than GONE, so a missing logo still keeps its space and the rest of the
        // layout does not shift.
        NativeAdImage.Image logoImage = nativeContentAd.getLogo();
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Populates a {@link com.google.android.gms.ads.formats.NativeAppInstallAdView} with data from
     * the provided {@link NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView             the view to be populated
     */
    private void populateInstallAd(NativeAppInstallAd nativeAppInstallAd,
                                   NativeAppInstallAdView adView) {
        // The video controller decides below whether the ad is shown in the MediaView or in the
        // plain ImageView.
        VideoController vc = nativeAppInstallAd.getVideoController();
        // The callback only defers to its superclass at video end, so no extra action follows
        // playback.
        vc.setCallback(new VideoController.Callback() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        // Use the MediaView when the ad has video content, otherwise the ImageView
        MediaView mediaView = adView.findViewById(R.id.image_media_view);
        ImageView imageView = adView.findViewById(R.id.image_view);
        // Only one of the two media views stays visible. Video ads use MediaView and the ImageView
        // is removed, while others use the first image, if there is one, and the MediaView is
        // removed.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAdImage.Image> images = nativeAppInstallAd.getImages();
            if (images.size() > 0) {
                imageView.setImageDrawable(images.get(0).getDrawable());
            }
        }

        // Price, store and star rating are optional. Each one missing is set INVISIBLE, which
        // keeps the row layout steady, and each one present is filled and made visible.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * First step of the native-ad chain. On load it inflates the ad_x_fb layout into
     * native_ad_container, fills the text, adds the AdChoices view, and registers the views for
     * interaction. On error it moves on to loadAdmobNative.
     */
    private void loadFacebookNative() {
        adLoadingLayout.setVisibility(View.GONE);
        fbNativeAd = new NativeAd(FirstActivity.this, AppConfig.fbNativeId);
        fbNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Inside onAdLoaded, isAdLoaded is true, so any earlier view registration is
                // cleared before the new views are registered below.
                if (fbNativeAd.isAdLoaded())
                    fbNativeAd.unregisterView();
                fbAdContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(FirstActivity.this);

                // Add the Ad view into the ad container.
                fbAdView = (LinearLayout) inflater.inflate(R.layout.ad_x_fb, fbAdContainer, false);
                fbAdContainer.addView(fbAdView);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = fbAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = fbAdView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = fbAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdBody = fbAdView.findViewById(R.id.native_ad_body);
                TextView nativeAdSocialContext = fbAdView.findViewById(R.id.native_ad_social_context);
                Button nativeAdCallToAction = fbAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(fbNativeAd.getAdTitle());
                nativeAdBody.setText(fbNativeAd.getAdBody());
                nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
                nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());

                // Add adChoices icon

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(FirstActivity.this, fbNativeAd, true);

                adChoicesContainer.addView(adChoicesView);

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                fbNativeAd.registerViewForInteraction(fbAdView, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // The flag is checked again, so a disabled configuration does not start the next
                // ad network.
                if (AppConfig.adsEnabled)
                    loadAdmobNative();
            }

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }
        });

        // Request an ad
        fbNativeAd.loadAd();
    }




    // Response from Ad Json
    int successFlag = 0;

    /**
     * Runs on LoadAdsTask's background thread. It posts the package name as a form field and
     * expects JSON with "success" and a "data" array of objects holding app_name, package_name and
     * app_icon. Each entry is appended to adItems and published through AdItem.setItems. On any
     * failure the list keeps what it already held.
     */
    private void fetchAdsFromServer() {
        String myurl = AppConfig.baseUrl + "getalladswithadid.php";
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(myurl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            String response_GetAdPopup = EntityUtils.toString(entity);
            Log.e("Response AdPopup: ", "" + response_GetAdPopup);
            // A successFlag other than 1 leaves adItems unchanged, and loadThumbnails will then
            // find no items.
            if (response_GetAdPopup != null) {
                JSONObject jsonObject = new JSONObject(response_GetAdPopup);
                successFlag = jsonObject.getInt("success");
                if (successFlag == 1) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);

                        // Removes every tab-then-space pair from the name. For example, "Foo\t
                        // Bar" becomes "FooBar", while a lone tab is kept.
                        String name = jsonObject.getString("app_name").replace("\t ", "");
                        String packageName = jsonObject.getString("package_name");
                        String imageLink = jsonObject.getString("app_icon");
                        AdItem item = new AdItem();
                        item.setName(name);
                        item.setPackageName(packageName);
                        item.setIconUrl(imageLink);
                        adItems.add(item);

                        // The whole list is passed again on each iteration. After the loop, AdItem
                        // holds every entry added.
                        AdItem.setItems(adItems);
                    }
                }
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
            Log.e("Error", e.toString());
        }

    }

    ArrayList<AdItem> adItems = new ArrayList<>();

    /**
     * Replaces adItems with the list held by AdItem, so the grid shows what fetchAdsFromServer
     * published. It runs on the main thread from LoadAdsTask.onPostExecute or from onCreate.
     */
    private void loadThumbnails() {
        adItems = AdItem.getItems();
        if (adItems.size() > 0) {
            // Set up RecyclerView with its adapter and onItemClick listener
            ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(this, adItems);
            thumbnailList.setAdapter(thumbnailAdapter);

            // Open Play Store on item touch
            RecyclerItemTouchHelper.addTo(thumbnailList).setOnItemClickListener(new RecyclerItemTouchHelper.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    openPlayStore(adItems.get(position).getName(), adItems.get(position).getPackageName());
                    // The item is marked only after the store intent has been started.
                    adItems.get(position).markClicked();

                }
            });

        } else {
            onNoThumbnails();
        }
    }

    private void onNoThumbnails() {

    }

    private RecyclerView thumbnailList;
    private CardView promoCard;
    private Button homeButton;
    private Button dismissButton;
    private InterstitialAdManager interstitialAd;
    private InterstitialAd fbInterstitialAd;

    /**
     * Opens the store app for the package. If no activity handles that scheme, it falls back to
     * the store's web page in a browser. appName is not used.
     */
    private void openPlayStore(String appName, String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * With exitCardFlag equal to "YES", back slides in the promo card and the activity stays. Any
     * other value sends the user home and finishes. In neither case does back close the popup
     * overlay.
     */
    @Override
    public void onBackPressed() {
        if (AppConfig.exitCardFlag.equals("YES")) {
            promoCard.setVisibility(View.VISIBLE);
            Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_slide_down);
            promoCard.startAnimation(fadeIn);
        } else {
            // Minimize app
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Scans the folder again, so files created in MainActivity or changed elsewhere appear on
     * return. On first start this repeats the scan onCreate has just done.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAudioFiles();
        audioAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    // Popup menu flag
    private int pendingAction = 0;

    /**
     * Every handled tap first records pendingAction, then shows the Facebook interstitial if one
     * is loaded, else the other interstitial. If neither is loaded, it runs the action directly
     * and shows a StartApp ad. optionsLayout is registered as a listener but has no case here, so
     * its taps do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.newAudio:
                pendingAction = 3;
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    titleText.setText(R.string.app_name);
                    // The tap on the popup closes it when the overlay is showing. Otherwise it
                    // finishes the activity and then shows a StartApp ad.
                    if (overlayLayout.getVisibility() == View.VISIBLE) {
                        overlayLayout.setVisibility(View.GONE);
                        popupLayout.setVisibility(View.GONE);
                        optionsLayout.setVisibility(View.VISIBLE);
                        popupBackground.setBackgroundColor(Color.TRANSPARENT);
                        popupBackground.setVisibility(View.GONE);
                    } else {
                        finish();
                        StartAppAd.showAd(this);
                    }
                }
                break;

            case R.id.fab:
                pendingAction = 2;
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // Without a loaded interstitial, MainActivity starts at once with request code
                    // 12, the same code the close callbacks use.
                    startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 12);
                    StartAppAd.showAd(this);
                }
                break;

            case R.id.menuIcon:
                pendingAction = 1;
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // Opens the popup directly. These are the same steps the close callbacks run
                    // when pendingAction is 1.
                    popupBackground.setVisibility(View.VISIBLE);
                    fab.setVisibility(View.VISIBLE);
                    popupLayout.setVisibility(View.VISIBLE);
                    optionsLayout.setVisibility(View.GONE);
                    popupBackground.setBackgroundResource(R.drawable.overlay_background);
                    titleText.setText(getResources().getString(R.string.createNewAudio));
                    overlayLayout.setVisibility(View.VISIBLE);
                    StartAppAd.showAd(this);
                }

                break;
        }
    }

    /**
     * popupLayout is the view with id newAudio, so the newAudio case in onClick is a tap on the
     * popup. This method must run before loadAudioFiles results are shown, because
     * updateEmptyState uses emptyText.
     */
    private void bindViews() {
        popupLayout = findViewById(R.id.newAudio);
        optionsLayout = findViewById(R.id.optionsLayout);
        fab = findViewById(R.id.fab);
        titleText = findViewById(R.id.title);
        popupBackground = findViewById(R.id.popupBackground);
        menuIcon = findViewById(R.id.menuIcon);
        overlayLayout = findViewById(R.id.overlay);
        audioList = findViewById(R.id.audioList);
        emptyText = findViewById(R.id.emptyText);

        menuIcon.setOnClickListener(this);
        popupLayout.setOnClickListener(this);
        optionsLayout.setOnClickListener(this);
        fab.setOnClickListener(this);
        popupBackground.setVisibility(View.GONE);
    }

    /**
     * Clears audioNames and refills it from external storage, then the app_name folder, then
     * Merged. listFiles returns null when that folder does not exist, and the sort then throws
     * NullPointerException. That exception is caught, so the list stays empty.
     */
    private void loadAudioFiles() {
        try {
            audioNames.clear();
            mergedPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/" + getResources().getString(R.string.app_name) + "/Merged";

            File files[] = new File(mergedPath).listFiles();
            // Newest files first
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File o1, File o2) {
                    if (o1.lastModified() > o2.lastModified()) return -1;
                    else if (o1.lastModified() < o2.lastModified()) return 1;
                    else return 0;
                }
            });
            for (File file : files) {
                // The extension is dropped here, and the row handlers add ".mp3" back. A listed
                // file is only found again by those handlers if it is an .mp3.
                audioNames.add(EchoSettings.removeExtension(file.getName()));
            }
        } catch (NullPointerException e) {
            return;
        }
    }

    /**
     * Called after every change to audioNames, so the empty message matches the list's contents.
     */
    public void updateEmptyState() {
        if (audioNames.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the object's pairs as key=value separated by "&", with both sides URL-encoded in
     * UTF-8, in the order the JSONObject iterator gives. For example, {"appId":"a b"} becomes
     * "appId=a+b", and an empty object gives an empty string.
     */
    public String buildQueryString(JSONObject params)  throws Exception {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        Iterator<String> itr = params.keys();
        while (itr.hasNext()) {
            String key = itr.next();
            Object value = params.get(key);

            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));
        }

        return result.toString();
    }


    // Fetch AppStore ads thumbnails
    private class LoadAdsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The network call runs here, off the main thread, because fetchAdsFromServer blocks on
         * HTTP.
         */
        @Override
        protected Void doInBackground(Void... args) {
            fetchAdsFromServer();
            return null;
        }

        /**
         * Runs on the main thread once the fetch ends, whether or not it succeeded. loadThumbnails
         * decides what to draw.
         */
        @Override
        protected void onPostExecute(Void args) {
            super.onPostExecute(args);
            loadThumbnails();
        }
    }


    /**
     * An inner class that reads audioNames and mergedPath from the activity directly instead of
     * holding its own copy.
     */
    class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioViewHolder> {

        @Override
        public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audiolist_row_item, null));
        }

        @Override
        public void onBindViewHolder(AudioViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            holder.nameText.setText(audioNames.get(position));
            holder.playLayout.setVisibility(View.VISIBLE);
            holder.iconImage.setVisibility(View.GONE);
            holder.moreLayout.setVisibility(View.VISIBLE);

            // Odd rows get the grey background, giving alternating stripes. Even rows are cleared,
            // since a recycled holder keeps the colour of its last row.
            if (position % 2 == 1) {
                holder.rowLayout.setBackgroundColor(getResources().getColor(R.color.grey));
            } else {
                holder.rowLayout.setBackgroundColor(Color.TRANSPARENT);
            }

            holder.rowLayout.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    Log.d("iiiiiiiiiiiiiiiiii", "" + Uri.parse("file://" + mergedPath + "/" + audioNames.get(position) + ".mp3"));

                    String fileName = audioNames.get(position);
                    File file = new File(mergedPath+"/"+fileName+".mp3");

                    // On API 22 and above, the file is shared as a FileProvider content Uri. Below
                    // that, a plain file Uri is used. The read-grant flag lets the receiving
                    // player open the content Uri.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(Build.VERSION.SDK_INT >= 22){
                        intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.example.djname.provider",file), "audio/mp3");
                    }
                    else {
                        intent.setDataAndType(Uri.fromFile(file), "audio/mp3");
                    }

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(intent);
                }
            });

            holder.moreLayout.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    // An options dialog for one row. Share, delete and rename each act on
                    // audioNames.get(position), and each one dismisses this dialog.
                    final Dialog dialog = new Dialog(FirstActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog);
                    TextView audioName = dialog.findViewById(R.id.audioName);
                    RelativeLayout shareLayout = dialog.findViewById(R.id.shareLayout);
                    RelativeLayout deleteLayout = dialog.findViewById(R.id.deleteLayout);
                    RelativeLayout renameLayout = dialog.findViewById(R.id.renameLayout);
                    audioName.setText(audioNames.get(position) + ".mp3");
                    shareLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The path goes through Uri.parse and back through String.valueOf,
                            // which returns the same string. The File therefore points at
                            // mergedPath/name.mp3.
                            Uri uri = Uri.parse(mergedPath + "/" + audioNames.get(position) + ".mp3");
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("audio/*");
                            if(Build.VERSION.SDK_INT >= 22){
                                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),"com.example.djname.provider",new File(String.valueOf(uri))));
                            }
                            else {
                                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(uri.toString())));
                            }

                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, "Share audio File"));
                            dialog.dismiss();
                        }
                    });
                    deleteLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletion waits for confirmation. The options dialog is dismissed as
                            // soon as this alert is shown.
                            AlertDialog.Builder builder = new AlertDialog.Builder(FirstActivity.this);
                            builder.setTitle(getResources().getString(R.string.warning));
                            builder.setMessage(getResources().getString(R.string.deleteWarning));
                            builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The path is rebuilt from external storage and app_name. This
                                    // matches mergedPath as loadAudioFiles sets it.
                                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                                            + getResources().getString(R.string.app_name) + "/Merged/" + audioNames.get(position) + ".mp3";
                                    File file = new File(path);
                                    // If the file cannot be deleted, a toast appears and the list
                                    // is left as it was, so the row stays.
                                    if (!file.delete()) {
                                        Toast.makeText(FirstActivity.this, getResources().getString(R.string.deleteFailed), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    EchoSettings.refreshMedia(FirstActivity.this, file, "audio/*");
                                    // The name is removed only after the file is gone. The list is
                                    // then redrawn and the empty state is checked, since this may
                                    // have been the last file.
                                    audioNames.remove(position);
                                    Toast.makeText(FirstActivity.this, getResources().getString(R.string.deleted), Toast.LENGTH_SHORT).show();
                                    notifyDataSetChanged();
                                    updateEmptyState();
                                }
                            });
                            builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //Do nothing
                                }
                            });
                            builder.show();
                            dialog.dismiss();
                            notifyDataSetChanged();
                        }
                    });
                    renameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog renameDialog = new Dialog(FirstActivity.this);
                            renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            renameDialog.setContentView(R.layout.rename_dialog);
                            final EditText enterName = renameDialog.findViewById(R.id.enterName);
                            Button renSave = renameDialog.findViewById(R.id.renSave);
                            Button renCancel = renameDialog.findViewById(R.id.renCancel);
                            enterName.setText(audioNames.get(position));
                            renSave.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    // Only an empty name or a single space is refused. Other
                                    // whitespace-only names pass this check.
                                    String textName = enterName.getText().toString();
                                    if (textName.equals("") || textName.equals(" ")) {
                                        enterName.setError(getResources().getString(R.string.blankName));
                                        return;
                                    }
                                    // Scans every name, including the row's own. Keeping the
                                    // current name therefore counts as a duplicate. For example,
                                    // with names a and b, typing b matches at index 1 and sets
                                    // nameExists to true.
                                    for (int i = 0; i <= audioNames.size() - 1; i++) {
                                        if (Objects.equals(textName, audioNames.get(i))) {
                                            enterName.setError(getResources().getString(R.string.nameExists));
                                            nameExists = true;
                                            break;
                                        } else {
                                            nameExists = false;
                                        }
                                    }
                                    if (!nameExists) {
                                        String originalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                                                + getResources().getString(R.string.app_name) + "/Merged/" + audioNames.get(position) + ".mp3";
                                        File originalFile = new File(originalPath);
                                        String newPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                                                + getResources().getString(R.string.app_name) + "/Merged/" + textName + ".mp3";
                                        // If the rename fails, an error is shown on the field and
                                        // the dialog stays open, with audioNames unchanged.
                                        if (!originalFile.renameTo(new File(newPath))) {
                                            enterName.setError(getResources().getString(R.string.renameFailed));
                                            return;
                                        }
                                        // The new name replaces the old one at the same position.
                                        // The list order is not re-sorted until the next
                                        // loadAudioFiles.
                                        audioNames.set(position, textName);
                                        updateEmptyState();
                                        notifyDataSetChanged();
                                        renameDialog.dismiss();
                                    }
                                }
                            });
                            renCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    renameDialog.dismiss();
                                }
                            });
                            renameDialog.show();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }

        /**
         * Reads the shared static list, so any change made elsewhere must be followed by
         * notifyDataSetChanged.
         */
        @Override
        public int getItemCount() {
            return audioNames.size();
        }

        /**
         * Holds the row views found once per inflated row. onBindViewHolder sets their visibility
         * and listeners each time a row is bound.
         */
        class AudioViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout rowLayout, playLayout, moreLayout;
            TextView nameText;
            ImageView iconImage;

            AudioViewHolder(View itemView) {
                super(itemView);

                rowLayout = itemView.findViewById(R.id.rowLayout);
                playLayout = itemView.findViewById(R.id.playLayout);
                nameText = itemView.findViewById(R.id.nameText);
                iconImage = itemView.findViewById(R.id.iconImage);
                moreLayout = itemView.findViewById(R.id.moreLayout);
            }
        }
    }

    /**
     * Draws each promoted app as an icon and a name on a coloured frame. The nine colours are read
     * from resources when the adapter is constructed.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<AdItemViewHolder> {

        // Arrays
        ArrayList<AdItem> items = new ArrayList<>();

        // Icon colors
        private int[] colors = new int[]{
                getResources().getColor(R.color.color_flat_1),
                getResources().getColor(R.color.color_flat_2),
                getResources().getColor(R.color.color_flat_3),
                getResources().getColor(R.color.color_flat_4),
                getResources().getColor(R.color.color_flat_5),
                getResources().getColor(R.color.color_flat_6),
                getResources().getColor(R.color.color_flat_7),
                getResources().getColor(R.color.color_flat_8),
                getResources().getColor(R.color.color_flat_9)
        };

        Context context;

        public ThumbnailAdapter(Context context, ArrayList<AdItem> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public AdItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_thumbs, parent, false);
            return new AdItemViewHolder(view);
        }

        /**
         * The frame colour cycles through the nine colours by position. For example, position 10
         * gives 10 % 9 = 1, the second colour. Picasso loads the icon from its URL into the
         * ImageView without blocking the bind.
         */
        @Override
        public void onBindViewHolder(AdItemViewHolder holder, int position) {
            // Frame color
            int colorPos = position % (colors.length);

            // Get current RecyclerView item
            AdItem item = this.items.get(position);

            // Load icon into ImageView
            Picasso.with(FirstActivity.this).load(item.getIconUrl()).into(holder.iconView);

            // Load app name into TextView
            holder.nameView.setText(item.getName());

            // Set icon background color
            holder.frameView.setBackgroundColor(colors[colorPos]);
            holder.nameView.setBackgroundColor(colors[colorPos]);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

    }

    /**
     * Posts appId to the URL it was given and returns the response body, or null on any error.
     * onPostExecute stores the body under AdJson, together with the next due time that onCreate
     * checks before it fetches again.
     */
    class AdJsonTask extends AsyncTask<String, Void, String> {

        public AdJsonTask(String url) {
            this.url = url;
        }

        String url;
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection conn = null;
            try {
                URL urlObj = new URL(url);
                conn =
                        (HttpURLConnection) urlObj.openConnection();

                // Enabling output makes HttpURLConnection send the request as a POST when the body
                // is written.
                conn.setDoOutput(true);
                conn.setDoInput(true);
                JSONObject obj = new JSONObject();
                obj.put("appId", "dj.name.mixer.queen");

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                // The body is the form-encoded object, here the single pair
                // appId=dj.name.mixer.queen.
                writer.write(buildQueryString(obj));
                writer.flush();
                writer.close();
                os.close();

                // The status is read but not checked. For an error status, getInputStream throws,
                // and the catch below returns null.
                conn.getResponseCode();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer response =  new StringBuffer();
                String line;
                if (reader != null) {
                    // Lines are joined without their line breaks. That does not change JSON, but
                    // any multi-line text values lose their breaks.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                }
                return response.toString();
            } catch(Exception e) {
                System.out.println("FirstActivity.AdJsonTask.doInBackground()" + e);
                return null;
            } finally {
                // Closes the connection's streams on every path, the error ones included.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Any non-null body is stored, even an empty one, and the due time then moves forward.
            if(result != null) {
                try {
                    prefs.put("AdJson", result);
                    // The next due time is the date EchoSettings.addHours returns for the current
                    // time and 3, formatted with the same pattern onCreate parses.
                    Date nextDate = EchoSettings.addHours(new Date()
                            , 3);
                    prefs.put("nextCallDate", dateFormat.format(nextDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
