// Stand-in for AutoImageSlider's IndicatorAnimationType (unserved library).
package Z7;

public enum f_2 {
    WORM
}
