/*
 * Shows a holding screen with a custom font and a banner ad for 5 seconds, then opens the Like
 * screen. onCreate starts loading a full-screen ad and posts a delayed task; that task closes this
 * screen and, unless back was pressed meanwhile, opens Like and shows the full-screen ad if it has
 * loaded.
 */
package cupid2017.com.dating;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public   class Next extends Activity  {


    TextView  holdingText;
    Typeface  myTypeface;
    private Handler myHandler;
    private static final int SECOND_DURATION = 5000;
    /**
     * Set only by onBackPressed; the delayed task reads it to skip opening the next screen.
     */
    private boolean backbtnPress;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.next);


        myTypeface = Typeface.createFromAsset(
                this.getAssets(), "fonts/alex.ttf");
        holdingText = findViewById(R.id.text1);


        holdingText.setTypeface(myTypeface);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading starts here so the ad has the 5-second delay to arrive before
        // displayInterstitial checks it.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.Interstitial_ad_unit_id));
        AdRequest adRequests = new AdRequest.Builder().build();
        interstitial.loadAd(adRequests);


        myHandler =new Handler();
        myHandler.postDelayed(new Runnable(){
            public void run(){
                finish();
                if(!backbtnPress) {
                    Intent myIntent = new Intent(Next.this, Like.class);
                    startActivity(myIntent);
                    displayInterstitial();
                }
            }

        }, SECOND_DURATION);

    }
    @Override
    public void onBackPressed() {
        backbtnPress = true;
        super.onBackPressed();


    }
    /**
     * Does nothing if the ad is not loaded yet; there is no retry.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {

            interstitial.show();
        }
    }
    public void ddisplayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
