// Stand-in for datatransport's BackendRegistry under its R8 name (a = get a backend by name; none are registered).
package r2;

public class a_2 {
    public g_2 a(String backendName) {
        return null;
    }
}
