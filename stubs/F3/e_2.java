// Stand-in for Play services' OnSuccessListener.
package F3;

public interface e_2 {
    /** onSuccess */
    void p(Object result);
}
