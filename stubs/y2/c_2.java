// Stand-in for datatransport's SynchronizationGuard under its R8 name.
package y2;

public interface c_2 {
}
