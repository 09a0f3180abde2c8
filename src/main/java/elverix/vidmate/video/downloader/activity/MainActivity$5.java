package elverix.vidmate.video.downloader.activity;

import android.content.Intent;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ads.MyAdManager;

/**
 * Gallery permission listener for API 32 and below, where storage read is the single permission
 * asked for. A grant leads through the creation interstitial.
 */
class MainActivity$5 implements PermissionListener
    {
        final MainActivity activity;

        public static void callOpenMyCreation(MainActivity$5 listener) {
            listener.openMyCreation();
        }

        public MainActivity$5(MainActivity activity) {
            this.activity = activity;
        }

        private void openMyCreation() {
            activity.startActivity(new Intent(activity, MyCreationActivity.class));
        }

        /**
         * A denial is ignored here. Only a Dexter error reaches the error toast.
         */
        @Override
        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        }

        @Override
        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
            // A null ads config means nothing happens after the grant.
            if(SplashActivity.Companion.getAdsData() != null) {
                MyAdManager.showInterstitialAd(activity, SplashActivity.Companion.getAdsData().getInterstitial_main_creation().isEnableAds(), new TrayCallback(3, this));
            }
        }

        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
            // Continues to the system prompt without a custom rationale.
            permissionToken.continuePermissionRequest();
        }
    }
