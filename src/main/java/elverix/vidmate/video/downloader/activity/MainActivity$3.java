package elverix.vidmate.video.downloader.activity;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import ads.MyAdManager;

/**
 * Gallery permission listener for API 34 and up. It acts only when every requested permission is
 * granted, and then goes through the creation interstitial.
 */
class MainActivity$3 implements MultiplePermissionsListener
    {
        final MainActivity activity;

        public static void callOpenMyCreation(MainActivity$3 listener) {
            listener.openMyCreation();
        }

        public MainActivity$3(MainActivity activity) {
            this.activity = activity;
        }

        private void openMyCreation() {
            activity.startActivity(new Intent(activity, MyCreationActivity.class));
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
            // Continues to the system prompt without a custom rationale.
            permissionToken.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
            // A partial grant or a null ads config leaves the user where they are, with no
            // message.
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                if(SplashActivity.Companion.getAdsData() != null) {
                    MyAdManager.showInterstitialAd(activity, SplashActivity.Companion.getAdsData().getInterstitial_main_creation().isEnableAds(), new TrayCallback(1, this));
                }
            }
        }
    }
