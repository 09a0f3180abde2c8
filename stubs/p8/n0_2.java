// Stand-in for an unidentified library status constant (e) that a dead role of app.core.Dispatcher reads.
package p8;

public class n0_2 {
    public static final n0_2 e = new n0_2();
}
