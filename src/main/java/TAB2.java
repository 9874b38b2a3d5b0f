/*
 * Builds the supplier tab of a Swing form and handles its four actions against a database through
 * DataBaseCommunication. initializeComponent2 must run first: it creates every widget, adds the
 * panel as a tab of the given pane, places the widgets by absolute position and wires each
 * listener to its handler. Enter in the ID field loads one supplier into the fields. The insert
 * button checks for empty fields, a duplicate ID and the AFM length before it runs an SQL insert.
 * Other handlers list the supplier's products or clear the form, and resetJpanel2 is shared by the
 * clear button and the failed lookup.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class TAB2  extends JFrame{
	
	// TAB2 VARIABLES DECLARATIONS
	private  JLabel jLabel2_1;
	private  JLabel jLabel2_2;
	private  JLabel jLabel2_3;
	private  JLabel jLabel2_4;
	private  JLabel jLabel2_5;
	private  JLabel jLabel2_6;
	private  JLabel jLabel2_7;
	private  JLabel jLabel2_8;
	private  JLabel jLabel2_9;
	private  JLabel jLabel2_10;
	private  JLabel jLabel2_11;
	private  JTextField jTextField2_1;
	private  JTextField jTextField2_2;
	private  JTextField jTextField2_3;
	private  JTextField jTextField2_4;
	private  JTextField jTextField2_5;
	private  JTextField jTextField2_6;
	private  JTextField jTextField2_7;
	private  JTextField jTextField2_8;
	private  JTextArea jTextArea2_1;
	private  JTextArea jTextArea2_2;
	private  JButton jButton2_1;
	private  JButton jButton2_2;
	private  JButton jButton2_3;
	/**
	 * Unlike the other widgets, both scroll panes exist from construction, and
	 * initializeComponent2 later puts a text area inside each one.
	 */
	private  JScrollPane scrollArea2_1 = new JScrollPane();
	private  JScrollPane scrollArea2_2 = new JScrollPane();
	private  JPanel jPanel2;
	
	/**
	 * Every widget field stays null until this runs, so any handler called before it would fail on
	 * the first field it reads.
	 */
	public void initializeComponent2 (JTabbedPane jTabbedPane1) {
		
		//TAB2 MAIN COMPONENTS DEFINITION
		jLabel2_1 = new JLabel("ΚΩΔΙΚΟΣ ΠΡΟΜΗΘΕΥΤΗ");
		jLabel2_2 = new JLabel("ΟΝΟΜΑ ΕΤΑΙΡΕΙΑΣ");
		jLabel2_3 = new JLabel("ΟΝΟΜΑ ΠΡΟΜΗΘΕΥΤΗ");
		jLabel2_4 = new JLabel("ΕΠΙΘΕΤΟ ΠΡΟΜΗΘΕΥΤΗ");
		jLabel2_5 = new JLabel("ΟΝΟΜΑ ΠΑΤΕΡΑ");
		jLabel2_6 = new JLabel("Α.Φ.Μ.");
		jLabel2_7 = new JLabel("Δ.Ο.Υ.");
		jLabel2_8 = new JLabel("ΔΙΕΥΘΥΝΣΗ");
		jLabel2_9 = new JLabel("ΑΡΙΘΜΟΣ ΤΗΛΕΦΩΝΟΥ");
		jLabel2_10 = new JLabel("ΤΑ ΠΡΟΪΟΝΤΑ ΤΟΥ ΠΡΟΜΗΘΕΥΤΗ:");
		jLabel2_11 = new JLabel();
		jTextField2_1 = new JTextField();
		jTextField2_2 = new JTextField();
		jTextField2_3 = new JTextField();
		jTextField2_4 = new JTextField();
		jTextField2_5 = new JTextField();
		jTextField2_6 = new JTextField();
		jTextField2_7 = new JTextField();
		jTextField2_8 = new JTextField();
		jTextArea2_1 = new JTextArea();
		jTextArea2_2 = new JTextArea();
		jButton2_1 = new JButton("ΕΙΣΑΓΩΓΗ ΠΡΟΜΗΘΕΥΤΗ");
		jButton2_2 = new JButton("ΕΚΚΑΘΑΡΙΣΗ ΦΟΡΜΑΣ");
		jButton2_3 = new JButton("ΑΝΑΖΗΤΗΣΗ ΠΡΟΪΟΝΤΩΝ");
		jPanel2 = new JPanel();

		jTabbedPane1.addTab("2.ΕΙΣΑΓΩΓΗ/ΑΝΑΖΗΤΗΣΗ ΠΡΟΜΗΘΕΥΤΗ", jPanel2);
		
		//SETTING AS DEFAULT THE TEXT SIZE 
		jTextArea2_1.setFont(new Font("Tahoma", Font.PLAIN, 11));
		jTextArea2_2.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jLabel2_10.setFont(new Font("Tahoma", Font.PLAIN, 14));
		
		scrollArea2_1.setViewportView(jTextArea2_1);
		scrollArea2_1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollArea2_2.setViewportView(jTextArea2_2);
		scrollArea2_2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		
		// A JTextField fires an action event when Enter is pressed, so typing an ID and pressing
		// Enter starts the lookup.
		jTextField2_1.addActionListener(new ActionListener() {
	         public void actionPerformed(ActionEvent e) {
	            jTextField2_1_actionPerformed(e);
	         }
	});
		jButton2_1.addActionListener(new ActionListener() {
	         public void actionPerformed(ActionEvent e) {
	            jButton2_1_actionPerformed(e);
	         }
	});
		jButton2_2.addActionListener(new ActionListener() {
	         public void actionPerformed(ActionEvent e) {
	            jButton2_2_actionPerformed(e);
	         }
	});
		jButton2_3.addActionListener(new ActionListener() {
	         public void actionPerformed(ActionEvent e) {
	            jButton2_3_actionPerformed(e);
	         }
	});
		
		// The null layout turns off automatic placement, so every component gets an explicit
		// rectangle from addComponent. Rows are 35 px apart from y=55, labels sit at x=15 and
		// inputs at x=150. The address area is 80 px tall, so the phone row drops to y=395.
		jPanel2.setLayout(null);
		addComponent(jPanel2, jLabel2_1, 15, 55, 130, 25);
		addComponent(jPanel2, jLabel2_2, 15, 90, 130, 25);
		addComponent(jPanel2, jLabel2_3, 15, 125, 130, 25);
		addComponent(jPanel2, jLabel2_4, 15, 160, 130, 25);
		addComponent(jPanel2, jLabel2_5, 15, 195, 130, 25);
		addComponent(jPanel2, jLabel2_6, 15, 230, 130, 25);
		addComponent(jPanel2, jLabel2_7, 15, 265, 130, 25);
		addComponent(jPanel2, jLabel2_8, 15, 300, 130, 25);
		addComponent(jPanel2, jLabel2_9, 15, 395, 130, 25);
		addComponent(jPanel2, jLabel2_10, 450, 10, 300, 25);
		addComponent(jPanel2, jLabel2_11, 450, 30, 400, 25);
		addComponent(jPanel2, jTextField2_1, 150, 55, 160, 22);
		addComponent(jPanel2, jTextField2_2, 150, 90, 160, 22);
		addComponent(jPanel2, jTextField2_3, 150, 125, 160, 22);
		addComponent(jPanel2, jTextField2_4, 150, 160, 160, 22);
		addComponent(jPanel2, jTextField2_5, 150, 195, 160, 22);
		addComponent(jPanel2, jTextField2_6, 150, 230, 160, 22);
		addComponent(jPanel2, jTextField2_7, 150, 265, 160, 22);
		addComponent(jPanel2, scrollArea2_1, 150, 300, 200, 80);
		addComponent(jPanel2, jTextField2_8, 150, 395, 97, 22);
		addComponent(jPanel2, scrollArea2_2, 450, 55, 300, 300);
		addComponent(jPanel2, jButton2_1, 60, 480, 170, 30);
		addComponent(jPanel2, jButton2_2, 252, 480, 150, 30);
		addComponent(jPanel2, jButton2_3, 518, 380, 170, 30);
	}
	//FUNCTION TO ADD COMPONENTS 
	private void addComponent(Container container, Component c, int x, int y, int width, int height) {
		// Under a null layout a component without bounds has zero size and would not show, so the
		// bounds are set before the add.
		c.setBounds(x, y, width, height);
		container.add(c);
	}
	//ESCAPES SINGLE QUOTES FOR USE INSIDE AN SQL STRING LITERAL
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside one quoted SQL literal, e.g. O'Neil
		// becomes O''Neil.
		return value.replace("'", "''");
	}
	//FUNCTIONS TAB2
	private void jTextField2_1_actionPerformed(ActionEvent e){
		//READS FROM DATABASE THE INFORMATION ABOUT AN available SUPPLIER
		String supplierID = "" , companyName = "" , fname = "" , lname = "" , fathname = "" , AFM = "" , DOY= "" , address = "";
		// All locals start as "" so an empty ID or an empty result set leaves supplierID empty,
		// and the code below treats that as not found.
		String phone = "";
		try {
			ResultSet supplierRS = null;
			DataBaseCommunication DB = new DataBaseCommunication();
			// With an empty ID field supplierRS stays null and the loop is skipped, which leads
			// straight to the not-found message and a reset.
			if (!jTextField2_1.getText().isEmpty()) {
				//Read the supplier with the given ID
				 supplierRS = DB.readSuppliers(jTextField2_1.getText());
			// If several rows come back, each one overwrites the locals, so the last row is the
			// one shown.
			while (supplierRS.next())
			{	
				supplierID = supplierRS.getString("SUPPLIER_ID");
				companyName = supplierRS.getString("COMPANY_NAME");
				fname = supplierRS.getString("FNAME");
				lname = supplierRS.getString("LNAME");
				fathname = supplierRS.getString("FATHNAME");
				AFM = supplierRS.getString("AFM");
				DOY = supplierRS.getString("DOY");
				address = supplierRS.getString("ADDRESS");
				phone = supplierRS.getString("PHONE_NUM");
			  }
			}
			//Filling up the Text Fields with the values fetched from the various columns 
			if(!supplierID.isEmpty()) {
			jTextField2_1.setText(supplierID);
			jTextField2_2.setText(companyName); 
			jTextField2_3.setText(fname); 
			jTextField2_4.setText(lname); 
			jTextField2_5.setText(fathname); 
			jTextField2_6.setText(AFM); 
			jTextField2_7.setText(DOY); 
			jTextArea2_1.setText(address); 
			jTextField2_8.setText(phone); 
			}else {
			JOptionPane.showMessageDialog(null ,"Δεν υπάρχει προμηθευτής με ΚΩΔΙΚΟ: ' " + jTextField2_1.getText() + " '" , "ΕΝΗΜΕΡΩΣΗ!" , JOptionPane.INFORMATION_MESSAGE);
			// The reset also clears the typed ID, the product list and the company label, after
			// the ID has been quoted in the dialog.
			resetJpanel2(); }
		    }	catch (Exception ex) // TODO : NEED BETTER MESSAGE FOR USER IN CASE OF FAIL
		    {
				// Any exception, including an SQL failure, is only printed to standard output, and
				// the form is left as it was.
				System.out.println("Failed loading L&F: ");
		        System.out.println(ex);
		    }
	}
	/**
	 * The steps run in order: empty-field check, database lookup of the typed ID, duplicate check,
	 * AFM length check and then the insert. Each failed step stops the chain with its own dialog,
	 * except a failed lookup, which is only printed.
	 */
	private void jButton2_1_actionPerformed(ActionEvent e){
		//INSERT NEW SUPPLIER IF NOT CREATE A MESSAGE
		if (checkBlanksTAB2()) {
		String supplierIDRS = null;
 		DataBaseCommunication DB = new DataBaseCommunication();
		String supplier_id = jTextField2_1.getText() ;
		String company_name = jTextField2_2.getText();
		String fname = jTextField2_3.getText();
		String lname = jTextField2_4.getText();
		String fathname = jTextField2_5.getText();
		String afm = jTextField2_6.getText();
		String doy = jTextField2_7.getText();
		String address = jTextArea2_1.getText();
		String phone = jTextField2_8.getText();
		try {
			ResultSet supplierRS = null;
			// Read the supplier with the given ID
			 supplierRS = DB.readSuppliers(jTextField2_1.getText());
		// Only the ID column is kept; the loop leaves supplierIDRS null when no row matches.
		while (supplierRS.next())
		{	
			supplierIDRS = supplierRS.getString("SUPPLIER_ID");
		}
		}  
	    catch (Exception ex) // TODO : NEED BETTER MESSAGE FOR USER IN CASE OF FAIL
	    {
			System.out.println("Failed loading L&F: ");
	        System.out.println(ex);
	    } 
		// A null becomes " " so that the equals call below cannot throw; with no match the
		// comparison then fails and the insert path is taken.
		if (supplierIDRS == null) {supplierIDRS = " ";}
			// Compares the text exactly, so a stored ID that differs only in case or spaces counts
			// as a different supplier.
			if (supplierIDRS.equals(jTextField2_1.getText())) {
					JOptionPane.showMessageDialog(null ,"Υπάρχει ήδη καταχωρημένος προμηθευτής με ΚΩΔΙΚΟ: " + jTextField2_1.getText() , "ΠΡΟΣΟΧΗ!" , JOptionPane.ERROR_MESSAGE);
				}else {
		// Counts characters, not digits: "12345678" (8) is rejected, while any 9 characters,
		// letters included, pass.
		if (afm.length() == 9) {		
		// Constructing the insert command 
		String insertSupplier = "insert into suppliers (SUPPLIER_ID, COMPANY_NAME, FNAME, LNAME, FATHNAME, AFM, DOY, ADDRESS, PHONE_NUM) values "
								+ "('"+escapeSql(supplier_id)+"', '"+escapeSql(company_name)+"', '"+escapeSql(fname)+"', '"+escapeSql(lname)+"', '"+escapeSql(fathname)+"', '"+escapeSql(afm)+"', '"+escapeSql(doy)+"', '"+escapeSql(address)+"', '"+escapeSql(phone)+"')";
		//Creating a new record and notify the user		
		if (DB.insertData(insertSupplier))
		JOptionPane.showMessageDialog(null ,"Ο προμηθευτής: " + jTextField2_2.getText() + " καταχωρήθηκε στη Βάση", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);	
		}else {
			JOptionPane.showMessageDialog(null ,"Το Α.Φ.Μ.: " + jTextField2_6.getText() + " που εισήγαγες έχει λάθος πλήθος αριθμών", "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);	
		}
		}
	}
}
	private void jButton2_2_actionPerformed(ActionEvent e){
		//RESET JPANEL WHEN BUTTON CLICKED
		resetJpanel2();	
		}
	/**
	 * Uses whatever is in the ID field, even text typed after a lookup, and the heading label
	 * copies the company-name field instead of a database value.
	 */
	private void jButton2_3_actionPerformed(ActionEvent e){
		// SEARCH ALL PRODUCTS FOR A GIVEN SUPPLIER
		jTextArea2_2.setText("");
		try {
			DataBaseCommunication DB = new DataBaseCommunication();
			String[] productsID = DB.findProductsForSupplier(jTextField2_1.getText());
		for (int i = 0; i < productsID.length; i++) {
			// Numbers the lines from 1, so an array {"P1","P7"} becomes "1. P1" and "2. P7", each
			// on its own line.
			jTextArea2_2.append((i + 1) + ". " + productsID[i] + "\n");
			}
		jLabel2_11.setForeground(Color.RED);
		jLabel2_11.setFont(new Font("Arial", Font.BOLD, 14));
		jLabel2_11.setText(jTextField2_2.getText());		
		}catch (Exception ex) 
	    {
	  		System.out.println("Failed loading L&F: ");
	        System.out.println(ex);
	    } 
	}
//FUNCTION TO RESET THE TEXT FIELDS AND TEXT AREAS FOR TAB2
	private void resetJpanel2() {
		//RESET JPANEL
		jTextField2_1.setText("");
		jTextField2_2.setText("");
		jTextField2_3.setText("");
		jTextField2_4.setText("");
		jTextField2_5.setText("");
		jTextField2_6.setText("");
		jTextField2_7.setText("");
		jTextField2_8.setText("");
		jTextArea2_1.setText("");
		jTextArea2_2.setText("");
		jLabel2_11.setText("");
	}
	/**
	 * Returns true when every field is filled and false, after showing an error, if any field is
	 * empty. isEmpty treats a field holding only spaces as filled.
	 */
	private Boolean checkBlanksTAB2() {
		boolean blank = true;
		//CHECK FOR BLANK SPACES
		if(jTextField2_1.getText().isEmpty() || jTextField2_2.getText().isEmpty() ||
				jTextField2_3.getText().isEmpty() || jTextField2_4.getText().isEmpty() ||
				jTextField2_5.getText().isEmpty() || jTextField2_6.getText().isEmpty() ||
				jTextField2_7.getText().isEmpty() || jTextField2_8.getText().isEmpty() || 
				jTextArea2_1.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null ,"Η φόρμα ΕΙΣΑΓΩΓΗΣ ΠΡΟΜΗΘΕΥΤΗ έχει κενά πεδία" , "ΠΡΟΣΟΧΗ!" , JOptionPane.ERROR_MESSAGE);
			blank = false;
		}
		return blank;
	}
}
