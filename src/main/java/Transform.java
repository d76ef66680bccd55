import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.FilteredImageSource;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Cette classe illustre la possibilite d'appliquer differents filtres
 * a une image. Le filtre de decoloration eclaircit les composantes
 * couleur, le filtre de transparence agit sur la transparence des pixels
 * et le filtre noir et blanc remplace chaque pixel par la moyenne de
 * ses composantes couleur.
 */

class Transform extends JFrame {
	ImagePane imagePane;
	Image background, original, image;
	AdjustableFilter filter;
	JSlider slider;

	public Transform() {
		setTitle("Application de différents filtres à une image");
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		Container c = getContentPane();

		// Les images sont chargees a l'aide de la methode getImage
		// de la classe Toolkit
		background = getImage("images/swing.png");
		original = getImage("images/9personnes.jpg");

		String labels[] = {"Sans filtre", "Noir et Blanc", "Inversion", "Décoloration", "Transparence", "Échange rouge/bleu", "Grille"};
        // The order must match labels, because the combo box index picks the filter directly.
        AdjustableFilter[] filters = {new VoidFilter(), new BlackAndWhiteFilter(), new NegativeFilter(), new BleachFilter(), new DissolveFilter(), new RedBlueSwapFilter(), new GridFilter()};
        final JComboBox comboFilter = new JComboBox(labels);
		comboFilter.setBorder(BorderFactory.createTitledBorder("Filtre"));
		comboFilter.setSelectedIndex(0);
		// Must be set before the first updateView, which reads filter straight away.
		filter = filters[0];
		c.add(comboFilter,BorderLayout.WEST);

		comboFilter.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent evt) {
		        filter = filters[comboFilter.getSelectedIndex()];
		        updateView();
		    }
		});
		
		slider = new JSlider(0, 100);
        slider.setBorder(BorderFactory.createTitledBorder("Intensité"));
        slider.setMajorTickSpacing(50);
        slider.setPaintTicks(true);
        slider.setPaintLabels(true);
		slider.addChangeListener(new ChangeListener() {
		    public void stateChanged(ChangeEvent evt){
		        // Refilter only once the drag ends, not at every intermediate value.
		        if (!slider.getValueIsAdjusting())
		            updateView();
		    }
		});
		
		c.add(slider, BorderLayout.EAST);
		// Created before setValue, because its change event calls updateView, which repaints this
		// pane.
		imagePane = new ImagePane(this);
		c.add(imagePane, BorderLayout.SOUTH);
		slider.setValue(0);
		updateView();
	}

	void updateView() {
	    // Non-adjustable filters disable the slider and keep their own intensity.
	    slider.setEnabled(filter.isAdjustable());
		if (filter.isAdjustable())
			filter.setIntensity(slider.getValue());

        // The filtered image is produced asynchronously. The tracker blocks until it is complete,
        // so repaint shows it whole.
        image = createImage(new FilteredImageSource(original.getSource(), filter));
        
	    MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(image, 0);
		try {
		    tracker.waitForID(0);
		} catch (InterruptedException ex) {}

		imagePane.repaint();
	}

	Image getImage(String filename) {
		// The path is resolved relative to the Transform class.
		return Toolkit.getDefaultToolkit().getImage(Transform.class.getResource(filename));
	}

	public static void main(String[] args) {
		Transform frame = new Transform();
		frame.pack();
		frame.setVisible(true);
	}

	static class ImagePane extends JPanel {
	    private final Transform owner;
	    
	    ImagePane(Transform owner) {
	        super();
	        this.owner = owner;
	        setPreferredSize(new Dimension(377, 517));
	    }
	    
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			// The background is drawn first so that it shows through pixels made transparent by
			// the dissolve filter.
			g.drawImage(owner.background, 38, 108, this);
	
			// L'image affichee ci-dessous a ete creee a partir d'un
			// ImageProducer (FilteredImageSource) par la methode createImage.
			g.drawImage(owner.image, 0, 0, this);
		}
	}
}
