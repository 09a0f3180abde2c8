/*
 * Shows a feedback form and sends its two text fields to a feedback service through Retrofit,
 * along with the package name, version name, device model and SDK level. onSubmitClick validates
 * the fields, swaps the titleText button for a progress bar and calls sendFeedback. Every failure
 * path in sendFeedback swaps them back, while a successful response clears the fields and finishes
 * the activity. The soft keyboard is kept hidden when the screen opens.
 */
package elverix.vidmate.video.downloader.activity;

import app.binding.BaseProgressBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;


import androidx.databinding.DataBindingUtil;


import logging.AppLogger;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;

import elverix.vidmate.video.downloader.adsapi.APIInterFace;
import elverix.vidmate.video.downloader.model.Feedback;
import elverix.vidmate.video.downloader.util.AppUtils;

public class FeedbackActivity extends Activity {

    /**
     * Filled in sendFeedback from PackageInfo. If the lookup fails it keeps its earlier value,
     * which is null on the first try, and that value is sent.
     */
    String MY_VERSION_NAME;


    BaseProgressBinding feedbackBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackBinding=(BaseProgressBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131492903, null, false, null);
        setContentView(feedbackBinding.getRoot());
        AppLogger.log("FeedbackActivity","FeedbackActivity");


        initView();
        // The soft-input mode keeps the keyboard hidden when the window gains focus, and
        // closeKeyboard covers a view that already has focus.
        removeFocus();
        closeKeyboard();
    }

    private void closeKeyboard() {
        try {
            View view = this.getCurrentFocus();
            // With no focused view there is no window token to pass, so nothing is hidden.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Modes 0 and 1 choose which action FeedbackClickListener runs for the icon and for the
        // titleText button.
        feedbackBinding.icon.setOnClickListener(new FeedbackClickListener(this, 0));
        feedbackBinding.titleText.setOnClickListener(new FeedbackClickListener(this, 1));
    }

    public static void onBackClick(FeedbackActivity activity, View v) {
        AppUtils.counter++;
        activity.onBackPressed();
    }

    public static void onSubmitClick(FeedbackActivity activity, View v) {
        // The field with id 2131296323 is checked before 2131296322, so only the first empty
        // field's message shows. equalsIgnoreCase("") matches only zero length, so a field holding
        // just spaces passes.
        if (((EditText) activity.findViewById(2131296323)).getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(activity, activity.getResources().getString(2131821058), Toast.LENGTH_SHORT).show();
        } else if (((EditText) activity.findViewById(2131296322)).getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(activity, activity.getResources().getString(2131820701), Toast.LENGTH_SHORT).show();
        } else {
            // Hiding titleText removes the submit target while the request runs, so a second tap
            // can't send twice; every error path in sendFeedback shows it again.
            activity.feedbackBinding.titleText.setVisibility(View.GONE);
            activity.feedbackBinding.progressBar.setVisibility(View.VISIBLE);
            activity.sendFeedback();
        }
    }

    private void removeFocus() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void sendFeedback() {
        try {
            final PackageManager manager = this.getPackageManager();
            String MY_PACKAGE_NAME = this.getPackageName();
            try {
                final PackageInfo info = manager.getPackageInfo(
                        MY_PACKAGE_NAME, 0);
                MY_VERSION_NAME = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Offline, no request is made: the button comes back and a toast is shown.
            if (AppUtils.isNetworkConnected()) {
                // A new Retrofit client and service are built on every send.
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://feedback-api.example/api/");
                builder.addConverterFactory(GsonConverterFactory.create(new Gson()));

                APIInterFace apiInterFace = (APIInterFace) builder.build().create(APIInterFace.class);
                // Argument order must match APIInterFace.sendFeedback: a string resource, the
                // package name, the two field texts, the device model, the SDK level as a string,
                // and the version name.
                Call<Feedback> call = apiInterFace.sendFeedback(
                        getResources().getString(2131820592),
                        getPackageName(),
                        ((EditText) findViewById(2131296323)).getText().toString(),
                        ((EditText) findViewById(2131296322)).getText().toString(),
                        Build.MODEL,
                        String.valueOf(Build.VERSION.SDK_INT),
                        MY_VERSION_NAME);
                call.enqueue(new Callback<Feedback>() {
                    @Override
                    public void onResponse(Call<Feedback> call, Response<Feedback> response) {
                        try {
                            Feedback feedback = (Feedback) response.body();
                            // Retrofit leaves body null for non-2xx responses, so those responses
                            // and a false status both restore the button without a toast.
                            if (feedback != null && feedback.getStatus()) {
                                // Appending "" turns a null message into the text "null" instead
                                // of passing null to the toast.
                                Toast.makeText(FeedbackActivity.this, feedback.getMessage() + "", Toast.LENGTH_SHORT).show();
                                ((EditText) findViewById(2131296322)).setText("");
                                ((EditText) findViewById(2131296323)).setText("");
                                // The activity finishes only on success, and the fields are
                                // cleared first.
                                finish();
                            } else {
                                feedbackBinding.progressBar.setVisibility(View.GONE);
                                feedbackBinding.titleText.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            feedbackBinding.progressBar.setVisibility(View.GONE);
                            feedbackBinding.titleText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Feedback> call, Throwable t) {

                        // Network or conversion failures arrive here; unlike a false status, they
                        // also show a toast.
                        feedbackBinding.progressBar.setVisibility(View.GONE);
                        feedbackBinding.titleText.setVisibility(View.VISIBLE);
                        Toast.makeText(FeedbackActivity.this, 2131821061, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                feedbackBinding.progressBar.setVisibility(View.GONE);
                feedbackBinding.titleText.setVisibility(View.VISIBLE);
                Toast.makeText(FeedbackActivity.this, 2131820926, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any other exception, including one thrown while building the call, is printed and
            // the button is restored.
            e.printStackTrace();
            feedbackBinding.progressBar.setVisibility(View.GONE);
            feedbackBinding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes with the exit transition and, unlike onBackClick, does not
        // increment AppUtils.counter.
        finish();
        overridePendingTransition(2130771998, 2130771999);
    }
}
