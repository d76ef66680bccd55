/**
 * Replaces each pixel's alpha with a value that falls as intensity rises, keeping the color.
 */
class DissolveFilter extends AdjustableFilter {
    public DissolveFilter() {
    	super();
    	canFilterIndexColorModel = true;
        isAdjustable = true;
    }
    
	public int filterRGB(int x, int y, int rgb) {
		// Intensity 0 gives 255, opaque; 50 gives 255 - 128 = 127; 100 gives 0, fully transparent.
		final int a = 255 - (int)Math.round(intensity * 2.55);

        return (a << 24) | (rgb & 0x00ffffff);
	}
}
