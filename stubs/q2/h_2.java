// Stand-in for datatransport's EventInternal under its R8 name.
package q2;

public class h_2 {
}
