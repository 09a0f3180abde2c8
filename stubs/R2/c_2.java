// Stand-in for AdMob's NativeAd (a = destroy, b = body, c = call to action, d = headline).
package R2;

public abstract class c_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();
}
