// Stand-in for a Firebase data-transport event, under the name ApiCallbacks uses.
package app.events;

public class Event {
}
