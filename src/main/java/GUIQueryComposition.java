import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 *The class enables to create secondary queries using different operands.
 */


public class GUIQueryComposition extends JFrame{

	private JPanel contentPaneComp;

	private JPanel jpanelComp;

	private JLabel jLabelComp_1;
	private JLabel jLabelComp_2;

	private JRadioButton JRadioButtonComp_1,JRadioButtonComp_2,JRadioButtonComp_3,JRadioButtonComp_4,JRadioButtonComp_5,JRadioButtonComp_6,JRadioButtonComp_7, JRadioButtonComp_8,JRadioButtonComp_9;
	private ButtonGroup radioGroup1,radioGroup2;

	private JTextField jTextFieldComp_1;

	private JButton jButtonComp_1;
	private JButton jButtonComp_2;
	private JButton jButtonComp_3;
	private JButton jButtonComp_4;

	private TAB7 Tab7secondaryQuery;

	static GUIQueryComposition OneObject = null;

	private static boolean letQueryComposition = true;


	// Construct the query window and make it visible to the user.
	protected GUIQueryComposition() {
		setVisible(true);//Set the frame visible to the user.
	}

	// Return the single instance, creating it if none exists.
	static GUIQueryComposition getOneObject() {
		if (OneObject == null) {
			OneObject = new GUIQueryComposition();			
		}
		return OneObject;
	}

	/**
	 *This method initialize the frame of the window, arrange all the components as we want
	 *and set the properties of the window.
	 *
	 *@param T7 : it is the instance of class TAB7 which is our primary query tab. 
	 **/
	
	public void initializeComponent(TAB7 T7, String tab3secondarySelection) { //Set the instance of class TAB7 as an object of this class.
		Tab7secondaryQuery = T7;
	
		// Get the content pane - all components need to have this as main container.
		contentPaneComp = (JPanel)this.getContentPane();

		//Construct the components. This is the main panel.
		jpanelComp = new JPanel();
		
		jpanelComp.setLayout(null);
		
		//Initialize the labels and the text field.
		jLabelComp_1 = new JLabel(tab3secondarySelection); //The application prints the secondary query choice of the user.
		jLabelComp_2 = new JLabel();

		jTextFieldComp_1 = new JTextField();
		
		//Initialize the radio buttons.
		JRadioButtonComp_1 = new JRadioButton(">", false); 
		JRadioButtonComp_2 = new JRadioButton("<", false);
		JRadioButtonComp_3 = new JRadioButton(">=", false);
		JRadioButtonComp_4 = new JRadioButton("<=", false);
		JRadioButtonComp_5 = new JRadioButton("!=", false);
		JRadioButtonComp_6 = new JRadioButton("=", false);		
		JRadioButtonComp_7 = new JRadioButton("Ή", false);
		JRadioButtonComp_8 = new JRadioButton("ΚΑΙ", false);	
		JRadioButtonComp_9 = new JRadioButton("LIKE", false);	
		
		checkTheTypeName();
		
		//Initialize the buttons.
		jButtonComp_1 = new JButton("ΚΛΕΙΣΕ ΤΟ ΠΑΡΑΘΥΡΟ");		
		jButtonComp_2 = new JButton("ΠΡΟΣΘΕΣΕ ΤΗ ΣΧΕΣΗ ΣΤΟ ΑΙΤΗΜΑ");
		jButtonComp_3 = new JButton("ΠΡΟΣΘΕΣΕ ΤΗ ΣΧΕΣΗ ΣΤΟ ΑΙΤΗΜΑ ΚΑΙ ΤΕΛΟΣ");
		jButtonComp_4 = new JButton("ΕΚΚΑΘΑΡΙΣΗ ΚΟΜΒΙΩΝ");
		
		//Create two button groups. One for the comparison operators and one for the logical operators.
		radioGroup1 = new ButtonGroup();
		radioGroup2 = new ButtonGroup();
		
		//Add the buttons to their corresponding group.
		radioGroup1.add(JRadioButtonComp_1);
		radioGroup1.add(JRadioButtonComp_2);
		radioGroup1.add(JRadioButtonComp_3);
		radioGroup1.add(JRadioButtonComp_4);
		radioGroup1.add(JRadioButtonComp_5);
		radioGroup1.add(JRadioButtonComp_6);
		radioGroup1.add(JRadioButtonComp_9);
		radioGroup2.add(JRadioButtonComp_7);
		radioGroup2.add(JRadioButtonComp_8);		
		
		//Method call whenever the user push button.
		jButtonComp_1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jButtonComp_1_actionPerformed(e);//Calls the method.
			}
		});
		jButtonComp_2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jButtonComp_2_actionPerformed(e);//Calls the method.
			}
		});
		jButtonComp_3.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jButtonComp_3_actionPerformed(e);//Calls the method.
			}
		});
		jButtonComp_4.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jButtonComp_4_actionPerformed(e);//Calls the method.
			}
		});
		

		//Listen for selection changes of the LIKE radio button.
		JRadioButtonComp_9.addItemListener(new RadioButtonHandler());
		
		//Adding components.
		//Add the labels, radio buttons, the text field and the buttons to the jpanel.
		addComponent( jpanelComp, jLabelComp_1,15,15,140,25 );
		addComponent( jpanelComp, jLabelComp_2,130,35,250,25);
		
		addComponent( jpanelComp, JRadioButtonComp_1,15,40,50,22);
		addComponent( jpanelComp, JRadioButtonComp_2,15,60,50,22);
		addComponent( jpanelComp, JRadioButtonComp_3,15,80,50,22);		
		addComponent( jpanelComp, JRadioButtonComp_4,65,40,50,22);
		addComponent( jpanelComp, JRadioButtonComp_5,65,60,50,22);
		addComponent( jpanelComp, JRadioButtonComp_6,65,80,50,22);
		addComponent( jpanelComp, JRadioButtonComp_9,65,100,50,22);
		
		addComponent( jpanelComp, jTextFieldComp_1,130,60,205,22);
		
		addComponent( jpanelComp, JRadioButtonComp_7,360,50,50,22);
		addComponent( jpanelComp, JRadioButtonComp_8,360,70,50,22);
		addComponent( jpanelComp, jButtonComp_1,225,230,150,30);
		
		addComponent( jpanelComp, jButtonComp_2,20,140,200,30);
		addComponent( jpanelComp, jButtonComp_3,310,140,260,30);
		addComponent( jpanelComp, jButtonComp_4,420,55,150,30);
		
		//General Properties of the window.
		int width = 600,height = 300;//The size of this window in pixels.

		//Set null the layout manager.
		contentPaneComp.setLayout(null);
				
		//Add the main panel to the contentPane, first panel of the window.
		addComponent( contentPaneComp, jpanelComp,0,0,width,height);
		
		contentPaneComp.isShowing();
		
		//Set the window's title
		this.setTitle("ΣΥΝΘΕΣΗ ΑΙΤΗΜΑΤΟΣ");
		//Set its position on the screen.
		this.setLocation( new Point(100,300) );

		//Set the size of the whole window.
		this.setSize ( new Dimension(width,height) );

		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);		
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

	/**
	 * Inner class that shows a hint when the LIKE radio button is selected and clears the input when it is deselected.
	 */

	private class RadioButtonHandler implements ItemListener {

		public void itemStateChanged ( ItemEvent event )
		{
			if(event.getStateChange() == ItemEvent.SELECTED){
				jLabelComp_2.setText("ΥΠΟΔΕΙΞΗ: '"+ "πρώτο"+ " γράμμα%" +"τελευταίο γράμμα" + "'");
			}else{
				jTextFieldComp_1.setText("");
				jLabelComp_2.setText("");
			}
		}
	}

	/**
	 * Used while the user presses the close button; clears the secondary query and closes the window.
	 */
	private void jButtonComp_1_actionPerformed ( ActionEvent e )
	{
		Tab7secondaryQuery.clearSecondaryQuery("");
		closeWindow();
	}	

	/**
	 * Used while the user inserts the values he wants using comparator and logical node options.
	 */
	private void jButtonComp_2_actionPerformed ( ActionEvent e ) 
	{		
		if(radioGroup2.getSelection() != null && radioGroup1.getSelection() != null){
			if(!jTextFieldComp_1.getText().isEmpty()){				
				String radioSelected = getRadioButtonSelected1();
				// quotes and backslashes are doubled, so the value stays one SQL string
				String tempQuery2 = radioSelected + "'" + jTextFieldComp_1.getText().replace("\\", "\\\\").replace("'", "''")
						+ "'" + getRadioButtonSelected2();
				if(checkJtextFieldComp_1()){
					Tab7secondaryQuery.setSecondaryQuery(tempQuery2);			
					closeWindow();
				}
			}else{
				JOptionPane.showMessageDialog(null, "Δεν έχετε συμπληρώσει το κελί", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
			}
		}else{
			JOptionPane.showMessageDialog(null, "Πρέπει να επιλέξετε ένα από τα έξη αριστερά και ένα από τα δυο δεξιά κομβία επιλογής", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
		}

	}

	/**
	 * Used while the user inserts the values he wants using comparator option.
	 */
	private void jButtonComp_3_actionPerformed ( ActionEvent e ) {
		if(radioGroup1.getSelection() != null){
			if(!jTextFieldComp_1.getText().isEmpty()){
				String radioSelected = getRadioButtonSelected1();
				String tempQuery2 = radioSelected + "'" + jTextFieldComp_1.getText().replace("\\", "\\\\").replace("'", "''") + "'";
				if(checkJtextFieldComp_1()){
					Tab7secondaryQuery.setSecondaryQuery(tempQuery2);
					letQueryComposition = false;
					closeWindow();
				}
			}else{
				JOptionPane.showMessageDialog(null, "Δεν έχετε συμπληρώσει το κελί", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
			}
		}else{
			JOptionPane.showMessageDialog(null, "Πρέπει να επιλέξετε ένα από τα έξη αριστερά κομβία επιλογής", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * Used while the user presses the clear button.
	 */
	private void jButtonComp_4_actionPerformed ( ActionEvent e )
	{
		radioGroup1.clearSelection();
		radioGroup2.clearSelection();		
	}

	/**
	 * @return - the selected comparison operator, or null if none is selected.
	 */
	public String getRadioButtonSelected1() {
		String selectedRadioButton = null; // the radio button selected initially will be null
		if (JRadioButtonComp_1.isSelected())
			selectedRadioButton = ">";
		else if (JRadioButtonComp_2.isSelected())
			selectedRadioButton = "<";
		else if (JRadioButtonComp_3.isSelected())
			selectedRadioButton = ">=";
		else if (JRadioButtonComp_4.isSelected())
			selectedRadioButton = "<=";
		else if (JRadioButtonComp_5.isSelected())
			selectedRadioButton = "!=";
		else if (JRadioButtonComp_6.isSelected())
			selectedRadioButton = "=";
		else if (JRadioButtonComp_9.isSelected())
			selectedRadioButton = " LIKE ";
		return selectedRadioButton;
	}
	/**
	 * @return - the selected logical operator, or null if none is selected.
	 */
	public String getRadioButtonSelected2() {
		String selectedRadioButton = null; // the radio button selected initially will be null
		if (JRadioButtonComp_7.isSelected())
			selectedRadioButton = " OR ";
		else if (JRadioButtonComp_8.isSelected())
			selectedRadioButton = " AND ";
		return selectedRadioButton;
	}
	
	/**
	 * Used while the user first opens the query's composition window to check the type attribute and find what kind of values does it have.
	 */
	public void checkTheTypeName()
	{
		String typeName = Tab7secondaryQuery.getTypeName();
		
		if(typeName == "VARCHAR"){
			JRadioButtonComp_1.setEnabled(false);
			JRadioButtonComp_2.setEnabled(false);			
			JRadioButtonComp_3.setEnabled(false);
			JRadioButtonComp_4.setEnabled(false);
		}else if(typeName == "DATETIME"){
			jLabelComp_2.setText("ΥΠΟΔΕΙΞΗ ΗΜΕΡΟΜΗΝΙΑΣ: (ΧΧΧΧ-ΜΜ-ΗΗ)");
		}else{
			JRadioButtonComp_9.setEnabled(false);
		}
	}
	
	/**
	 * Used while the user first inserts a value into the textfield to check if he pressed right letters/numbers in relation to the attribute's type.
	 */
	public boolean checkJtextFieldComp_1()
	{
		String typeName = Tab7secondaryQuery.getTypeName();
		int counter =0;
		for (int j = 0; j<jTextFieldComp_1.getText().length(); j++)
			if (Character.isDigit(jTextFieldComp_1.getText().charAt(j))){
				counter++;				
			}

		if (typeName == "VARCHAR" || counter == jTextFieldComp_1.getText().length() || typeName == "DATETIME"){
			return true;
		}else{
			JOptionPane.showMessageDialog(null, "Το κελί τώρα δέχεται μόνο αριθμητικούς χαρακτήρες", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
		}

		return false;
	}

	/**
	 * @param letQueryComposition whether composing the secondary query is allowed.
	 */
	public static void setLetQueryComposition(boolean letQueryComposition) {
		GUIQueryComposition.letQueryComposition = letQueryComposition;
	}

	/**
	 * @return whether composing the secondary query is allowed; false once it has been finished.
	 */
	public static boolean isLetQueryComposition() {
		return letQueryComposition;
	}

	/**
	 * Method that closes the GUIQueryComposition window.
	 */
	public void closeWindow() {
		OneObject = null;
		dispose();
		setVisible(false);		
	}


}
