/**
 * Passes every pixel through unchanged, for the unfiltered choice.
 */
class VoidFilter extends AdjustableFilter {
    public VoidFilter() {
        canFilterIndexColorModel = true;
    }
    
	public int filterRGB(int x, int y, int rgb) {
        return rgb;
	}
}
