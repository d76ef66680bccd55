/**
 * Turns each pixel gray by setting red, green and blue to their integer mean, keeping alpha.
 */
class BlackAndWhiteFilter extends AdjustableFilter {
	public BlackAndWhiteFilter() {
    	super();
    	canFilterIndexColorModel = true;
    }

	public int filterRGB(int x, int y, int rgb) {
		final int a = rgb & 0xff000000;
		// For example, (200, 100, 30) gives 330 / 3 = 110.
		int average = (((rgb & 0x00ff0000) >> 16) + ((rgb & 0x0000ff00) >> 8) + (rgb & 0x000000ff)) / 3;

        return a | (average << 16) | (average << 8) | average; 
	}
}
