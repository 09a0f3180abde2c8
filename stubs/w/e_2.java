// Stand-in for R8's enum comparison helper that Firestore's query check uses (a = same constant).
package w;

public class e_2 {
    public static boolean a(int first, int second) {
        return first == second;
    }
}
