import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 *The class creates the main output window with all the tabs.
 */


public class GUI extends JFrame{

	//Variable declaration.

	private JTabbedPane jTabbedPane1;

	private JPanel contentPane;


	/**
	 * Construct the main window and make it visible to the user.
	 */
	public GUI() {
		initializeComponent();   //Initialize all the widgets.
		setVisible(true);        //Set the frame visible to the user.
	}


	/**
	 * Start the program.
	 */
	public static void main(String[] args) {
		new GUI();
	}


	/**
	 *This method initialize the frame of the window, arrange all the components (tabs) as we want
	 *and set the properties of the window.
	 */
	private void initializeComponent() {

		//Construct the components
		jTabbedPane1 = new JTabbedPane();
		//Get the content pane - all components need to have this as main container
		contentPane = (JPanel)this.getContentPane();

		//Initialize all tabs
		JTabbedPane tabPane = jTabbedPane1;
		TAB1 T1 = new TAB1();
		T1.initializeComponent1(tabPane);
		TAB2 T2 = new TAB2();
		T2.initializeComponent2(tabPane);
		TAB3 T3 = new TAB3();
		T3.initializeComponent3(tabPane);
		TAB4 T4 = new TAB4();
		T4.initializeComponent4(tabPane);
		TAB5 T5 = new TAB5();
		T5.initializeComponent5(tabPane);
		TAB6 T6 = new TAB6();
		T6.initializeComponent6(tabPane);
		TAB7 T7 = new TAB7();
		T7.initializeComponent7(tabPane);
		
		// Set component's properties

		int width = 1005,height = 730;//The size of this window in pixels.

		//Set null the layout manager.
		contentPane.setLayout(null);
		//Adding components.
		//Add the tabs to the contentPane.
		addComponent( contentPane, jTabbedPane1,0,0,width,height);


		//General Properties of the window.

		//Set the window's title
		this.setTitle("PRODUCT MANAGER");

		//Set the size of the whole window.
		//Get the screen size.
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		//Center align the window.
		int w = ((int)dim.getWidth()-width)/2; //Find the appropriate width.
		int h = ((int)dim.getHeight()-height)/2; //Find the appropriate height.
		//Set its position to the center of the screen.
		this.setLocation( new Point(w,h-15) );
		this.setSize ( new Dimension(width,height) );

		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
	}


	/**
	 * Add components to the main JPanel.
	 *
	 *@param container : the main JPanel, the container.
	 *@param c : the component to be added to the main panel.
	 *@param x : the x-axis position.
	 *@param y : the y-axis position.
	 *@param width : the width in pixels.
	 *@param height : the height in pixels.
	 **/

	private void addComponent( Container container, Component c, int x, int y, int width, int height ) {//Params.
		c.setBounds( x,y,width,height );
		container.add( c );
	}

}
