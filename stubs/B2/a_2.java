// Stand-in for AdMob's AdError (code, message, domain).
package B2;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    /** The SDK's parcel form of this error. */
    public Object a() {
        return this;
    }
}
