/**
 * Exchanges the red and blue channels of each pixel.
 */
class RedBlueSwapFilter extends AdjustableFilter {
    public RedBlueSwapFilter() {
    	canFilterIndexColorModel = true;
    }
    
	public int filterRGB(int x, int y, int rgb) {
	    final int r = rgb & 0x00ff0000;
	    final int b = rgb & 0x000000ff;
	    
	    // The mask keeps alpha and green; red moves to the low byte and blue to bits 16-23.
	    return (rgb & 0xff00ff00) | (r >> 16) | (b << 16);
	}
}
