// Stand-in for datatransport's TransportContext under its R8 name (a = backend name).
package q2;

public class i_2 {
    public String a;
}
