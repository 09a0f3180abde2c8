// Stand-in for AdMob's LoadAdError.
package B2;

public class k extends a_2 {
    public k(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error the stand-in reports for every load: code 3, no fill. */
    public static k noFill() {
        return new k(3, "No fill.", "com.google.android.gms.ads");
    }
}
