/*
 * Builds one tab of a Swing window for entering and looking up products and their purchases, and
 * saves the results through DataBaseCommunication. initializeComponent1 creates the widgets,
 * places them on a null-layout panel, wires the listeners and loads the highest purchase ID into a
 * read-only field. Three combo boxes cascade from category to product IDs to purchase IDs. The
 * left fields mirror PRODUCTS columns and the right fields mirror PURCHASES columns. The buttons
 * write to the database with parameterized SQL passed to insertData. Before each check of a new
 * purchase ID, the stored maximum in jTextField1_8 and firstPurchaseID are refreshed and compared
 * with the ID the user typed.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * All components go on jPanel1, which initializeComponent1 adds to a tabbed pane supplied by the
 * caller; no method shown here adds anything to the frame itself.
 */
public class TAB1 extends JFrame{
	/**
	 * jLabel1_1 to 1_8 caption the product fields in the left column (x=15), 1_9 to 1_17 caption
	 * the purchase fields (x=580), 1_18 captions the last-purchase-ID field, and 1_19 to 1_22 head
	 * the combo-box row.
	 */
	private JLabel jLabel1_1, jLabel1_2, jLabel1_3, jLabel1_4, jLabel1_5,
				    jLabel1_6, jLabel1_7, jLabel1_8, jLabel1_9, jLabel1_10,
				    jLabel1_11, jLabel1_12, jLabel1_13, jLabel1_14, jLabel1_15,
				    jLabel1_16, jLabel1_17, jLabel1_18, jLabel1_19, jLabel1_20,
				    jLabel1_21, jLabel1_22;
	
	/**
	 * Fields 1_1 to 1_7 hold PRODUCT_ID, PRODUCT_NAME, COMPANY_NAME, QUANTITY, PIECES, FPA and
	 * SALE_PRICE. Field 1_8 shows the current maximum purchase ID. Fields 1_9 to 1_17 hold
	 * PURCHASE_ID, SUPPLIER_ID, PURCHASE_PRICE, QUANTITY, PIECES, DISCOUNT, TOTAL_PURCHASE_PRICE,
	 * DATE and OWES.
	 */
	private JTextField jTextField1_1, jTextField1_2, jTextField1_3,
				     jTextField1_4, jTextField1_5, jTextField1_6, jTextField1_7, jTextField1_8,
				     jTextField1_9, jTextField1_10, jTextField1_11, jTextField1_12, jTextField1_13,
		             jTextField1_14, jTextField1_15, jTextField1_16, jTextField1_17;
	
    /**
     * Holds the product's NOTES column; it sits inside scrollArea1_1 rather than directly on the
     * panel.
     */
    private JTextArea jTextArea1_1;
	
    /**
     * 1_1 lists fixed categories, 1_2 is refilled with the product IDs of the chosen category, and
     * 1_3 with the purchase IDs of the chosen product; only 1_1 and 1_2 get listeners.
     */
    private JComboBox jComboBox1_1, jComboBox1_2, jComboBox1_3;
	
    /**
     * Buttons 1_1 and 1_3 drive product and purchase entry, 1_2 and 1_4 clear the left and right
     * forms, 1_5 loads a purchase, 1_6 and 1_7 update price/FPA and debt, and 1_8 deletes a
     * product.
     */
    private JButton jButton1_1, jButton1_2, jButton1_3, jButton1_4, jButton1_5,
				    jButton1_6, jButton1_7, jButton1_8;
    
	/**
	 * Uses a null layout, so every child's position and size come only from the bounds set in
	 * addComponent.
	 */
	private JPanel jPanel1;
	/**
	 * Refreshed from readAllPurch just before each purchase-ID check; a null value is taken to
	 * mean that no purchase exists yet, which relaxes the checks in both insert handlers.
	 */
	private String firstPurchaseID = null; // for checking errors on Insert New Purchase
	
	// Scroll pane for the notes text area
	private JScrollPane scrollArea1_1 = new JScrollPane();
	/**
	 * Must run once before any handler fires, since every component field stays null until here; a
	 * second call would build new components and add another tab.
	 */
	public void initializeComponent1(JTabbedPane jTabbedPane1){
	    jLabel1_1 = new JLabel("ΚΩΔΙΚΟΣ ΠΡΟΪΟΝΤΟΣ");
		jLabel1_2 = new JLabel("ΟΝΟΜΑ ΠΡΟΪΟΝΤΟΣ");
		jLabel1_3 = new JLabel("ΟΝΟΜΑ ΕΤΑΙΡΕΙΑΣ");
		jLabel1_4 = new JLabel("ΠΟΣΟΤΗΤΑ");
		jLabel1_5 = new JLabel("ΤΕΜΑΧΙΑ");
		jLabel1_6 = new JLabel("ΣΗΜΕΙΩΣΕΙΣ");
		jLabel1_7 = new JLabel("Φ.Π.Α.");
		jLabel1_8 = new JLabel("ΤΙΜΗ ΠΩΛΗΣΗΣ");
		jLabel1_9 = new JLabel("ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ");
		jLabel1_10 = new JLabel("ΚΩΔΙΚΟΣ ΠΡΟΜΗΘΕΥΤΗ");
		jLabel1_11 = new JLabel("ΤΙΜΗ ΑΓΟΡΑΣ");
		jLabel1_12 = new JLabel("ΠΟΣΟΤΗΤΑ");
		jLabel1_13 = new JLabel("ΤΕΜΑΧΙΑ");
		jLabel1_14 = new JLabel("ΕΚΠΤΩΣΗ");
		jLabel1_15 = new JLabel("ΣΥΝΟΛΙΚΗ ΤΙΜΗ ΑΓΟΡΑΣ");
		jLabel1_16 = new JLabel("ΗΜΕΡΟΜΗΝΙΑ (ΧΧΧΧ-ΜΜ-ΗΗ)");
		jLabel1_17 = new JLabel("ΟΦΕΙΛΩ");
		jLabel1_18 = new JLabel("ΤΕΛΕΥΤΑΙOΣ ΚΩΔΙΚΟΣ ΚΑΤΑΧΩΡΗΣΗΣ ΑΓΟΡΑΣ:");
		jLabel1_19 = new JLabel("ΚΑΤΗΓΟΡΙΑ");
		jLabel1_20 = new JLabel("ΠΡΟΪΟΝΤΑ");
		jLabel1_21 = new JLabel("ΚΩΔΙΚΟΙ");
		jLabel1_22 = new JLabel("ΑΝΑΖΗΤΗΣΗ ΠΡΟΪΟΝΤΟΣ");
		
		jTextField1_1 = new JTextField();
		jTextField1_2 = new JTextField();
		jTextField1_3 = new JTextField();
		jTextField1_4 = new JTextField();
		jTextField1_5 = new JTextField();
		jTextArea1_1 = new JTextArea();
		jTextField1_6 = new JTextField();
		jTextField1_7 = new JTextField();
		jTextField1_8 = new JTextField();
		jTextField1_9 = new JTextField();
		jTextField1_10 = new JTextField();
		jTextField1_11 = new JTextField();
		jTextField1_12 = new JTextField();
		jTextField1_13 = new JTextField();
		jTextField1_14 = new JTextField();
		jTextField1_15 = new JTextField();
		jTextField1_16 = new JTextField();
		jTextField1_17 = new JTextField();
		
		// Each real entry starts with a two-digit category code before the colon, which the
		// listener cuts out; for example "03:ΣΙΔΗΡΙΚΑ" yields "03", while the dashed placeholder
		// yields "--".
		String[] cBox1_1={"--------------------", "01:ΥΔΡΑΥΛΙΚΑ", "02:ΧΡΩΜΑΤΑ", "03:ΣΙΔΗΡΙΚΑ", "04:ΕΡΓΑΛΕΙΑ", "05:ΞΥΛΟΥΡΓΙΚΑ"};
		jComboBox1_1 = new JComboBox(cBox1_1);
		jComboBox1_2 = new JComboBox();
		jComboBox1_3 = new JComboBox();
		
	    jButton1_1 = new JButton("ΕΙΣΑΓΩΓΗ ΠΡΟΪΟΝΤΟΣ");
	    jButton1_2 = new JButton("ΕΚΚΑΘΑΡΙΣΗ ΠΡΟΪΟΝΤΟΣ");
	    jButton1_3 = new JButton("ΕΙΣΑΓΩΓΗ ΑΓΟΡΑΣ");
	    jButton1_4 = new JButton("ΕΚΚΑΘΑΡΙΣΗ ΑΓΟΡΑΣ");
	    jButton1_5 = new JButton("ΕΠΙΛΟΓΗ ΚΩΔΙΚΟΥ ΑΓΟΡΑΣ");
	    jButton1_6 = new JButton("ΑΛΛΑΓΗ ΤΙΜΗΣ ΠΩΛΗΣΗΣ/ΦΠΑ");
	    jButton1_7 = new JButton("ΑΛΛΑΓΗ ΤΙΜΗΣ ΧΡΕΟΥΣ");
	    jButton1_8 = new JButton("ΔΙΑΓΡΑΦΗ ΠΡΟΪOΝΤΟΣ");
		
		jPanel1 = new JPanel();
		
		jTabbedPane1.addTab("1.ΕΙΣΑΓΩΓΗ/ΑΝΑΖΗΤΗΣΗ ΠΡΟΪΟΝΤΟΣ", jPanel1);
		
		jTextArea1_1.setFont(new Font("Tahoma", Font.PLAIN, 11));
		
		jLabel1_19.setFont(new Font("Tahoma", Font.BOLD, 13));
		jLabel1_20.setFont(new Font("Tahoma", Font.BOLD, 13));
		jLabel1_21.setFont(new Font("Tahoma", Font.BOLD, 13));
	    
	    scrollArea1_1.setViewportView(jTextArea1_1);
	    scrollArea1_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    
	    /*
	     * ActionListeners
	     */
	    jTextField1_14.addActionListener(new ActionListener(){
	    	// A JTextField fires an ActionEvent when Enter is pressed, so confirming the discount
	    	// recomputes the total purchase price and stamps today's date.
	    	public void actionPerformed(ActionEvent e){
	    		jTextField1_14_actionPerformed(e);
	    	}
	    });
	    
	    jButton1_1.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	            jButton1_1_actionPerformed(e);
	        }
	    });
	    
	    jButton1_2.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	            jButton1_2_actionPerformed(e);
	        }
	    });
	    
	    jButton1_3.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	            jButton1_3_actionPerformed(e);
	        }
	    });
	    
	    jButton1_4.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	            jButton1_4_actionPerformed(e);
	        }
	    });
	    
	    jButton1_5.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	            jButton1_5_actionPerformed(e);
	        }
	    });
	    
	    jButton1_6.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	            jButton1_6_actionPerformed(e);
	        }
	    });
	    
	    jButton1_7.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	            jButton1_7_actionPerformed(e);
	        }
	    });
	    
	    jButton1_8.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	            jButton1_8_actionPerformed(e);
	        }
	    });
	    
	    // JComboBox also fires this event when its selection changes through code, so the
	    // listeners run on programmatic changes as well as on user clicks.
	    jComboBox1_1.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	        	jComboBox1_1_actionPerformed(e);
	        }
	    });
	    
	    // Besides user picks, this fires when fillcBox1_2 empties the box (selection becomes null)
	    // and when its first added item becomes selected, so refilling the box loads the first
	    // product at once.
	    jComboBox1_2.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e){
	        	jComboBox1_2_actionPerformed(e);
	        }
	    });
	    
	    /*
	     * End of ActionListeners
	     */
	    
	    jPanel1.setLayout(null);
	    
	    // Left column: labels at x=15, fields at x=140. Right column: labels at x=580, fields at
	    // x=740. Rows are spaced 35 pixels apart, starting at y=110.
	    addComponent(jPanel1,jLabel1_1,15,110,130,25);
	    addComponent(jPanel1,jLabel1_2,15,145,130,25);
	    addComponent(jPanel1,jLabel1_3,15,180,130,25);
	    addComponent(jPanel1,jLabel1_4,15,215,130,25);
	    addComponent(jPanel1,jLabel1_5,15,250,130,25);
	    addComponent(jPanel1,jLabel1_6,15,285,130,25);
	    addComponent(jPanel1,jLabel1_7,15,380,130,25);
	    addComponent(jPanel1,jLabel1_8,15,415,130,25);
	    
	    addComponent(jPanel1,jLabel1_9,580,110,120,25);
	    addComponent(jPanel1,jLabel1_10,580,145,120,25);
	    addComponent(jPanel1,jLabel1_11,580,180,100,25);
	    addComponent(jPanel1,jLabel1_12,580,215,80,25);
	    addComponent(jPanel1,jLabel1_13,580,250,80,25);
	    addComponent(jPanel1,jLabel1_14,580,285,80,25);
	    addComponent(jPanel1,jLabel1_15,580,320,140,25);
	    addComponent(jPanel1,jLabel1_16,580,355,150,25);
	    addComponent(jPanel1,jLabel1_17,580,390,80,25);  
	    addComponent(jPanel1,jLabel1_18,580,15,260,25);
	    
	    addComponent(jPanel1,jLabel1_19,190,43,90,25);
	    addComponent(jPanel1,jLabel1_20,333,43,90,25);
	    addComponent(jPanel1,jLabel1_21,609,43,90,25);
	    addComponent(jPanel1,jLabel1_22,15,65,150,25);
	    
	    addComponent(jPanel1,jComboBox1_1,170,65,110,22);
	    addComponent(jPanel1,jComboBox1_2,310,65,110,22);
	    addComponent(jPanel1,jComboBox1_3,580,65,110,22);
	    
	    addComponent(jPanel1,jTextField1_1,140,110,160,22); // Κωδικός προιόντος
	    addComponent(jPanel1,jTextField1_2,140,145,160,22); // Όνομα προιοντος
	    addComponent(jPanel1,jTextField1_3,140,180,160,22); // Όνομα Ετερείας
	    addComponent(jPanel1,jTextField1_4,140,215,160,22); // Ποσοτητα
	    addComponent(jPanel1,jTextField1_5,140,250,160,22); // Τεμάχια
	    addComponent(jPanel1,scrollArea1_1,140,285,200,80);
	    addComponent(jPanel1,jTextField1_6,140,380,80,22);  // Φ.Π.Α.
	    addComponent(jPanel1,jTextField1_7,140,415,80,22);  // Τιμή Πώλησης
	    addComponent(jPanel1,jTextField1_8,840,15,80,22);
	    
	    addComponent(jPanel1,jTextField1_9,740,110,100,22);
	    addComponent(jPanel1,jTextField1_10,740,145,100,22);
	    addComponent(jPanel1,jTextField1_11,740,180,100,22);
	    addComponent(jPanel1,jTextField1_12,740,215,100,22);
	    addComponent(jPanel1,jTextField1_13,740,250,160,22);
	    addComponent(jPanel1,jTextField1_14,740,285,100,22);
	    addComponent(jPanel1,jTextField1_15,740,320,100,22);
	    addComponent(jPanel1,jTextField1_16,740,355,100,22);
	    addComponent(jPanel1,jTextField1_17,740,390,100,22);
	    
	    addComponent(jPanel1,jButton1_1,30,480,150,30);
	    addComponent(jPanel1,jButton1_2,210,480,160,30);
	    addComponent(jPanel1,jButton1_3,590,480,150,30);
	    addComponent(jPanel1,jButton1_4,770,480,150,30);
	    addComponent(jPanel1,jButton1_5,740,65,170,22);
	    addComponent(jPanel1,jButton1_6,240,400,200,18);
	    addComponent(jPanel1,jButton1_7,740,430,150,18);
	    addComponent(jPanel1,jButton1_8,117,550,150,30);
        
	    // Runs last because it writes into jTextField1_8, which must already exist.
	    lastPurchasedRecord();
	}
	
	/**
	 * With the null layout, a component added without setBounds would have zero size and stay
	 * invisible, so bounds are always set here first.
	 */
	private void addComponent(Container container, Component c, int x, int y, int width, int height){
		c.setBounds(x, y, width, height);
		container.add(c);
	}
	
	/**
	 * Takes the first two characters of the selected text as the category code and reloads the
	 * product combo from it.
	 */
	private void jComboBox1_1_actionPerformed(ActionEvent e){
        String cb = String.valueOf(jComboBox1_1.getSelectedItem()); // Combo Box
        fillcBox1_2(cb.substring(0, 2));
	}
	
	/**
	 * Clears the purchase form first. With a product selected, it refills the purchase-ID combo
	 * and copies that product's row into the left form. When the combo has just been emptied and
	 * the selection is null, it clears the left form instead.
	 */
	private void jComboBox1_2_actionPerformed(ActionEvent e){
		resetJpanel1_right();
        
        String productID = "";
        String productName = "";
        String companyName = "";
        int quantity = 0;
        String pieces = "";
        String notes = "";
        double fpa = 0;
        double salePrice = 0;
        
        if (jComboBox1_2.getSelectedItem()!=null){ // If not null
            // Only fills the purchase-ID list; the purchase fields stay empty until jButton1_5
            // loads the chosen ID.
            fillcBox1_3(String.valueOf(jComboBox1_2.getSelectedItem()));
            
        	// Reads data from the products Table
		    try {
		    	ResultSet productRS = null;
		    	DataBaseCommunication DB = new DataBaseCommunication();
		    	// The selected item is a makeObj wrapper, so String.valueOf returns its text,
		    	// which is the bare product ID.
		    	productRS = DB.readProducts(String.valueOf(jComboBox1_2.getSelectedItem()));

		        // If several rows match, each overwrites the last, so the final row is shown; with
		        // no row, the fields get the defaults "" and 0.
		        while (productRS.next()) {
		            productID = productRS.getString("PRODUCT_ID");             // Κωδικός προϊόντος
		            productName = productRS.getString("PRODUCT_NAME");         // Ονομα προϊόντος
		            companyName = productRS.getString("COMPANY_NAME");         // Ονομα Εταιρείας
		            quantity = productRS.getInt("QUANTITY");                   // Ποσότητα
		            pieces = productRS.getString("PIECES");                    // Τεμάχια
		            notes = productRS.getString("NOTES");                      // Σημειώσεις
		            fpa = productRS.getDouble("FPA");                          // ΦΠΑ
		            salePrice = productRS.getDouble("SALE_PRICE");             // Τιμή Πώλησης
		        }
		        		        
		        jTextField1_1.setText(productID); // 1ο πεδίο Κωδικός Προϊόντος
		        jTextField1_2.setText(productName); // 2ο πεδίο Ονομα Προιόντος
		        jTextField1_3.setText(companyName);
		        jTextField1_4.setText(String.valueOf(quantity));  // 4ο πεδίο Ποσοτητα
		        jTextField1_5.setText(pieces);
		        jTextArea1_1.setText(notes);
		        jTextField1_6.setText(String.valueOf(fpa));
		        jTextField1_7.setText(String.valueOf(salePrice));
		    } catch (Exception ex) {  /* handle exception */
		        System.out.println("Failed loading L&F: ");
		        System.out.println(ex);
		    }
        }
        else if (jComboBox1_2.getSelectedItem()==null){
        	resetJpanel1_left();
        }
	}
	
	/**
	 * If the read throws, productsIDs stays an empty array, so the combo is just emptied. Emptying
	 * it fires the product listener with a null selection, which clears the product form.
	 */
	private void fillcBox1_2(String categoryID){
		String [] productsIDs = new String[0];
        try {
        	DataBaseCommunication DB = new DataBaseCommunication();
        	productsIDs = DB.readCategoryProducts(categoryID);

            } catch (Exception ex) {  /* handle exception */
            System.out.println("Failed loading L&F: ");
            System.out.println(ex);
            }
        jComboBox1_2.removeAllItems();
        // The first addItem into the empty box selects that item, which triggers
        // jComboBox1_2_actionPerformed for it.
        for (int i = 0; i < productsIDs.length; i++){ jComboBox1_2.addItem(makeObj(productsIDs[i])); }
	}

	// Searchs for the Product ID and Display Purchase ID in combo box
	private void fillcBox1_3(String productID){
		// Starts empty so a failed read leaves the purchase combo cleared rather than holding
		// stale IDs.
		String [] purchasesIDs = new String[0];
		
		try {
	    	DataBaseCommunication DB = new DataBaseCommunication();
	    	purchasesIDs = DB.readAllPurchases(productID);
         } catch (Exception ex) {  /* handle exception */
         System.out.println("Failed loading L&F: ");
         System.out.println(ex);
         }
		// jComboBox1_3 has no listener, so clearing or refilling it does not touch the purchase
		// fields.
		jComboBox1_3.removeAllItems();
		for (int i = 0; i < purchasesIDs.length; i++){ jComboBox1_3.addItem(makeObj(purchasesIDs[i])); }
	}
	
	// Wraps a string as a combo box item
	private Object makeObj(final String item)  {
	     // Each call returns a new object whose equals is plain identity, so two items with the
	     // same text are still distinct entries, and the box shows the text through toString.
	     return new Object() { public String toString() { return item; } };
	}
	
	/**
	 * Despite its name, this is not registered as a listener; jButton1_5 and jButton1_7 call it to
	 * load the purchase selected in jComboBox1_3 into the right form. Callers check for a null
	 * selection first, because o.toString() would throw inside the try.
	 */
	private void jTextField1_9_actionPerformed() { // Display Purchase Info on screen
		Object o = jComboBox1_3.getSelectedItem();
		
		String productID = "";
		String purchaseID = "";
		String supplierID = "";
		double purchasePrice = 0;
		int quantity = 0;
		String pieces = "";
		double discount = 0;
		double totalPurchasePrice = 0;
		String date = "";
		double owes = 0;
		
		try {
			ResultSet purchaseRS = null;
            DataBaseCommunication DB = new DataBaseCommunication();
            purchaseRS = DB.readPurchases(o.toString());
            
            // If several rows match, each overwrites the last, so the final row is shown.
            while (purchaseRS.next()) {
            	purchaseID = purchaseRS.getString("PURCHASE_ID");                        // Κωδικός αγοράς
            	productID = purchaseRS.getString("PRODUCT_ID");                            // Κωδικός προϊόντος
            	supplierID = purchaseRS.getString("SUPPLIER_ID");                        // Κωδικός προμηθευτή
            	purchasePrice = purchaseRS.getDouble("PURCHASE_PRICE");                   // Τιμή αγοράς
            	quantity = purchaseRS.getInt("QUANTITY");                               // Ποσοτητα
            	pieces = purchaseRS.getString("PIECES");                               // Τεμάχια
            	discount = purchaseRS.getDouble("DISCOUNT");                            // Εκπτώση
            	totalPurchasePrice = purchaseRS.getDouble("TOTAL_PURCHASE_PRICE");        // Συνολική τιμή αγοράς
            	date = purchaseRS.getString("DATE");                                    // Ημερομηνία
            	owes = purchaseRS.getDouble("OWES");                                    // Οφείλω
            }
            
            // When no row was read, productID is still the initial literal, and the purchase form
            // is cleared instead of filled.
            if (productID != ""){
	            jTextField1_9.setText(purchaseID);
	            jTextField1_10.setText(supplierID);
	            jTextField1_11.setText(String.valueOf(purchasePrice));
	            jTextField1_12.setText(String.valueOf(quantity));
	            jTextField1_13.setText(pieces);
	            jTextField1_14.setText(String.valueOf(discount));
	            jTextField1_15.setText(String.valueOf(totalPurchasePrice));
	            // Keeps only the first 10 characters, for example "YYYY-MM-DD hh:mm:ss" becomes
	            // "YYYY-MM-DD". A shorter DATE throws into the catch below, which leaves the
	            // fields already set above filled.
	            jTextField1_16.setText(String.valueOf(date.subSequence(0, 10)));
	            jTextField1_17.setText(String.valueOf(owes));
	        }
            else
            	resetJpanel1_right();

         } catch (Exception ex) {  /* handle exception */
         System.out.println("Failed loading L&F: ");
         System.out.println(ex);
        }
	}
	
	// Automatically calculate the total purchase price after the discount
    private void jTextField1_14_actionPerformed(ActionEvent e){
    	// Empty or non-numeric price, quantity or discount throws NumberFormatException here,
    	// which nothing in this handler catches, so the total is left unchanged.
    	double purchase_price = Double.parseDouble(jTextField1_11.getText());
    	int quantity = Integer.parseInt(jTextField1_12.getText());
    	double discount = Double.parseDouble(jTextField1_14.getText());
    	
    	// The discount is a percentage of price times quantity. For example, price 12.5, quantity
    	// 4 and discount 10 give 50 − 5 = 45.0.
    	double total_purchase_price = (purchase_price*quantity) - ((purchase_price*quantity)*(discount/100));
    	jTextField1_15.setText(String.valueOf(total_purchase_price));
    	
    	jTextField1_16.setText(getDate());
    }
    
    /**
     * Locks jTextField1_8 and fills it with the highest stored purchase ID. The insert handlers
     * compare new IDs against this value. It runs at start-up and after each product insert. If
     * the read throws, the field is neither locked nor changed.
     */
    private void lastPurchasedRecord(){
    	String purchaseID="";
    	
    	// Read the Last Inserted Purchase ID from the database
	    try {
        	DataBaseCommunication DB = new DataBaseCommunication();
        	purchaseID = DB.readMaxPurchaseID();
        	
        	jTextField1_8.setEditable(false); // Stop editing max purchase ID
	        jTextField1_8.setText(purchaseID);
         } catch (Exception ex) {  /* handle exception */
             System.out.println("Failed loading L&F: ");
             System.out.println(ex);
         }
    }
    
    /**
     * Adds a placeholder sales row for the product in the left form. It uses the next SALE_ID, no
     * customer, zero quantity, discount, total and DEPT, the product's sale price, and the date
     * from the purchase form.
     */
    private void insertBlankSaleForm(){
    	DataBaseCommunication DB = new DataBaseCommunication();
    	String maxSaleID = DB.readMaxSaleID();
    	
    	// Next ID is the stored maximum plus one: "41" gives "42", and an empty maximum gives "1".
    	// A non-numeric maximum throws NumberFormatException out of this method.
    	String sale_id = String.valueOf((maxSaleID.isEmpty() ? 0 : Integer.parseInt(maxSaleID)) + 1);
    	String product_id = jTextField1_1.getText();
    	String customer_id = null;
    	double sale_price = Double.parseDouble(jTextField1_7.getText());
    	int quantity = 0;
    	double discount = 0;
    	double total_sale_price = 0;
    	String date = jTextField1_16.getText();
    	double dept = 0;
    	
        String insertBlankSale = "insert into sales (SALE_ID, PRODUCT_ID, CUSTOMER_ID, SALE_PRICE, QUANTITY, DISCOUNT, " +
        							  "TOTAL_SALE_PRICE, DATE, DEPT) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // Inserts to my database
        DB.insertData(insertBlankSale, sale_id, product_id, customer_id, sale_price, quantity, discount, total_sale_price, date, dept);
    }
    
    /**
     * Needs a filled product form. It decides whether the product already exists, rejects a
     * purchase ID that would repeat an earlier one, and then either adds to the stored quantity or
     * inserts a new product. In both cases it also inserts the purchase and a blank sale.
     */
    private void jButton1_1_actionPerformed(ActionEvent e){
    	if(checkBlanksTAB1_1()){
	    		String insertProduct = null;
		    	DataBaseCommunication DB = new DataBaseCommunication();
		    	ResultSet RS1 = null;
		    	
		    	/// New Products Data:
		    	String productidRS1 = "";
		        String product_id = jTextField1_1.getText();
		        String product_name = jTextField1_2.getText();
		        String company_name = jTextField1_3.getText();
		        // Quantity, FPA and sale price are parsed before any database access, so bad
		        // numbers abort the handler before anything is written.
		        int quantity = Integer.parseInt(jTextField1_4.getText());
		        String pieces = jTextField1_5.getText();
		        String notes = jTextArea1_1.getText();
		        double fpa = Double.parseDouble(jTextField1_6.getText());
		        double sale_price = Double.parseDouble(jTextField1_7.getText());
		        
		        // Checks whether the product already exists in the database
			    try {
			        // If this read fails, productidRS1 stays "" and the product is handled as new
			        // in the branch below.
			        RS1 = DB.readProducts(product_id);
			                    
			        while (RS1.next()) {
			        	productidRS1 = RS1.getString("PRODUCT_ID");  
			        }
			    } catch (Exception ex) {  /* handle exception */
		        System.out.println("Failed loading L&F: ");
			    System.out.println(ex);
			    }
			    
			    /*
			     * TAB1 Purchase Windows Logic
			     */
			    
			    firstPurchaseID = DB.readAllPurch();
			    
			    // The purchase form is not checked for blanks here, so an empty max-ID or
			    // purchase-ID field throws NumberFormatException before any write.
			    int field1_8 = Integer.parseInt(jTextField1_8.getText());
			    int field1_9 = Integer.parseInt(jTextField1_9.getText());
			    
			    // Rejects an ID below the stored maximum, or equal to it while purchases exist.
			    // With a maximum of 7, ID 6 or 7 is refused and 8 passes. Equality passes only
			    // when no purchase exists, which is the case after jButton1_3 seeds an empty
			    // jTextField1_8.
			    if (((field1_9 == field1_8 )&&(firstPurchaseID != null))||(field1_9<field1_8)){ // Controls Error on Insert New Purchase
		    		JOptionPane.showMessageDialog(null, "Το πρόγραμμα δεν μπορεί να καταχωρήσει ΚΩΔΙΚΟ ΑΓΟΡΑΣ: "+ jTextField1_9.getText() +
									          " με\n ΚΩΔΙΚΟ ΠΡΟΪΟΝΤΟΣ: "+ product_id +" διότι θα υπάρχει διπλοεγγραφή" , "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
			    }
			    // 1st Case: Product is already in the database --> Update its quantity and insert into purchase table
			    else if (productidRS1 != ""){
			    	// Adds the form quantity to the stored one rather than replacing it; for
			    	// example, stored 20 plus form 5 gives 25.
			    	insertProduct = "UPDATE products SET QUANTITY = QUANTITY + ? Where PRODUCT_ID=?";
					// saved collects each result; &= always evaluates its right side, so the
					// purchase insert runs even if this update failed.
					boolean saved = DB.insertData(insertProduct, quantity, product_id);
			    	
			    	/// New Purchase Data:
			    	String purchase_id = jTextField1_9.getText();
			    	// Re-read from the form so the purchase row uses the same ID as the product
			    	// row.
			    	product_id = jTextField1_1.getText(); // Do NOT delete
			    	String supplier_id = jTextField1_10.getText();
			    	double purchase_price = Double.parseDouble(jTextField1_11.getText());
			    	int Pur_quantity = Integer.parseInt(jTextField1_12.getText());
			    	pieces = jTextField1_13.getText(); // Do NOT delete
			    	double discount = Double.parseDouble(jTextField1_14.getText());
			    	double total_purchase_price = Double.parseDouble(jTextField1_15.getText());
			    	String date = jTextField1_16.getText();
			    	double owes = Double.parseDouble(jTextField1_17.getText());
			    	
			    	String insertPurchase = "insert into purchases (PURCHASE_ID, PRODUCT_ID, SUPPLIER_ID, PURCHASE_PRICE, " +
			    			"QUANTITY, PIECES, DISCOUNT, TOTAL_PURCHASE_PRICE, DATE, OWES) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			        // Inserts to my database
			        saved &= DB.insertData(insertPurchase, purchase_id, product_id, supplier_id, purchase_price, Pur_quantity,
			        		pieces, discount, total_purchase_price, date, owes);
			        // Runs whether or not the earlier writes succeeded, and its outcome is not
			        // part of saved.
			        insertBlankSaleForm();
			        
			        // Message for OK
			        if (saved)
				    JOptionPane.showMessageDialog(null, "Το προϊον με ΚΩΔΙΚΟ: " + product_id + " και ΚΩΔΙΚΟ ΑΓΟΡΑΣ:" + purchase_id + " καταχωρήθηκε",
							  "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
			     }
			     // 2nd Case: Product is new --> Insert into products + purchase table
		    	 else{
			        // Inserts all eight product-form values, including the notes text, which may
			        // be empty.
			        insertProduct = "insert into products (PRODUCT_ID, PRODUCT_NAME, COMPANY_NAME, QUANTITY, PIECES, NOTES, " +
			        		        "FPA, SALE_PRICE) values (?, ?, ?, ?, ?, ?, ?, ?)";
			        // Inserts to my database
			        boolean saved = DB.insertData(insertProduct, product_id, product_name, company_name, quantity, pieces, notes, fpa, sale_price);
			        
			        /// New Purchase Data:
			    	String purchase_id = jTextField1_9.getText();
			    	product_id = jTextField1_1.getText(); // Do NOT delete
			    	String supplier_id = jTextField1_10.getText();
			    	double purchase_price = Double.parseDouble(jTextField1_11.getText());
			    	int Pur_quantity = Integer.parseInt(jTextField1_12.getText());
			    	pieces = jTextField1_13.getText(); // Do NOT delete
			    	double discount = Double.parseDouble(jTextField1_14.getText());
			    	double total_purchase_price = Double.parseDouble(jTextField1_15.getText());
			    	String date = jTextField1_16.getText();
			    	double owes = Double.parseDouble(jTextField1_17.getText());
			    	
			    	String insertPurchase = "insert into purchases (PURCHASE_ID, PRODUCT_ID, SUPPLIER_ID, PURCHASE_PRICE, " +
			    			"QUANTITY, PIECES, DISCOUNT, TOTAL_PURCHASE_PRICE, DATE, OWES) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			        // Inserts to my database
			        saved &= DB.insertData(insertPurchase, purchase_id, product_id, supplier_id, purchase_price, Pur_quantity,
			        		pieces, discount, total_purchase_price, date, owes);
			        insertBlankSaleForm();
			        
			        // Message for OK
			        if (saved)
				    JOptionPane.showMessageDialog(null, "Το προϊον με ΚΩΔΙΚΟ: " + product_id + " και ΚΩΔΙΚΟ ΑΓΟΡΑΣ:" + purchase_id + " καταχωρήθηκε",
							  "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
		    	 }
			    // Runs after every branch, including the rejection, so the next comparison uses
			    // the current maximum.
			    lastPurchasedRecord(); // set jTextField1_8 with the latest purchase ID
    	}
    }
    
    /**
     * Leaves the purchase form intact, because jComboBox1_3 has no listener.
     */
    private void jButton1_2_actionPerformed(ActionEvent e){
    	resetJpanel1_left();
    	jComboBox1_3.removeAllItems();
	}
	
    /**
     * Writes nothing to the database. It validates the typed purchase ID and copies the supplier's
     * company name, the purchase quantity and the pieces into the product form, ready for
     * jButton1_1.
     */
    private void jButton1_3_actionPerformed(ActionEvent e){
    	if(checkBlanksTAB1_2()){
    		DataBaseCommunication DB = new DataBaseCommunication();
    		ResultSet RS1 = null;
    		String companyName="";
    		
    		// With no recorded maximum, the typed ID is used as the baseline, which jButton1_1
    		// accepts only while no purchase exists.
    		if (jTextField1_8.getText().isEmpty())
    			jTextField1_8.setText(jTextField1_9.getText());
    		
    		// The date is stamped before validation, so it changes even when the ID is rejected.
    		jTextField1_16.setText(getDate());
    		
    		// -----------------------------------------------------------------
    		RS1 = DB.readSuppliers(jTextField1_10.getText());
            
    		// An unknown supplier leaves companyName as "", which then blanks the company field; a
    		// null result set is caught here as an exception.
    		try {
    			while (RS1.next()) {
    				companyName = RS1.getString("COMPANY_NAME");            // Ονομα Εταιρείας
    			}
    		} catch (Exception ex) {  /* handle exception */
    			System.out.println("Failed loading L&F: ");
    			System.out.println(ex);
    		}
    		
    		firstPurchaseID = DB.readAllPurch();
    		
    		// Check if new purchase ID is ok: either there are no purchases yet or it is max Purchase ID + 1
    		if (firstPurchaseID == null){
    			jTextField1_3.setText(companyName); // Fill Company Name Field
	    		jTextField1_4.setText(jTextField1_12.getText()); // Fill quantity Field
	    		jTextField1_5.setText(jTextField1_13.getText()); // Fill Pieces Field
    		}
    		else if (Integer.valueOf(jTextField1_9.getText())==Integer.valueOf(jTextField1_8.getText())+1 ){
    			jTextField1_3.setText(companyName); // Fill Company Name Field
	    		jTextField1_4.setText(jTextField1_12.getText()); // Fill quantity Field
	    		jTextField1_5.setText(jTextField1_13.getText()); // Fill Pieces Field
    		}
    		else{
    			// Suggests the maximum plus one as the ID to use.
    			JOptionPane.showMessageDialog(null, "Ο ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ: "+ jTextField1_9.getText() +" δεν μπορεί να καταχωρηθεί"
						          +" διότι θα υπάρχει διπλοεγγραφή"+
						          "\nΠροτεινόμενος ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ: "+ (Integer.valueOf(jTextField1_8.getText())+1), "ΠΡΟΣΟΧΗ!",
						          JOptionPane.ERROR_MESSAGE);
    		}
    		// -----------------------------------------------------------------
    	}
    }
    
    /**
     * Puts a plain String placeholder back into the purchase-ID combo so it is not left empty.
     */
    private void jButton1_4_actionPerformed(ActionEvent e){
    	resetJpanel1_right();
    	jComboBox1_3.removeAllItems();
    	jComboBox1_3.addItem("--------------------");
    }
    
    /**
     * Loads the selected purchase; with no selection, it shows an error and clears the purchase
     * form.
     */
    private void jButton1_5_actionPerformed(ActionEvent e){
    	Object o = jComboBox1_3.getSelectedItem();
    	String comboBox = "--------------------";
    	if (o != null && o.toString()!=comboBox)
    		jTextField1_9_actionPerformed();
    	else{
    		JOptionPane.showMessageDialog(null, "Δεν έχει επιλεγεί κανένας ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ", "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
    		resetJpanel1_right();
    	}
    }
    
    /**
     * Updates FPA and sale price of the product whose ID is in jTextField1_1. There is no blank
     * check, so empty price fields throw NumberFormatException before the update.
     */
    private void jButton1_6_actionPerformed(ActionEvent e){
    	DataBaseCommunication DB = new DataBaseCommunication();
        String product_id = jTextField1_1.getText();
        double fpa = Double.parseDouble(jTextField1_6.getText());
        double sale_price = Double.parseDouble(jTextField1_7.getText());
        
        String insertPriceFPA = "UPDATE products SET FPA=?, SALE_PRICE =? Where PRODUCT_ID=?";
		// The confirmation is shown only when insertData reports success.
		if (DB.insertData(insertPriceFPA, fpa, sale_price, product_id))
		JOptionPane.showMessageDialog(null, "Ο Φ.Π.Α. και η ΤΙΜΗ ΠΩΛΗΣΗΣ έχουν αλλάξει", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
    }
    
    /**
     * Here jTextField1_17 holds an amount paid, which is subtracted from the stored OWES of the
     * purchase whose ID is in jTextField1_9. The stored value is read first so the amount can be
     * checked against it.
     */
    private void jButton1_7_actionPerformed(ActionEvent e){
    	DataBaseCommunication DB = new DataBaseCommunication();
    	Double priceOwed = 0.0;
    	priceOwed = DB.readOwes(jTextField1_9.getText());
    	String updateOwesMoney = null;
    	
    	// Accepts only 0 < amount ≤ stored debt; for example, a debt of 100 and an amount of 30
    	// leave 70.
    	if ((Double.parseDouble(jTextField1_17.getText()) <= priceOwed)&&(priceOwed > 0)&&(Double.parseDouble(jTextField1_17.getText()) > 0)){
	    	updateOwesMoney = "UPDATE purchases SET OWES=OWES-? Where PURCHASE_ID=?";
			if (DB.insertData(updateOwesMoney, Double.parseDouble(jTextField1_17.getText()), jTextField1_9.getText()))
			JOptionPane.showMessageDialog(null,"Το ποσό των χρημάτων που οφείλετε έχει μειωθεί κατά: "+ jTextField1_17.getText(), "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
			// Reloading the purchase data
			Object o = jComboBox1_3.getSelectedItem();
	    	// The purchase is reloaded so jTextField1_17 shows the new remaining debt instead of
	    	// the amount typed; the reload happens even if the update reported failure.
	    	String comboBox = "--------------------";
	    	
	    	if (o != null && o.toString()!=comboBox)
	    		jTextField1_9_actionPerformed();
	    	else
	    		JOptionPane.showMessageDialog(null, "Δεν έχει επιλεγεί κανένας ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ", "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
    	}
    	else if ((Double.parseDouble(jTextField1_17.getText()) <= 0)&&(priceOwed>0)){
    		// A zero or negative amount is refused while a debt remains.
    		JOptionPane.showMessageDialog(null,"Δεν μπορεί να μειωθεί το ποσό του χρέους κατα: "+ jTextField1_17.getText(), "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
    	}
    	else if (priceOwed==0){
    		// Nothing can be paid off when the stored debt is zero.
    		JOptionPane.showMessageDialog(null,"Δεν μπορεί να μειωθεί το ποσό του χρέους κατα: "+ jTextField1_17.getText() + " διότι το χρέος είναι μηδενικό", "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
    	}
    	else if ((Double.parseDouble(jTextField1_17.getText()) > priceOwed)&&(priceOwed > 0)){
    		// Refuses an amount larger than the remaining debt.
    		JOptionPane.showMessageDialog(null,"Δεν μπορεί να μειωθεί το ποσό του χρέους κατα: "+ jTextField1_17.getText() + " διότι έχετε χρεώσει παραπάνω από το οφειλούμενο ποσό", "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
    	}
    }
    
    /**
     * Requires all seven product fields filled, although only the ID is used. It asks for
     * confirmation and then deletes only the products row; its SQL does not touch purchases or
     * sales rows.
     */
    private void jButton1_8_actionPerformed(ActionEvent e){
    	if (checkBlanksTAB1_1()){
	    	int answer = JOptionPane.showConfirmDialog(null, "Είσαι σίγουρος ότι θέλεις να διαγραφεί το: " + jTextField1_1.getText() + " προϊόν?", "ΠΡΟΣΟΧΗ!", JOptionPane.YES_NO_OPTION);
	    	if (answer == JOptionPane.YES_OPTION) {
	    		String deleteProduct = null;
	    		
	    		/// SQL - Database Instructions:
	    		DataBaseCommunication DB = new DataBaseCommunication();
	    		deleteProduct = "DELETE FROM products WHERE PRODUCT_ID=?";
	    		
	    		DB.insertData(deleteProduct, jTextField1_1.getText());
	    		// Selecting the placeholder fires the category listener, which reloads the product
	    		// combo using the code "--".
	    		jComboBox1_1.setSelectedIndex(0);
	    		jComboBox1_3.removeAllItems();
	    	}
    	}
    }
    
    /**
     * Builds today's date in the default calendar as year-month-day with zero padding.
     * Calendar.MONTH counts from 0, hence the +1, so MONTH 2 gives "-03" and day 7 gives "-07".
     */
    public String getDate(){
    	Calendar cal = new GregorianCalendar();
    	String todayDate = null;
    	
    	todayDate = String.valueOf(cal.get(Calendar.YEAR));
    	
    	if ((cal.get(Calendar.MONTH)+1)<10)
    		todayDate = todayDate + "-0" + String.valueOf(cal.get(Calendar.MONTH)+1);
    	else
    		todayDate = todayDate + "-" + String.valueOf(cal.get(Calendar.MONTH)+1);
    	
    	if (cal.get(Calendar.DAY_OF_MONTH)<10)
    		todayDate = todayDate + "-0" + String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    	else
    		todayDate = todayDate + "-" + String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    	
		return todayDate;
    }
    
    /**
     * Clears only the product fields and notes; the combo boxes keep their contents.
     */
    private void resetJpanel1_left(){
    	jTextField1_1.setText("");
    	jTextField1_2.setText("");
    	jTextField1_3.setText("");
    	jTextField1_4.setText("");
    	jTextField1_5.setText("");
    	jTextField1_6.setText("");
    	jTextField1_7.setText("");
    	jTextArea1_1.setText("");
    }
    
    /**
     * Clears the nine purchase fields but keeps jTextField1_8, the recorded maximum purchase ID.
     */
    private void resetJpanel1_right(){
    	jTextField1_9.setText("");
    	jTextField1_10.setText("");
    	jTextField1_11.setText("");
    	jTextField1_12.setText("");
    	jTextField1_13.setText("");
    	jTextField1_14.setText("");
    	jTextField1_15.setText("");
    	jTextField1_16.setText("");
    	jTextField1_17.setText("");
    }
    
    /**
     * Returns true when none of the seven product fields is empty; otherwise it shows an error and
     * returns false. It checks emptiness only, so spaces or non-numeric text pass and fail later
     * during parsing. The notes area is not checked.
     */
    private Boolean checkBlanksTAB1_1(){
    	boolean blank = true;
    	if (jTextField1_1.getText().isEmpty() || jTextField1_2.getText().isEmpty() || jTextField1_3.getText().isEmpty() ||
    		jTextField1_4.getText().isEmpty() || jTextField1_5.getText().isEmpty() || jTextField1_6.getText().isEmpty() ||
    		jTextField1_7.getText().isEmpty()){
    		JOptionPane.showMessageDialog(null, "Η φόρμα ΕΙΣΑΓΩΓΗΣ ΠΡΟΪΟΝΤΟΣ έχει κενά πεδία" , "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
    		blank = false;
    	}
    	
    	return blank;
    }
    
    /**
     * Returns true when none of the nine purchase fields is empty; otherwise it shows an error and
     * returns false. As with the product check, the contents themselves are not validated.
     */
    private Boolean checkBlanksTAB1_2(){
    	boolean blank = true;
    	if (jTextField1_9.getText().isEmpty() || jTextField1_10.getText().isEmpty() || jTextField1_11.getText().isEmpty() ||
    		jTextField1_12.getText().isEmpty() || jTextField1_13.getText().isEmpty() || jTextField1_14.getText().isEmpty() ||
    		jTextField1_15.getText().isEmpty() || jTextField1_16.getText().isEmpty() || jTextField1_17.getText().isEmpty()){
    		JOptionPane.showMessageDialog(null, "Η φόρμα ΕΙΣΑΓΩΓΗΣ ΑΓΟΡΑΣ έχει κενά πεδία" , "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
    		blank = false;
    	}
    	
    	return blank;
    }

}
