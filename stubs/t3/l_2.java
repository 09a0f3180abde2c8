// Stand-in for UMP's stored consent form data.
package t3;

public class l_2 {
}
