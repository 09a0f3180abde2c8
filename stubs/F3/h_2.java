// Stand-in for Play services' TaskCompletionSource (a = the task, b = setResult).
package F3;

public class h_2 {
    public final n_2 a = new n_2();

    public void b(Object result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
