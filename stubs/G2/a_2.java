// Stand-in for AdMob's InitializationStatus.
package G2;

public interface a_2 {
}
