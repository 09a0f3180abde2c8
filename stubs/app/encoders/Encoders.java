// Stand-in for a Firebase data encoder (encode writes an event to a stream), under the name ApiCallbacks uses.
package app.encoders;

import java.io.IOException;
import java.io.OutputStream;

import app.events.Event;

public class Encoders {
    public static final Encoders encoder = new Encoders();

    public void encode(Event event, OutputStream output) throws IOException {
    }
}
