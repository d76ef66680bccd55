/**
 * Zeroes the color, keeping alpha, wherever x or y is a multiple of 20, giving black grid lines.
 */
class GridFilter extends AdjustableFilter {   
	public int filterRGB(int x, int y, int rgb) { 
	    if ( (x % 20 == 0) || (y % 20 == 0)) return rgb & 0xff000000;
	    
	    return rgb;
	}
}
