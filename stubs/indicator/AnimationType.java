// Stand-in for AutoImageSlider's IndicatorAnimationType as FB_PageIndicatorActivity names it (unserved library).
package indicator;

public enum AnimationType {
    WORM
}
