/*
 * Drives a live Transform frame through each filter choice and checks the shown image pixel by
 * pixel against the original. A fresh frame is built, packed and shown before every test and
 * disposed after, so no filter or slider state carries between tests. Each test picks a filter by
 * selecting its label in the combo box and, where the filter takes one, moves the slider. It then
 * calls assertFiltered, which grabs both images as ARGB arrays and compares each pixel with the
 * expected rule.
 */
import static org.junit.Assert.*;

import java.awt.Image;
import java.awt.image.PixelGrabber;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job through a real Transform, built as main builds it (needs a display, such as Xvfb).
 */
public class TransformTest {
	/**
	 * Expected value of one output pixel, given its coordinates and its original ARGB value; only
	 * the grid rule uses x and y.
	 */
	interface Rule {
		int apply(int x, int y, int rgb);
	}

	/** Décoloration at 50: each channel doubles and clips at 255. */
	static final Rule DOUBLED = (x, y, p) -> (p & 0xff000000) | (Math.min(2 * channel(p, 16), 255) << 16)
			| (Math.min(2 * channel(p, 8), 255) << 8) | Math.min(2 * channel(p, 0), 255);

	Transform frame;

	@Before
	public void start() {
		frame = new Transform();
		frame.pack();
		frame.setVisible(true);
	}

	@After
	public void stop() {
		frame.dispose();
	}

	JComboBox combo() {
		// Relies on the combo box being the first component of the content pane; any other order
		// breaks this cast.
		return (JComboBox) frame.getContentPane().getComponent(0);
	}

	void choose(String label) {
		combo().setSelectedItem(label);
	}

	static int[] pixels(Image image) throws InterruptedException {
		// Width and height of -1 grab the whole image, and true converts it to default ARGB ints,
		// so channels read the same whatever the source model.
		PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
		assertTrue(grabber.grabPixels());
		return (int[]) grabber.getPixels();
	}

	static int channel(int rgb, int shift) {
		return (rgb >> shift) & 0xff;
	}

	/** Every pixel of the shown image is the rule applied to the same pixel of the original. */
	void assertFiltered(Rule rule) throws InterruptedException {
		final int[] original = pixels(frame.original), image = pixels(frame.image);
		final int width = frame.original.getWidth(null);
		assertEquals(original.length, image.length);
		// Index i maps to x = i % width and y = i / width; with width 100, index 250 is (50, 2).
		for (int i = 0; i < original.length; i++)
			assertEquals("pixel " + i, rule.apply(i % width, i / width, original[i]), image[i]);
	}

	@Test
	public void startsWithoutFilterAndTheSliderDisabled() throws InterruptedException {
		assertEquals("Sans filtre", combo().getSelectedItem());
		assertFiltered((x, y, p) -> p);
		assertFalse(frame.slider.isEnabled());
	}

	@Test
	public void blackAndWhiteTakesTheTruncatingMean() throws InterruptedException {
		choose("Noir et Blanc");
		assertFiltered((x, y, p) -> {
			int m = (channel(p, 16) + channel(p, 8) + channel(p, 0)) / 3;
			return (p & 0xff000000) | (m << 16) | (m << 8) | m;
		});
	}

	@Test
	public void inversionTurnsEachChannelInto255MinusItself() throws InterruptedException {
		choose("Inversion");
		assertFiltered((x, y, p) -> (p & 0xff000000) | (~p & 0x00ffffff));
	}

	@Test
	public void bleachMultipliesByTheIntensityGainAndClips() throws InterruptedException {
		choose("Décoloration");
		assertTrue(frame.slider.isEnabled());
		assertFiltered((x, y, p) -> p);
		frame.slider.setValue(50);
		assertFiltered(DOUBLED);
	}

	@Test
	public void transparenceSetsAlphaFromTheIntensity() throws InterruptedException {
		choose("Transparence");
		// Pairs of slider value and expected alpha: a higher intensity gives a lower alpha, and 50
		// gives 128.
		int[][] alphaAt = {{0, 255}, {50, 128}, {100, 0}};
		for (int[] pair : alphaAt) {
			frame.slider.setValue(pair[0]);
			assertFiltered((x, y, p) -> (pair[1] << 24) | (p & 0x00ffffff));
		}
	}

	@Test
	public void redBlueSwapKeepsAlphaAndGreen() throws InterruptedException {
		choose("Échange rouge/bleu");
		assertFiltered((x, y, p) -> (p & 0xff00ff00) | (channel(p, 0) << 16) | channel(p, 16));
	}

	@Test
	public void gridBlackensEveryTwentiethRowAndColumn() throws InterruptedException {
		choose("Grille");
		assertFiltered((x, y, p) -> x % 20 == 0 || y % 20 == 0 ? p & 0xff000000 : p);
	}

	@Test
	public void sliderRefiltersOnceAdjustingEndsAndIsDisabledForFixedFilters() throws InterruptedException {
		choose("Décoloration");
		Image before = frame.image;
		// While the value is adjusting the image must stay the same object; refiltering happens
		// only once adjusting turns false.
		frame.slider.setValueIsAdjusting(true);
		frame.slider.setValue(50);
		assertSame(before, frame.image);
		frame.slider.setValueIsAdjusting(false);
		assertNotSame(before, frame.image);
		assertFiltered(DOUBLED);
		choose("Inversion");
		assertFalse(frame.slider.isEnabled());
	}
}
