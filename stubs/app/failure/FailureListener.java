// Stand-in for Play services' OnFailureListener, under the name ApiCallbacks uses.
package app.failure;

public interface FailureListener {
    void onFailure(Exception exception);
}
