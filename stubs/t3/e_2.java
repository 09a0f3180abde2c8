// Stand-in for UMP's internal form-loading helper held by the component.
package t3;

public class e_2 {
}
