// Stand-in for Firestore's ListenOptions (a = include document metadata changes, b = include query metadata changes, c = wait for sync when online).
package B1;

public class k {
    public boolean a;
    public boolean b;
    public boolean c;
}
