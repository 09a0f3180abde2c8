/*
 * Shows an image named by the launching intent's data URI and lets the user share it, either
 * straight to one of four fixed packages or through a system chooser. onCreate loads the image
 * with Glide and keeps its absolute path in imagePath. imageUri turns that path into a
 * FileProvider content URI. Both share routes build a matching ACTION_SEND intent carrying that
 * URI and a share text ending in a store link. imagePath is set only when the intent supplies a
 * URI with a path, so sharing relies on that.
 */
package elverix.vidmate.video.downloader.dpcreater

import logging.AppLogger
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.binding.BaseInfoBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import text.StringUtil
import elverix.vidmate.video.downloader.R
import java.io.File

class ActivityDpShare : AppCompatActivity() {

    private var binding: BaseInfoBinding? = null

    /**
     * Absolute path of the shown image, or null when the launching intent had no data URI or the
     * URI had no path.
     */
    private var imagePath: String? = null

    @SuppressLint("QueryPermissionsNeeded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.parseColor("#ffffff")
        window.decorView.systemUiVisibility = 8192
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_dp_share, null, false)
        setContentView(binding?.root)
        AppLogger.logEvent("ActivityDpShare", "ActivityDpShare")
        val fileUri = intent.data
        if (fileUri != null && fileUri.path != null) {
            // Only the path part of the URI is used, and it is read as a local file path whatever
            // the URI's scheme.
            imagePath = File(fileUri.path ?: "").absolutePath
            Glide.with(this)
                .load(imagePath).into(findViewById<View>(R.id.imageView) as ImageView)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Each of these four views shares to one hard-coded package through shareToApp; the detail
        // view below opens a chooser instead.
        binding?.icon?.setOnClickListener { shareToApp("com.instagram.android") }
        binding?.subtitleText?.setOnClickListener { shareToApp("com.facebook.katana") }
        binding?.titleText?.setOnClickListener { shareToApp("com.whatsapp") }
        binding?.footerText?.setOnClickListener { shareToApp("com.snapchat.android") }
        binding?.detailText?.setOnClickListener {
            val fileUri2 = imageUri
            val imageShareIntent = Intent()
            imageShareIntent.action = Intent.ACTION_SEND
            imageShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            imageShareIntent.setDataAndType(
                fileUri2,
                contentResolver.getType(fileUri2)
            )
            imageShareIntent.putExtra(
                Intent.EXTRA_STREAM,
                fileUri2
            )
            imageShareIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_dp) + "\n\n\nhttps://play.google.com/store/apps/details?id=" + packageName
            )
            // The chooser may start any matching activity, so each one found by this query gets
            // read and write access to the URI ahead of time. The intent's own read flag covers
            // only the app finally chosen.
            val resInfoList = packageManager.queryIntentActivities(
                imageShareIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            val it: Iterator<ResolveInfo> = resInfoList.iterator()
            while (it.hasNext()) {
                grantUriPermission(
                    it.next().activityInfo.packageName,
                    fileUri2,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            startActivity(Intent.createChooser(imageShareIntent, "share image via"))
        }
    }

    /**
     * Recomputed on each access. The authority is the package name plus ".provider", which must
     * match a FileProvider declared for this app.
     */
    val imageUri: Uri
        get() = FileProvider.getUriForFile(
            this, StringUtil.concat(packageName, ".provider"), File(imagePath)
        )

    /**
     * The parameter shadows the activity's packageName. That is why the store link below calls
     * getPackageName(), while setPackage uses the parameter.
     */
    fun shareToApp(packageName: String) {
        try {
            val fileUri = imageUri
            val imageShareIntent = Intent()
            imageShareIntent.action = Intent.ACTION_SEND
            imageShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            imageShareIntent.setDataAndType(
                fileUri,
                contentResolver.getType(fileUri)
            )
            imageShareIntent.putExtra(
                Intent.EXTRA_STREAM,
                fileUri
            )
            imageShareIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_dp) + "\n\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName()
            )
            // Restricting the intent to one package skips the chooser. If that app is not
            // installed, startActivity throws.
            imageShareIntent.setPackage(packageName)
            startActivity(imageShareIntent)
        } catch (e: Exception) {
            val string = e.message
            if (string?.contains("No Activity found") == true) {
                // Every exception is caught, but this toast appears only when the message contains
                // "No Activity found". Other failures are just printed.
                Toast.makeText(
                    this,
                    "Can't find this App, please download and try it again",
                    Toast.LENGTH_SHORT
                ).show()
            }
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
