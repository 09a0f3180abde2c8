package elverix.vidmate.video.downloader;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package that aapt2 builds keeps the numeric ids that the code names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void pinnedIdsResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(2130771998, R.anim.back_in_activity);
        assertEquals("back_in_activity", res.getResourceEntryName(2130771998));
        assertEquals(res.getString(R.string.admob_native_id), res.getString(2131820578));
        assertEquals("activity_main", res.getResourceEntryName(2131492912));
        assertEquals(2131296957, R.id.go_premium);
    }
}
