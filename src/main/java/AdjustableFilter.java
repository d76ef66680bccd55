/*
 * Base for the pixel filters; Transform copies the slider value into intensity only when
 * isAdjustable is true.
 */
import java.awt.image.RGBImageFilter;

abstract class AdjustableFilter extends RGBImageFilter {
    protected boolean isAdjustable = false;
    protected int intensity = 0;

    boolean isAdjustable() {
        return this.isAdjustable;
    }

    void setIntensity(int t) {
        intensity = t;
    }
}
