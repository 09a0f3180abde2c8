/*
 * Exposes a message and a status flag through getters only, and no code here sets either one.
 */
package elverix.vidmate.video.downloader.model;

public class Feedback {

    String message;
    boolean status;

    public String getMessage() {
        return message;
    }

    public boolean getStatus(){
        return status;
    }

}
