/**
 * Brightens each pixel by scaling its color channels by 1/(1 - intensity/100), capping each at 255
 * and keeping alpha.
 */
class BleachFilter extends AdjustableFilter {
    public BleachFilter() {
    	super();
    	canFilterIndexColorModel = true;
        isAdjustable = true;
    }
    
	public int filterRGB(int x, int y, int rgb) {
	    // Intensity 50 gives k = 2, so a channel of 100 becomes 200 and one of 200 caps at 255.
	    final double k = 1/(1-intensity/100.);
		final int a = rgb & 0xff000000;
		final int r = Math.min((int)(((rgb & 0x00ff0000) >> 16) * k), 255);
        final int g = Math.min((int)(((rgb & 0x0000ff00) >> 8) * k), 255);
        final int b = Math.min((int)((rgb & 0x000000ff) * k), 255);
        
        return a | (r << 16) | (g << 8) | b; 
	}
}
