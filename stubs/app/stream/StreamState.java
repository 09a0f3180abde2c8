// Stand-in for Firestore's AbstractStream state enum (remote.Stream.State).
package app.stream;

public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}
