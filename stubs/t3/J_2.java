// Stand-in for UMP's consent form provider type.
package t3;

public class J_2 {
}
