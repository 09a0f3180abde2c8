// Stand-in for UMP's ConsentForm: there is no form to load, so loading reports a form error.
package t3;

public class j_2 {
    /** load(onSuccess, onFailure) */
    public void a(Object successCallback, e3.x_2 failureCallback) {
        failureCallback.g(new L_2(3, "No available form can be built.").a());
    }
}
