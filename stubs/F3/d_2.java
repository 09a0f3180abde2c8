// Stand-in for Play services' OnFailureListener.
package F3;

public interface d_2 {
    /** onFailure */
    void y(Exception exception);
}
