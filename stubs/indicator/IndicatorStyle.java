// Stand-in for AutoImageSlider's IndicatorAnimationType as Twitter_PageIndicatorActivity names it (unserved library).
package indicator;

public enum IndicatorStyle {
    WORM
}
