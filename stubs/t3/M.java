// Stand-in for UMP's ConsentInformation implementation: consent is not required here, so ads may be requested.
package t3;

public class M implements q4.a_2 {
    public final c_2 b;
    public final Object c = new Object();
    public boolean d;
    /** ConsentStatus: 1 = NOT_REQUIRED. */
    private final int consentStatus = 1;

    M(c_2 component) {
        this.b = component;
    }

    /** canRequestAds: true when consent was obtained (3) or is not required (1). */
    @Override
    public boolean a() {
        return consentStatus == 1 || consentStatus == 3;
    }
}
