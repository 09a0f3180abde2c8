// Stand-in for UMP's FormError (a = error code, b = message).
package q4;

public class b {
    public final int a;
    public final String b;

    public b(int errorCode, String message) {
        this.a = errorCode;
        this.b = message;
    }
}
