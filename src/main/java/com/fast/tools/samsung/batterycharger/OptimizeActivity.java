/*
 * Plays a timed boost animation: the progress bar fills to 100 over ten seconds while a text
 * switcher shows the next message every 80 ms. A separate ten-second timer clears isBoosting. The
 * next tick then stops rescheduling and switches to the finished text and done button. All timers
 * share one Handler, which onDestroy empties.
 */
package com.fast.tools.samsung.batterycharger;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.a.c;

public class OptimizeActivity extends AppCompatActivity {

    /**
     * Holds 27 entries, and messageCount is taken from its length, so the wrap in cycleMessages
     * follows any edit to the list.
     */
    String messages[] = {
            "Bluetooth",  "Wifi", "Internal Storage",  "Internal Memory",  "Ram",  "Removing Junk files",  "GPU", "Cleaning Mobile",  "CPU",  "Speeding Up",  "Cooling Down"
            ,"Cleaning Temp Files",  "Clearing Cookies",   "App Data",   "Skype",  "Whatsapp",  "Gmail",  "Hard Disk cleaning",  "Scanning Hidden Files", "Cleaning Browser",                "Scanning",  "Boosting the Phone",  "com.facebook.com",   "com.messanger.net", "Battery Optimizing",  "Cleaning",  "Junk files"
    };

    int messageCount = messages.length;
    /**
     * Starts at -1 because each tick increments before reading, so the first entry shown is index
     * 0.
     */
    int messageIndex = -1;
    /**
     * Read by every message tick and set false once by markBoostTimeElapsed. While it is true,
     * each tick schedules the next one.
     */
    boolean isBoosting=true;
    /**
     * Runs the boost ticks and timer; onDestroy drops what is still pending.
     */
    private final Handler handler = new Handler();
    private TextSwitcher textSwitcher;
    @BindView(R.id.progressBar)
    CircularProgressBar progressBar;

    @BindView(R.id.adView)
    NativeExpressAdView adView;
    /**
     * Assigned in loadInterstitialAd, which onCreate calls before the ticks start.
     * showInterstitialAd dereferences it on the final tick.
     */
    InterstitialAd interstitialAd;


    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;


    @BindView(R.id.optimize_outer_circle)
    ImageView optimize_outer_circle;

    @BindView(R.id.optmizetext)
    TextView optmizetext;

    @BindView(R.id.btnDone)
    TextView btnDone;
    public void startProgressAnimation() {
        progressBar.setProgressWithAnimation(100f, 10000);
    }

    /**
     * Each tick reschedules itself, giving roughly 125 ticks in ten seconds, about four and a half
     * passes through the 27 messages. The tick that finds isBoosting false still shows one more
     * message first.
     */
    public void cycleMessages() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                messageIndex++;
                // Wraps after the last entry: index 26 plus one gives 27, which equals
                // messageCount.
                if (messageIndex == messageCount)
                    messageIndex = 0;
                textSwitcher.setText(messages[messageIndex]);
                if(isBoosting) {
                    cycleMessages();
                }else {
                    textSwitcher.setVisibility(View.GONE);
                    optmizetext.setText("Phone is Boosted");
                    btnDone.setVisibility(View.VISIBLE);
                    showInterstitialAd();
                }
            }
        }, 80);
    }

    /**
     * Ten seconds matches the progress animation, so the bar is full about when the finished state
     * appears.
     */
    public void markBoostTimeElapsed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isBoosting=false;
            }
        }, 10000);
    }


    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.id_admob_interstitail_ad));
        @SuppressWarnings("deprecation") AdRequest adRequest = new AdRequest.Builder()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .a();
        interstitialAd.loadAd(adRequest);


    }

    public void showInterstitialAd() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize);
        ButterKnife.bind(this);



        avi.setIndicator(new c());

        @SuppressWarnings("deprecation") AdRequest adRequest = new AdRequest.Builder()
                .a();
        adView.loadAd(adRequest);


        loadInterstitialAd();

        textSwitcher = findViewById(R.id.simpleTextSwitcher);
        // The factory must be set before setCurrentText and the first tick, because the switcher
        // builds its TextViews from it.
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(OptimizeActivity.this);
                t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                t.setTextSize(20);
                return t;
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textSwitcher.setCurrentText("");

        markBoostTimeElapsed();
        cycleMessages();

        startProgressAnimation();
    }
}
