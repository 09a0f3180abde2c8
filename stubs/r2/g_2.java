// Stand-in for datatransport's TransportBackend under its R8 name.
package r2;

public interface g_2 {
}
