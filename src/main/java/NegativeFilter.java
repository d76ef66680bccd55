/**
 * Inverts each color channel to 255 minus its value, keeping alpha.
 */
class NegativeFilter extends AdjustableFilter {
    public NegativeFilter() {
    	super();
    	canFilterIndexColorModel = true;
    }

	public int filterRGB(int x, int y, int rgb) {
	    final int a = rgb & 0xff000000;
		// For example, red 200 becomes 55, and 0 becomes 255.
		final int r = 255 - ((rgb & 0x00ff0000) >> 16);
        final int g = 255 - ((rgb & 0x0000ff00) >> 8);
        final int b = 255 - (rgb & 0x000000ff);
        
        return a | (r << 16) | (g << 8) | b; 
	}
}
