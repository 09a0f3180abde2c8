/*
 * A Gson-mapped response that holds a status string and a list of TrayModel entries, read from the
 * JSON keys status and tray. If a key is absent from the JSON, that field stays null.
 */
package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryModel implements Serializable {
    @SerializedName("status")
    private String status;
    @SerializedName("tray")
    private ArrayList<TrayModel> tray;

    public String getStatus() {
        return this.status;
    }

    public ArrayList<TrayModel> getTray() {
        return this.tray;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTray(ArrayList<TrayModel> tray) {
        this.tray = tray;
    }
}
