/*
 * Builds one tab of a Swing form that takes the amount removed by cutting one product's sale price
 * and spreads it as a percentage rise over other chosen products, saving both changes through
 * DataBaseCommunication. The upper form lists products for a date range and coefficient in table
 * 1. Clicking an id loads its price and quantity, and entering a fraction gives the new price and
 * the total amount in priceMetakylisis. The lower form fills table 2 and the static readQuantity,
 * collects clicked ids into productsSaled, and the apply button computes the percentage and table
 * 3. Both save buttons need every field of both forms filled.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumn;

/**
 * Extends JFrame but places its widgets on a panel added to a caller's JTabbedPane;
 * initializeComponent5 must run before any handler, because every widget field is created there.
 */
public class TAB5 extends JFrame {

	private JLabel jLabel5_1;
	private JLabel jLabel5_2;
	private JLabel jLabel5_3;
	private JLabel jLabel5_4;
	private JLabel jLabel5_5;
	private JLabel jLabel5_6;
	private JLabel jLabel5_7;
	private JLabel jLabel5_8;
	private JLabel jLabel5_9;
	private JLabel jLabel5_10;
	private JLabel jLabel5_11;
	private JLabel jLabel5_12;
	private JLabel jLabel5_13;
	private JLabel jLabel5_14;
	private JLabel jLabel5_15;
	private JLabel jLabel5_16;
	private JLabel jLabel5_17;
	private JLabel jLabel5_18;
	private JLabel jLabel5_19;

	/**
	 * By layout and handlers, fields 1 to 3 are the upper form's from date, to date and
	 * coefficient, and 4 to 6 the same for the lower form. Fields 7 to 9 hold product id, sale
	 * price and quantity; 10 the cut fraction, 11 the new price, 12 the cut per unit and 13 the
	 * total cut. Field 14 holds the computed rise total and 15 its percentage.
	 */
	private JTextField jTextField5_1;
	private JTextField jTextField5_2;
	private JTextField jTextField5_3;
	private JTextField jTextField5_4;
	private JTextField jTextField5_5;
	private JTextField jTextField5_6;
	private JTextField jTextField5_7;
	private JTextField jTextField5_8;
	private JTextField jTextField5_9;
	private JTextField jTextField5_10;
	private JTextField jTextField5_11;
	private JTextField jTextField5_12;
	private JTextField jTextField5_13;
	private JTextField jTextField5_14;
	private JTextField jTextField5_15;
	/**
	 * Shows the ids clicked in table 2, each followed by ", ", in the same order as productsSaled.
	 */
	private JTextArea jTextArea5_1;

	/**
	 * The leading digits of the chosen item give the months used by ComputationOfRollingPrice.
	 */
	private JComboBox jComboBox5_2;

	private JButton jButton5_1;
	private JButton jButton5_2;
	private JButton jButton5_3;
	private JButton jButton5_4;
	private JButton jButton5_5;
	private JButton jButton5_6;
	/**
	 * Each CellTable build makes a new JTable and swaps it into its pane; the clear methods set
	 * the view to null.
	 */
	private JScrollPane tableJScrollPane1 = new JScrollPane();
	private JScrollPane tableJScrollPane2 = new JScrollPane();
	private JScrollPane tableJScrollPane3 = new JScrollPane();
	private JTable table1;
	private JTable table2;
	private JTable table3;
	private Double priceMetakylisis = 0.0; // total amount to be rolled over onto the selected products
	/**
	 * Static, so shared by all instances of this class; each row holds a product id and its summed
	 * quantity times the coefficient, rebuilt by jcellTable1 or jcellTable2.
	 */
	private static String ProductID[][] = new String[0][];
	/**
	 * The table builders allocate this to the same size as ProductID but do not write it; they
	 * list only its rows holding a non-null value, and setNewProductID lets other code replace it.
	 */
	private static String[][] NewProductID = new String[0][];
	/**
	 * One row per product picked for the rise: id, sale price, quantity, and in column 3 the
	 * summed quantity written later by ComputationOfRollingPrice.
	 */
	private static String[][] ProductsForRiseOfSalePrice = new String[0][];
	/**
	 * Set by jcellTable2 and read by ComputationOfRollingPrice through the apply button, so table
	 * 2 must be built before the rise is computed.
	 */
	static ResultSet readQuantity = null;
	/**
	 * Counts clicks on the id column of table 2 since the last clear; zero means nothing has been
	 * picked yet.
	 */
	private int count = 0;
	private JScrollPane metakArea = new JScrollPane();
	private JPanel jPanel5;
	/**
	 * Raw list of the ids clicked in table 2, kept free of repeats by MouseHandlerTable2.
	 */
	private ArrayList productsSaled = new ArrayList();

	/**
	 * Creates every widget, adds the panel as a new tab, wires each listener to its handler and
	 * places components by absolute bounds. The three tables are still null here, so their scroll
	 * panes start empty until a CellTable builder sets their views.
	 */
	public void initializeComponent5(JTabbedPane jTabbedPane1) {
		jLabel5_1 = new JLabel("ΑΝΑΖΗΤΗΣΗ ΑΠΟ (XXXX/MM/HH):");
		jLabel5_2 = new JLabel("ΑΝΑΖΗΤΗΣΗ ΕΩΣ (XXXX/MM/HH):");
		jLabel5_3 = new JLabel("ΣΥΤΝΕΛΕΣΤΗΣ ΠΩΛΗΣΗΣ:");
		jLabel5_4 = new JLabel(
				"----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------");

		jLabel5_5 = new JLabel("ΕΠΙΛΟΓΗ ΠΡΟΪΟΝΤΩΝ ΓΙΑ ΤΗΝ ΜΕΤΑΚΥΛΙΣΗ ΤΙΜΗΣ:");
		jLabel5_6 = new JLabel("ΑΝΑΖΗΤΗΣΗ ΑΠΟ (XXXX/MM/HH):");
		jLabel5_7 = new JLabel("ΑΝΑΖΗΤΗΣΗ ΕΩΣ (XXXX/MM/HH):");
		jLabel5_8 = new JLabel("ΣΥΤΝΕΛΕΣΤΗΣ ΠΩΛΗΣΗΣ:");

		jLabel5_9 = new JLabel("ΕΠΙΛΟΓΗ ΠΡΟΪΟΝΤΟΣ ΠΡΟΣ ΜΕΙΩΣΗ ΤΙΜΗΣ:");
		jLabel5_10 = new JLabel("TIMH ΠΩΛΗΣΗΣ:");
		jLabel5_11 = new JLabel("ΠΟΣΟΤΗΤΑ:");
		jLabel5_12 = new JLabel("ΠΟΣΟΣΤΟ ΜΕΙΩΣΗΣ ΤΙΜΗΣ:");
		jLabel5_13 = new JLabel("NEA ΤΙΜΗ:");
		jLabel5_14 = new JLabel("ΔΙΑΦΟΡΑ ANA TEMAXIO:");
		jLabel5_15 = new JLabel("ΔΙΑΦΟΡΑ ΕΠΙ ΤΗΣ ΣΥΝΟΛΙΚΗΣ ΠΟΣΟΤΗΤΑΣ:");
		jLabel5_16 = new JLabel("ΕΠΙΛΟΓΗ ΒΑΘΟΣ ΧΡΟΝΟΥ ΓΙΑ ΤΗΝ ΜΕΤΑΚΥΛΙΣΗ ΤΟΥ ΠΟΣΟΥ:");
		jLabel5_17 = new JLabel("ΤΕΛΙΚΟ ΠΟΣΟ ΜΕΤΑΚΥΛΙΣΗΣ:");
		jLabel5_18 = new JLabel("ΤΙΜΕΣ ΑΥΞΗΣΗΣ ΤΩΝ ΕΠΙΛΕΓΜΕΝΩΝ ΠΡΟΪΟΝΤΩΝ");
		jLabel5_19 = new JLabel("ΠΟΣΟΣΤΙΑΙΑ ΑΥΞΗΣΗ:");

		jTextField5_1 = new JTextField();
		jTextField5_2 = new JTextField();
		jTextField5_3 = new JTextField();
		jTextField5_4 = new JTextField();
		jTextField5_5 = new JTextField();
		jTextField5_6 = new JTextField();
		jTextField5_7 = new JTextField();
		jTextField5_8 = new JTextField();
		jTextField5_9 = new JTextField();
		jTextField5_10 = new JTextField();
		jTextField5_11 = new JTextField();
		jTextField5_12 = new JTextField();
		jTextField5_13 = new JTextField();
		jTextField5_14 = new JTextField();
		jTextField5_15 = new JTextField();
		jTextArea5_1 = new JTextArea();

		String cBox1_2[] = { "6μηνο", "9μηνο", "12μηνο" };
		jComboBox5_2 = new JComboBox(cBox1_2);

		jButton5_1 = new JButton("ΑΠΟΘΗΚΕΥΣΗ ΤΗΣ ΜΕΙΩΣΗΣ ΤΟΥ ΠΡΟΪΟΝΤΟΣ");
		jButton5_2 = new JButton("ΕΦΑΡΜΟΓΗ ΜΕΤΑΚΥΛΙΣΗΣ");
		jButton5_3 = new JButton("ΔΙΑΓΡΑΦΗ ΚΑΤΑΧΩΡΗΣΗΣ");
		jButton5_4 = new JButton("ΑΠΟΘΗΚΕΥΣΗ ΤΙΜΩN ΜΕΤΑΚΥΛΙΣΗΣ ΣΤΑ ΠΡΟΪΟΝΤΑ");
		jButton5_5 = new JButton("ΔΙΑΓΡΑΦΗ 1ης ΦΟΡΜΑΣ");
		jButton5_6 = new JButton("ΔΙΑΓΡΑΦΗ 2ης ΦΟΡΜΑΣ");

		jTextArea5_1.setFont(new Font("Tahoma", Font.PLAIN, 11));

		jLabel5_18.setFont(new Font("Tahoma", Font.BOLD, 13));

		jPanel5 = new JPanel();
		jTabbedPane1.addTab("5.ΜΕΤΑΚΥΛΙΣΗ ΚΟΣΤΟΥΣ", jPanel5);

		metakArea.setViewportView(jTextArea5_1);
		metakArea.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		tableJScrollPane1.setViewportView(table1);
		tableJScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		tableJScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		tableJScrollPane2.setViewportView(table2);
		tableJScrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		tableJScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		tableJScrollPane3.setViewportView(table3);
		tableJScrollPane3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		tableJScrollPane3.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		// A click, not typing, fills the upper to-date field; field 5 gets the same handler below.
		jTextField5_2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				jTextField5_2_mouseClicked(e);
			}
		});

		// Enter in a coefficient field runs the query and builds table 1 here, or table 2 at field
		// 6.
		jTextField5_3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jTextField5_3_actionPerformed(e);
			}
		});

		jTextField5_5.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				jTextField5_5_mouseClicked(e);
			}
		});

		jTextField5_6.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jTextField5_6_actionPerformed(e);
			}
		});

		// Enter in the cut fraction field computes the new price and the amount to roll over.
		jTextField5_10.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jTextField5_10_actionPerformed(e);
			}
		});

		jButton5_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton5_1_actionPerformed(e);
			}
		});

		jButton5_2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton5_2_actionPerformed(e);
			}
		});

		jButton5_3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton5_3_actionPerformed(e);
			}
		});

		jButton5_4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton5_4_actionPerformed(e);
			}
		});

		jButton5_5.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton5_5_actionPerformed(e);
			}
		});

		jButton5_6.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton5_6_actionPerformed(e);
			}
		});

		jPanel5.setLayout(null); // no layout manager, components are placed with absolute bounds
		addComponent(jPanel5, jLabel5_1, 15, 10, 240, 25);
		addComponent(jPanel5, jLabel5_2, 15, 45, 240, 25);
		addComponent(jPanel5, jLabel5_3, 15, 80, 280, 25);
		addComponent(jPanel5, jLabel5_9, 15, 140, 300, 25);
		addComponent(jPanel5, jLabel5_10, 360, 140, 100, 25);
		addComponent(jPanel5, jLabel5_11, 630, 140, 100, 25);
		addComponent(jPanel5, jLabel5_12, 97, 170, 150, 25);
		addComponent(jPanel5, jLabel5_13, 388, 170, 100, 25);
		addComponent(jPanel5, jLabel5_14, 566, 170, 200, 25);
		addComponent(jPanel5, jLabel5_15, 15, 200, 300, 25);
		addComponent(jPanel5, jLabel5_6, 15, 250, 240, 25);
		addComponent(jPanel5, jLabel5_7, 15, 285, 240, 25);
		addComponent(jPanel5, jLabel5_8, 15, 320, 280, 25);
		// A dashed separator across the panel width, between the upper and lower forms.
		addComponent(jPanel5, jLabel5_4, 0, 220, 1005, 25);
		addComponent(jPanel5, jLabel5_5, 15, 393, 500, 25);
		addComponent(jPanel5, jLabel5_16, 15, 440, 310, 25);
		addComponent(jPanel5, jLabel5_17, 700, 465, 300, 25);
		addComponent(jPanel5, jLabel5_18, 165, 469, 400, 25);
		addComponent(jPanel5, jLabel5_19, 736, 440, 250, 25);

		addComponent(jPanel5, jTextField5_1, 180, 10, 65, 22);
		addComponent(jPanel5, jTextField5_2, 180, 45, 65, 22);
		addComponent(jPanel5, jTextField5_3, 180, 80, 65, 22);
		addComponent(jPanel5, jTextField5_7, 240, 140, 70, 22);
		addComponent(jPanel5, jTextField5_8, 447, 140, 70, 22);
		addComponent(jPanel5, jTextField5_9, 695, 140, 70, 22);
		addComponent(jPanel5, jTextField5_10, 240, 170, 70, 22);
		addComponent(jPanel5, jTextField5_11, 447, 170, 70, 22);
		addComponent(jPanel5, jTextField5_12, 695, 170, 70, 22);
		addComponent(jPanel5, jTextField5_13, 240, 200, 70, 22);

		addComponent(jPanel5, jTextField5_4, 180, 250, 65, 22);
		addComponent(jPanel5, jTextField5_5, 180, 285, 65, 22);
		addComponent(jPanel5, jTextField5_6, 180, 320, 65, 22);
		addComponent(jPanel5, metakArea, 280, 377, 500, 55);
		addComponent(jPanel5, jTextField5_14, 850, 465, 70, 22);
		addComponent(jPanel5, jTextField5_15, 850, 440, 70, 22);

		addComponent(jPanel5, jComboBox5_2, 320, 440, 70, 22);
		addComponent(jPanel5, jButton5_1, 658, 530, 260, 30);
		addComponent(jPanel5, jButton5_2, 450, 440, 160, 20);
		addComponent(jPanel5, jButton5_3, 800, 396, 160, 20);
		addComponent(jPanel5, jButton5_4, 150, 620, 300, 30);
		addComponent(jPanel5, jButton5_5, 790, 195, 150, 30);
		addComponent(jPanel5, jButton5_6, 715, 620, 150, 30);

		addComponent(jPanel5, tableJScrollPane1, 260, 10, 730, 120);
		addComponent(jPanel5, tableJScrollPane2, 260, 250, 730, 120);
		addComponent(jPanel5, tableJScrollPane3, 35, 490, 580, 120);
	}

	private void addComponent(Container container, Component c, int x, int y, int width, int height) {
		c.setBounds(x, y, width, height);
		container.add(c);
	}

	/**
	 * Fills the field with whatever TAB1.getDate() returns; a new TAB1 is built on each click only
	 * to read it.
	 */
	private void jTextField5_2_mouseClicked(MouseEvent e) {
		TAB1 T1 = new TAB1();
		jTextField5_2.setText(T1.getDate());
	}

	private void jTextField5_5_mouseClicked(MouseEvent e) {
		TAB1 T1 = new TAB1();
		jTextField5_5.setText(T1.getDate());
	}

	/**
	 * Passes the to date first, then the from date, then the coefficient to readDatesPurchases.
	 * The coefficient is parsed inside the argument list, so a non-numeric entry throws
	 * NumberFormatException before any query runs.
	 */
	private void jTextField5_3_actionPerformed(ActionEvent e) {
		CellTable table1Local = new CellTable();
		MetakylisiCostousCommunication Metkyl1 = new MetakylisiCostousCommunication();
		ResultSet RS1 = null;

		RS1 = Metkyl1.readDatesPurchases(jTextField5_2.getText(), jTextField5_1.getText(),
				Double.parseDouble(jTextField5_3.getText()));
		table1Local.jcellTable1(RS1, Double.parseDouble(jTextField5_3.getText()));
	}

	/**
	 * Same flow as the upper form, using the lower form's fields and building table 2.
	 */
	private void jTextField5_6_actionPerformed(ActionEvent e) {
		CellTable table2Local = new CellTable();
		MetakylisiCostousCommunication Metkyl2 = new MetakylisiCostousCommunication();
		ResultSet RS2 = null;

		RS2 = Metkyl2.readDatesPurchases(jTextField5_5.getText(), jTextField5_4.getText(),
				Double.parseDouble(jTextField5_6.getText()));
		table2Local.jcellTable2(RS2, Double.parseDouble(jTextField5_6.getText()));
	}

	/**
	 * Not a registered listener: table 1's click handler calls it after copying the id into field
	 * 7. With several rows the last row's values win; with none, field 8 shows "null" and field 9
	 * shows 0.
	 */
	private void jTextField5_7_actionPerformed() {
		MetakylisiCostousCommunication Metk1 = new MetakylisiCostousCommunication();
		ResultSet selectedRS1 = null;
		Double salePrice = null;
		int quantity = 0;
		String selectedProductID = jTextField5_7.getText();
		selectedRS1 = Metk1.readSelectedProductID(selectedProductID);

		try {
			while (selectedRS1.next()) {
				salePrice = selectedRS1.getDouble("SALE_PRICE");
				quantity = selectedRS1.getInt("QUANTITY");
			}
		} catch (SQLException l) {
			l.printStackTrace();
		}
		jTextField5_8.setText(String.valueOf(salePrice));
		jTextField5_9.setText(String.valueOf(quantity));
	}

	/**
	 * The fraction is a share, not a percent: 0.1 with price 20 and quantity 50 gives an amount of
	 * 0.1 × 20 × 50 = 100, a new price of 18 and a cut of 2 per unit. All three inputs must parse,
	 * or a NumberFormatException ends the handler.
	 */
	private void jTextField5_10_actionPerformed(ActionEvent e) {
		Double percentage = Double.parseDouble(jTextField5_10.getText());
		Double salePrice = Double.parseDouble(jTextField5_8.getText());
		int quantity = Integer.parseInt(jTextField5_9.getText());

		setPriceMetakylisis(percentage * salePrice * quantity);

		// The new price is price × (1 − fraction); every shown value is rounded to two decimals by
		// format.
		jTextField5_11.setText(String.valueOf(format(salePrice - percentage * salePrice)));
		jTextField5_12.setText(String.valueOf(format(percentage * salePrice)));
		jTextField5_13.setBackground(Color.CYAN);
		jTextField5_13.setText(String.valueOf(format(getPriceMetakylisis())));
	}

	/**
	 * Saves the cut for the product in field 7 into the productsnotsaled history and writes the
	 * new price from field 11 into products, after checking that no field is blank and asking for
	 * confirmation.
	 */
	private void jButton5_1_actionPerformed(ActionEvent e) {
		if (checkBlanksTAB5()) {
			int answer = 0;
			answer = JOptionPane.showConfirmDialog(null, "Είσαι σίγουρος ότι θέλεις να αλλάξει η τιμή του "
					+ jTextField5_7.getText() + " προϊόντος?", "ΠΡΟΣΟΧΗ!", JOptionPane.YES_NO_OPTION);
			if (answer == JOptionPane.YES_OPTION) {
				String newProductNotSaled = null;
				DataBaseCommunication DB = new DataBaseCommunication();
				MetakylisiCostousCommunication Mtkl = new MetakylisiCostousCommunication();
				TAB1 T1 = new TAB1();
				String product_id = jTextField5_7.getText();
				String product_idAlreadyFound = null;
				String updateProduct_idAlreadyFound = null;
				String updateSalePriceToProducts = null;
				double oldPrice = Double.parseDouble(jTextField5_8.getText());
				double newPrice = Double.parseDouble(jTextField5_11.getText());
				double oldSalePriceAlreadyFound = 0;
				String productsRised = jTextArea5_1.getText();
				double rollingPrice = Double.parseDouble(jTextField5_14.getText());
				int counter = 1;
				String date = T1.getDate();

				// Looks up this product in the history; if several rows come back, the last one
				// read decides.
				ResultSet RS = Mtkl.readProductsNotSaled(product_id);

				try {
					while (RS.next()) {
						product_idAlreadyFound = RS.getString("PRODUCT_ID");
						oldSalePriceAlreadyFound = RS.getDouble("NEW_SALEPRICE");
					}
				} catch (SQLException e1) {
					e1.printStackTrace();
				}

				// On a match, COUNTER grows by one and OLD_SALEPRICE takes the previously saved
				// NEW_SALEPRICE, not the price shown in field 8.
				if (product_id.equals(product_idAlreadyFound)) {
					updateProduct_idAlreadyFound = "UPDATE productsnotsaled SET COUNTER = COUNTER+1, OLD_SALEPRICE=?"
							+ ",NEW_SALEPRICE=?,PRODUCTS_RISED=?, ROLLING_PRICE=?,DATE=? Where PRODUCT_ID=?";
					boolean saved = DB.insertData(updateProduct_idAlreadyFound, oldSalePriceAlreadyFound, newPrice, productsRised,
							rollingPrice, date, product_id);
					updateSalePriceToProducts = "UPDATE products SET SALE_PRICE = ? Where PRODUCT_ID=?";
					// With &= the products update still runs when the history write failed; the
					// dialog appears only when both writes return true.
					saved &= DB.insertData(updateSalePriceToProducts, newPrice, product_id);
					if (saved)
					JOptionPane.showMessageDialog(null, "Το προϊόν: " + product_id
							+ " υπάρχει ήδη στο ιστορικο Μετακύλισης Τιμής και ανανεώθηκε η τιμή πώλησης του",
							"ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
				} else {
					// A first entry starts COUNTER at 1 and stores the price from field 8 as the
					// old price.
					newProductNotSaled = "insert into productsnotsaled (PRODUCT_ID, OLD_SALEPRICE, NEW_SALEPRICE, COUNTER, PRODUCTS_RISED,ROLLING_PRICE,DATE) values "
							+ "(?, ?, ?, ?, ?, ?, ?)";
					boolean saved = DB.insertData(newProductNotSaled, product_id, oldPrice, newPrice, counter, productsRised,
							rollingPrice, date);
					updateSalePriceToProducts = "UPDATE products SET SALE_PRICE = ? Where PRODUCT_ID=?";
					saved &= DB.insertData(updateSalePriceToProducts, newPrice, product_id);
					if (saved)
					JOptionPane.showMessageDialog(null, "Το προϊόν: " + product_id
							+ " καταχωρήθηκε στο ιστορικό Μετακύλισης Τιμής", "ΕΝΗΜΕΡΩΣΗ!",
							JOptionPane.INFORMATION_MESSAGE);
				}
			}
		}
	}

	// loads sale price and quantity of the products picked in table 2 and computes the rolling price
	private void jButton5_2_actionPerformed(ActionEvent e) {
		String productid = null;
		Double salePrice = 0.0;
		int quantity = 0;
		int numOfRows = 0;

		MetakylisiCostousCommunication Metkl = new MetakylisiCostousCommunication();
		ResultSet productIDsRS = null;
		// At least one id must have been clicked, or get(0) throws. Ids A, B and C become "A OR
		// PRODUCT_ID=B OR PRODUCT_ID=C", passed to readSelectedProductID in place of a single id.
		String productIDs = getClickedProductsSaledMost().get(0).toString();
		for (int i = 1; i < getClickedProductsSaledMost().size(); i++) {

			productIDs = productIDs + " OR PRODUCT_ID=" + getClickedProductsSaledMost().get(i).toString();
		}

		productIDsRS = Metkl.readSelectedProductID(productIDs);

		try { // count the rows, then rewind the cursor
			while (productIDsRS.next()) {
				numOfRows++;
			}
			// These cursor moves need a scrollable result set; a forward-only one throws
			// SQLException here.
			productIDsRS.first();
			productIDsRS.beforeFirst();
		} catch (SQLException l) {
			l.printStackTrace();
		}

		// Column 3 stays null here and is filled by ComputationOfRollingPrice.
		ProductsForRiseOfSalePrice = new String[numOfRows][4];

		int i = 0;
		try {
			while (productIDsRS.next()) {
				productid = productIDsRS.getString("PRODUCT_ID");
				salePrice = productIDsRS.getDouble("SALE_PRICE");
				quantity = productIDsRS.getInt("QUANTITY");

				setProductsForRiseOfSalePrice(i, 0, productid);
				setProductsForRiseOfSalePrice(i, 1, String.valueOf(salePrice));
				setProductsForRiseOfSalePrice(i, 2, String.valueOf(quantity));
				i++;
			}
		} catch (Exception ex) {
			System.out.println("Failed loading L&F: ");
			System.out.println(ex);
		}
		// Uses the readQuantity left by the most recent jcellTable2 call, so the lower form's
		// coefficient must have been entered before this button.
		ComputationOfRollingPrice(readQuantity);
	}

	/**
	 * Empties the id list shown in the text area and the list itself, which also clears table 3
	 * and the result fields.
	 */
	private void jButton5_3_actionPerformed(ActionEvent e) {
		jTextArea5_1.setText("");
		clearClickedProductsSaledMost();
	}

	/**
	 * Saves each row of table 3 as a rise, reading column 1 as the id, column 2 as the old price
	 * and column 4 as the final price. Table 3 must already exist. Each row gets its own history
	 * write, products update and dialog.
	 */
	private void jButton5_4_actionPerformed(ActionEvent e) {
		if (checkBlanksTAB5()) {
			int answer = 0;
			answer = JOptionPane.showConfirmDialog(null, "Είσαι σίγουρος ότι θέλεις να εφαρμοστούν οι τιμές μετακύλισης στα προϊόντα?",
					"ΠΡΟΣΟΧΗ!", JOptionPane.YES_NO_OPTION);
			if (answer == JOptionPane.YES_OPTION) {
				DataBaseCommunication DB = new DataBaseCommunication();
				MetakylisiCostousCommunication Mtkl = new MetakylisiCostousCommunication();
				TAB1 T1 = new TAB1();
				// Declared outside the loop, so a row whose lookup returns nothing keeps an id
				// from an earlier row; the equals check against the current id keeps that from
				// matching a different product.
				String product_idAlreadyFound = null;
				String updateProduct_idAlreadyFound = null;
				String updateSalePriceToProducts = null;
				String product_id = null;
				String newProductRisedSalePrice = null;
				double oldPrice = 0;
				double newPrice = 0;
				double oldSalePriceAlreadyFound = 0;
				int counter = 1;
				String date = T1.getDate();

				for (int i = 0; i < table3.getRowCount(); i++) {
					Object o1 = table3.getValueAt(i, 1);
					Object o2 = table3.getValueAt(i, 2);
					Object o3 = table3.getValueAt(i, 4);
					product_id = o1.toString();
					oldPrice = Double.parseDouble(o2.toString());
					newPrice = Double.parseDouble(o3.toString());

					ResultSet RS = Mtkl.readProductsSaled(o1.toString());
					try {
						while (RS.next()) {
							product_idAlreadyFound = RS.getString("PRODUCT_ID");
							oldSalePriceAlreadyFound = RS.getDouble("NEW_SALEPRICE");
						}
					} catch (SQLException e1) {
						e1.printStackTrace();
					}

					// On a match, OLD_SALEPRICE becomes the last saved NEW_SALEPRICE and COUNTER
					// grows by one; this update leaves the DATE column unchanged.
					if (product_id.equals(product_idAlreadyFound)) {
						updateProduct_idAlreadyFound = "UPDATE productsrisedsaleprice SET COUNTER = COUNTER+1, OLD_SALEPRICE=?"
								+ ",NEW_SALEPRICE=? Where PRODUCT_ID=?";
						boolean saved = DB.insertData(updateProduct_idAlreadyFound, oldSalePriceAlreadyFound, newPrice, product_id);
						updateSalePriceToProducts = "UPDATE products SET SALE_PRICE = ? Where PRODUCT_ID=?";
						saved &= DB.insertData(updateSalePriceToProducts, newPrice, product_id);
						if (saved)
						JOptionPane.showMessageDialog(null, "Το προϊόν: " + product_id
								+ " υπάρχει ήδη στο ιστορικο Μετακύλισης Τιμής και ανανεώθηκε η τιμή πώλησης του",
								"ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
					} else {
						newProductRisedSalePrice = "insert into productsrisedsaleprice (PRODUCT_ID, OLD_SALEPRICE, NEW_SALEPRICE, COUNTER, DATE) values "
								+ "(?, ?, ?, ?, ?)";
						// A first entry stores COUNTER 1, the price from column 2 and today's date
						// from TAB1.
						boolean saved = DB.insertData(newProductRisedSalePrice, product_id, oldPrice, newPrice, counter, date);
						updateSalePriceToProducts = "UPDATE products SET SALE_PRICE = ? Where PRODUCT_ID=?";
						saved &= DB.insertData(updateSalePriceToProducts, newPrice, product_id);
						if (saved)
						JOptionPane.showMessageDialog(null, "Το προϊόν: " + product_id
								+ " καταχωρήθηκε στο ιστορικό Μετακύλισης Τιμής", "ΕΝΗΜΕΡΩΣΗ!",
								JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
		}
	}

	/**
	 * Clears the upper form and table 1.
	 */
	private void jButton5_5_actionPerformed(ActionEvent e) {
		clearRollingProduct();
	}

	/**
	 * Clears the lower form, table 2, table 3 and the picked ids.
	 */
	private void jButton5_6_actionPerformed(ActionEvent e) {
		clearRollingProducts();
		clearClickedProductsSaledMost();
	}

//Builds the three tables of the tab

	private class CellTable {

		/**
		 * Counts RS1's rows to size ProductID and NewProductID and fills ProductID with each id
		 * and its scaled sum. It then counts readPercentage's rows to size the table, writes the
		 * last column from them and fills columns 0 to 3 from the non-null NewProductID rows.
		 * Finally it swaps the new table into its pane.
		 */
		public void jcellTable1(ResultSet RS1, double condition) {
			MetakylisiCostousCommunication Metkyl2 = new MetakylisiCostousCommunication();
			ResultSet readQuantityRS = null;
			int k = 0;
			int g = 0;
			int numOfRows = 0;
			int numOfCols = 5;

			// column names
			String[] columnNames = { "A/A", "ΚΩΔΙΚΟΣ ΠΡΟΪΟΝΤΟΣ", "ΟΝΟΜΑ ΠΡΟΪΟΝΤΟΣ", "ΠΟΥΛΗΜΕΝΗ ΠΟΣΟΤΗΤΑ",
					"ΑΓΟΡΑΣΜΕΝΗ ΠΟΣΟΤΗΤΑ::ΟΡΙΟ" };

			try { // count the rows, then rewind the cursor
				while (RS1.next()) {
					numOfRows++;
				}
				RS1.first();
				RS1.beforeFirst();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			ProductID = new String[numOfRows][2];
			NewProductID = new String[numOfRows][2];
			try {
				while (RS1.next()) {
					String productID = RS1.getString("PRODUCT_ID");
					ProductID[k][0] = productID;

					// The column label is built from the coefficient, so 0.5 reads the column
					// "SUM(QUANTITY)*0.5"; the result set must carry a column with exactly that
					// label.
					String quantity = RS1.getString("SUM(QUANTITY)*" + condition);
					ProductID[k][1] = quantity;
					k++;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// The return value of this call is unused; readPercentage supplies the rows counted
			// into d.
			Metkyl2.readConditionSalesForNotSaled(jTextField5_2.getText(), jTextField5_1.getText());
			readQuantityRS = Metkyl2.readPercentage();

			int d = 0;
			try {
				while (readQuantityRS.next()) {
					d++;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// The table height comes from readPercentage's row count d, not from numOfRows.
			Object[][] data = new Object[d][numOfCols];

			try {
				readQuantityRS.first();
				readQuantityRS.beforeFirst();
				while (readQuantityRS.next()) {
					Double quantity = readQuantityRS.getDouble("SUM(QUANTITY)");
					// A sum of 40 with coefficient 0.5 shows "40.0::20.0".
					data[g][4] = String.valueOf(quantity) + "::" + format((quantity * condition));
					g++;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

			int f = 0;
			for (int i = 0; i < NewProductID.length; i++) {
				// Only entries with a non-null id or quantity become rows, numbered from 1 in
				// column 0 with no gaps.
				if (NewProductID[i][0] != null || NewProductID[i][1] != null) {
					data[f][0] = f + 1;
					data[f][1] = NewProductID[i][0];
					data[f][2] = Metkyl2.readProduct(NewProductID[i][0]);
					data[f][3] = NewProductID[i][1];
					f++;
				}
			}

			// Each build creates a fresh JTable, so each table carries only the one handler added
			// below.
			MouseHandlerTable1 handlerOfMouse = new MouseHandlerTable1();

			table1 = new JTable(data, columnNames);

			TableColumn column = null;
			for (int i = 0; i < numOfCols; i++) {
				column = table1.getColumnModel().getColumn(i);
				if (i == 0) {
					column.setPreferredWidth(40);
				} else if (i == 1) {
					column.setPreferredWidth(160);
				} else if (i == 2) {
					column.setPreferredWidth(160);
				} else if (i == 3) {
					column.setPreferredWidth(170);
				} else {
					column.setPreferredWidth(200);
				}
			}

			tableJScrollPane1.setViewportView(table1);
			table1.addMouseListener(handlerOfMouse);
		}

		/**
		 * Works like jcellTable1, with an added unit price column, and it also keeps
		 * readPercentage's result in the static readQuantity for the later rise computation.
		 */
		public void jcellTable2(ResultSet RS2, double condition) {
			MetakylisiCostousCommunication Metkyl2 = new MetakylisiCostousCommunication();
			int k = 0;
			int g = 0;
			int numOfRows = 0;
			int numOfCols = 6;

			// column names
			String[] columnNames = { "A/A", "ΚΩΔΙΚΟΣ ΠΡΟΪΟΝΤΟΣ", "ΟΝΟΜΑ ΠΡΟΪΟΝΤΟΣ", "ΠΟΥΛΗΜΕΝΗ ΠΟΣΟΤΗΤΑ",
					"ΤΙΜΗ ΜΟΝΑΔΟΣ", "ΑΓΟΡΑΣΜΕΝΗ ΠΟΣΟΤΗΤΑ::ΟΡΙΟ" };

			try { // count the rows, then rewind the cursor
				while (RS2.next()) {
					numOfRows++;
				}
				RS2.first();
				RS2.beforeFirst();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			ProductID = new String[numOfRows][2];
			NewProductID = new String[numOfRows][2];
			try {
				while (RS2.next()) {
					String productID = RS2.getString("PRODUCT_ID");
					ProductID[k][0] = productID;

					String quantity = RS2.getString("SUM(QUANTITY)*" + condition);
					ProductID[k][1] = quantity;
					k++;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

			Metkyl2.readConditionSalesForSaled(jTextField5_5.getText(), jTextField5_4.getText());
			// Stored in the static field for ComputationOfRollingPrice, which rewinds it before
			// reading.
			readQuantity = Metkyl2.readPercentage();

			int d = 0;
			try {
				while (readQuantity.next()) {
					d++;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

			Object[][] data = new Object[d][numOfCols];

			try {
				readQuantity.first();
				readQuantity.beforeFirst();
				while (readQuantity.next()) {
					Double quantity = readQuantity.getDouble("SUM(QUANTITY)");
					data[g][5] = String.valueOf(quantity) + "::" + format((quantity * condition));
					g++;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

			int f = 0;
			for (int i = 0; i < NewProductID.length; i++) {
				if (NewProductID[i][0] != null || NewProductID[i][1] != null) {
					data[f][0] = f + 1;
					data[f][1] = NewProductID[i][0];
					data[f][2] = Metkyl2.readProduct(NewProductID[i][0]);
					data[f][3] = NewProductID[i][1];
					// The unit price comes from a query per row; if it yields no row, the cell
					// stays null.
					ResultSet rs = Metkyl2.readSelectedProductID(NewProductID[i][0]);
					try {
						while (rs.next()) { // Θα βρει μόνο μια τιμή
							data[f][4] = rs.getDouble("SALE_PRICE");
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					f++;
				}
			}

			// create the JTable
			MouseHandlerTable2 handlerOfMouse = new MouseHandlerTable2();

			table2 = new JTable(data, columnNames);

			TableColumn column = null;
			for (int i = 0; i < numOfCols; i++) {
				column = table2.getColumnModel().getColumn(i);
				if (i == 0) {
					column.setPreferredWidth(40);
				} else if (i == 1) {
					column.setPreferredWidth(130);
				} else if (i == 2) {
					column.setPreferredWidth(130);
				} else if (i == 3) {
					column.setPreferredWidth(145);
				} else if (i == 4) {
					column.setPreferredWidth(100);
				} else {
					column.setPreferredWidth(185);
				}
			}

			tableJScrollPane2.setViewportView(table2);
			table2.addMouseListener(handlerOfMouse);

		}

		/**
		 * Builds table 3 from ProductsForRiseOfSalePrice with the same fraction that
		 * ComputationOfRollingPrice found.
		 */
		public void jcellTable3(double percentage) {
			// column names
			int numOfCols = 5;
			int f = 0;
			String[] columnNames = { "A/A", "ΚΩΔΙΚΟΣ ΠΡΟΪΟΝΤΟΣ", "ΤΙΜΗ ΠΩΛΗΣΗΣ", "ΤΙΜΗ ΑΥΞΗΣΗΣ", "ΤΕΛΙΚΗ ΤΙΜΗ" };
			Object[][] data = new Object[ProductsForRiseOfSalePrice.length][numOfCols];
			for (int i = 0; i < ProductsForRiseOfSalePrice.length; i++) {
				data[f][0] = f + 1;
				data[f][1] = ProductsForRiseOfSalePrice[i][0];
				data[f][2] = ProductsForRiseOfSalePrice[i][1];
				// With price 10 and fraction 0.008, the rise shows 0.08 and the final price 10.08.
				data[f][3] = format((Double.parseDouble(ProductsForRiseOfSalePrice[i][1]) * percentage));
				data[f][4] = format(((Double.parseDouble(ProductsForRiseOfSalePrice[i][1])) * (1 + percentage)));
				f++;
			}

			// create the JTable
			table3 = new JTable(data, columnNames);

			TableColumn column = null;
			for (int i = 0; i < numOfCols; i++) {
				column = table3.getColumnModel().getColumn(i);
				if (i == 0) {
					column.setPreferredWidth(40);
				} else if (i == 1) {
					column.setPreferredWidth(150);
				} else {
					column.setPreferredWidth(130);
				}
			}
			tableJScrollPane3.setViewportView(table3);

		}

	}

// click handler of table 1

	private class MouseHandlerTable1 implements MouseListener {
		@Override
		public void mouseClicked(MouseEvent e) {
			// Reads the current selection rather than the event point; only a click in the id
			// column, column 1, copies the id into field 7 and loads its price and quantity.
			int column = table1.getSelectedColumn();
			int row = table1.getSelectedRow();
			Object o = table1.getValueAt(row, column);
			if (column == 1) {
				jTextField5_7.setText(o.toString());
				jTextField5_7_actionPerformed();
			}
		}

		@Override
		public void mousePressed(MouseEvent e) {
		}

		@Override
		public void mouseReleased(MouseEvent e) {
		}

		@Override
		public void mouseEntered(MouseEvent e) {
		}

		@Override
		public void mouseExited(MouseEvent e) {
		}
	}

// click handler of table 2

	private class MouseHandlerTable2 implements MouseListener {
		@Override
		public void mouseClicked(MouseEvent e) {
			// Adds a clicked id from column 1 to productsSaled and the text area unless it is
			// already listed.
			int column = table2.getSelectedColumn();
			int row = table2.getSelectedRow();
			String checkID = "";
			int r = 0;
			if (column == 1) {
				Object o = table2.getValueAt(row, column);
				if (getCount() == 0) {
					setClickedProductsSaledMost(o);
					jTextArea5_1.append(o.toString() + ", ");
				} else {
					checkID = o.toString();
					// r counts list entries that differ from the clicked id, and the id is added
					// only when r reaches the list size. With list [A, B] and click C, r reaches 2
					// at i 1 and C is added. The loop then compares C with itself, which matches,
					// so it ends without adding again.
					for (int i = 0; i < getClickedProductsSaledMost().size(); i++) {
						if (!checkID.equals(getClickedProductsSaledMost().get(i))) {
							r++;
						}
						if (r == getClickedProductsSaledMost().size()) {
							setClickedProductsSaledMost(o);
							jTextArea5_1.append(o.toString() + ", ");
						}
					}
				}
				// Increases on every click in column 1, repeats included, so it only tells whether
				// anything has been clicked since clearing.
				setCount();
			}
		}

		@Override
		public void mousePressed(MouseEvent e) {
		}

		@Override
		public void mouseReleased(MouseEvent e) {
		}

		@Override
		public void mouseEntered(MouseEvent e) {
		}

		@Override
		public void mouseExited(MouseEvent e) {
		}

	}

//	Ypologismos metakylisis timhs
	public void ComputationOfRollingPrice(ResultSet readAllQuantityPurchased) {
		// Finds the smallest fraction, in steps of 0.002, whose projected rise over the picked
		// products exceeds the amount in priceMetakylisis, then shows it and builds table 3.
		String temp = jComboBox5_2.getSelectedItem().toString();
		double vathosXronou = 0;
		double countDays = 0;
		double quantityWillBeSaledForVathosXronou = 0;
		double percentageRiseOfEachProduct = 0;
		double percentage = 0;
		double totalRisePercentage = 0;

		// One-digit items read one character and "12μηνο" reads two, giving 6, 9 or 12 months.
		if (temp.equals("6μηνο") || temp.equals("9μηνο")) {
			vathosXronou = Integer.parseInt(temp.substring(0, 1));
		} else {
			vathosXronou = Integer.parseInt(temp.substring(0, 2));
		}
		// ProductsForRiseOfSalePrice columns: 0 product id, 1 sale price, 2 quantity,
		// 3 summed quantity read from readAllQuantityPurchased

		try { // eisagwgh stoixeioy sthn stylh 3
			readAllQuantityPurchased.first();
			readAllQuantityPurchased.beforeFirst();
			while (readAllQuantityPurchased.next()) {
				String productID = readAllQuantityPurchased.getString("PRODUCT_ID");
				// Every picked product must appear in this result, or its column 3 stays null and
				// parseInt below throws.
				int quantity = readAllQuantityPurchased.getInt("SUM(QUANTITY)");
				for (int f = 0; f < ProductsForRiseOfSalePrice.length; f++) {
					if (productID.equals(ProductsForRiseOfSalePrice[f][0])) {
						ProductsForRiseOfSalePrice[f][3] = String.valueOf(quantity);
					}
				}
			}
		} catch (Exception ex) {
			System.out.println("Failed loading L&F: ");
			System.out.println(ex);
		}

		// Days between the lower form's from and to dates; the projection below divides by this
		// count.
		countDays = subtractDates(jTextField5_4.getText(), jTextField5_5.getText());

		// raise the percentage in steps of 0.2% until the total rise exceeds the amount to roll over,
		// or at once when the selected products can give no rise
		do {
			totalRisePercentage = 0;
			// Example: price 10, quantity 40, summed 100, 6 months over 90 days gives a projection
			// of 180/90 × 60 = 120 and a quantity of 160. Each step adds 160 × 10 × 0.002 = 3.2,
			// so a target of 10 stops at the fourth step, 12.8, with fraction 0.008.
			percentage = percentage + 0.002;
			for (int r = 0; r < ProductsForRiseOfSalePrice.length; r++) {
				// Ypologismos posotitas pou tha polhthei gia vathos xronou
				quantityWillBeSaledForVathosXronou = (((vathosXronou * 30) / countDays)
						* (Integer.parseInt(ProductsForRiseOfSalePrice[r][3])
								- Integer.parseInt(ProductsForRiseOfSalePrice[r][2])));

				// (int) truncates the projected extra quantity toward zero before it is added to
				// column 2.
				int quantityForMultiplicationWithSalePrice = (Integer.parseInt(ProductsForRiseOfSalePrice[r][2])
						+ (int) quantityWillBeSaledForVathosXronou);
				// rise of this product: quantity * sale price * percentage
				percentageRiseOfEachProduct = (quantityForMultiplicationWithSalePrice
						* Double.parseDouble(ProductsForRiseOfSalePrice[r][1])) * percentage;
				totalRisePercentage += percentageRiseOfEachProduct;
			}
		} while (totalRisePercentage > 0 && totalRisePercentage <= getPriceMetakylisis());
		jTextField5_14.setBackground(Color.GREEN);
		jTextField5_14.setText(String.valueOf(format(totalRisePercentage)));
		// The fraction is shown times 100 with a percent sign, so 0.008 shows "0.8%".
		jTextField5_15.setText(String.valueOf(format(percentage * 100)) + "%");

		CellTable CT1 = new CellTable();
		CT1.jcellTable3(percentage);
	}

	/**
	 * Returns the amount rounded to two decimals by format.
	 */
	private Double getPriceMetakylisis() {
		return format(priceMetakylisis);
	}

	private void setPriceMetakylisis(Double priceMetakylisis) {
		this.priceMetakylisis = priceMetakylisis;
	}

	/**
	 * Returns the list itself, not a copy.
	 */
	public ArrayList getClickedProductsSaledMost() {
		return productsSaled;
	}

	/**
	 * Appends without checking for repeats; the table 2 click handler does that check.
	 */
	public void setClickedProductsSaledMost(Object productsSaled) {
		this.productsSaled.add(productsSaled);
	}

	/**
	 * Each pass removes index 0 because i is stepped back after the removal: with 3 entries,
	 * removals happen at i 0 while temp goes 3, 2, 1, leaving the list empty. Also clears table 3
	 * and both result fields and resets count.
	 */
	public void clearClickedProductsSaledMost() {
		int temp = productsSaled.size();
		for (int i = 0; i < temp; i++) {
			productsSaled.remove(i);
			temp--;
			i--;
		}
		tableJScrollPane3.setViewportView(null);
		jTextField5_14.setText("");
		jTextField5_14.setBackground(Color.white);
		jTextField5_15.setText("");
		count = 0;
	}

	/**
	 * Resets the upper form's fields and table 1; priceMetakylisis keeps its last value.
	 */
	public void clearRollingProduct() {
		jTextField5_1.setText("");
		jTextField5_2.setText("");
		jTextField5_3.setText("");
		jTextField5_7.setText("");
		jTextField5_8.setText("");
		jTextField5_9.setText("");
		jTextField5_10.setText("");
		jTextField5_11.setText("");
		jTextField5_12.setText("");
		jTextField5_13.setText("");
		jTextField5_13.setBackground(Color.white);
		tableJScrollPane1.setViewportView(null);
	}

	/**
	 * Also clears the picked ids through clearClickedProductsSaledMost, along with the lower
	 * form's fields, the text area and tables 2 and 3.
	 */
	public void clearRollingProducts() {
		clearClickedProductsSaledMost();
		jTextField5_4.setText("");
		jTextField5_5.setText("");
		jTextField5_6.setText("");
		jTextField5_14.setText("");
		jTextField5_14.setBackground(Color.white);
		jTextField5_15.setText("");
		jTextArea5_1.setText("");
		tableJScrollPane2.setViewportView(null);
		tableJScrollPane3.setViewportView(null);
	}

	private void setProductsForRiseOfSalePrice(int i, int j, String value) {
		ProductsForRiseOfSalePrice[i][j] = value;
	}

	/**
	 * Static accessors share these arrays across instances.
	 */
	public static String[][] getProductID() {
		return ProductID;
	}

	public static String[][] getNewProductID() {
		return NewProductID;
	}

	public static void setNewProductID(String[][] newProductID) {
		NewProductID = newProductID;
	}

	public void setCount() {
		count++;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Rounds to two decimals through DecimalFormat with the pattern "0.00", so 3.14159 becomes
	 * 3.14. Locale.UK makes the separator a dot, which Double.parseDouble needs, and the pattern
	 * has no grouping commas.
	 */
	protected double format(double d) {
		NumberFormat formatter = NumberFormat.getInstance(Locale.UK);
		DecimalFormat df = (DecimalFormat) formatter;
		df.applyPattern("0.00");
		String s = formatter.format(d);
		double x = Double.parseDouble(s);
		return x;
	}

	/**
	 * Expects year, month and day at character positions 0–4, 5–7 and 8–10, and counts a month as
	 * 30 days and a year as 365. Any case not listed, such as an earlier new date in the same
	 * month or a negative year difference, returns 0.
	 */
	public int subtractDates(String oldDate, String newDate) {
		int countDays = 0;
		String newYear = (String) newDate.subSequence(0, 4);
		String newMounth = (String) newDate.subSequence(5, 7);
		String newDay = (String) newDate.subSequence(8, 10);
		String oldYear = (String) oldDate.subSequence(0, 4);
		String oldMounth = (String) oldDate.subSequence(5, 7);
		String oldDay = (String) oldDate.subSequence(8, 10);

		int year = Integer.parseInt(newYear) - Integer.parseInt(oldYear);
		int mounth = Integer.parseInt(newMounth) - Integer.parseInt(oldMounth);
		int day = Integer.parseInt(newDay) - Integer.parseInt(oldDay);

		// Same year, months 3 and 5, days 15 and 10: month difference 2 and day difference −5 give
		// 30 × 2 − 5 = 55.
		if (year >= 1 & mounth == 0) {
			countDays = (365 * year) + day;
		} else if (year >= 1 & mounth < 0) {
			countDays = (365 * year) + (30 * mounth) + day;
		} else if (year >= 1 & mounth > 0) {
			countDays = (365 * year) + (30 * mounth) + day;
		} else if (year == 0 & mounth < 0) {
			countDays = (30 * (12 + mounth)) + day;
		} else if (year == 0 & mounth > 0) {
			countDays = (30 * mounth) + day;
		} else if (year == 0 & mounth == 0 & day >= 0) {
			countDays = day;
		}

		return countDays;
	}

	/**
	 * Returns true when no field is empty; otherwise it shows an error dialog and returns false,
	 * despite the variable's name.
	 */
	private Boolean checkBlanksTAB5() {
		boolean blank = true;
		// The non-short-circuit | reads every field even after one is found empty.
		if (jTextField5_1.getText().isEmpty() | jTextField5_2.getText().isEmpty() | jTextField5_3.getText().isEmpty()
				| jTextField5_4.getText().isEmpty() | jTextField5_5.getText().isEmpty() | jTextField5_6.getText().isEmpty()
				| jTextField5_7.getText().isEmpty() | jTextField5_7.getText().isEmpty() | jTextField5_8.getText().isEmpty()
				| jTextField5_9.getText().isEmpty() | jTextField5_10.getText().isEmpty() | jTextField5_11.getText().isEmpty()
				| jTextField5_12.getText().isEmpty() | jTextField5_13.getText().isEmpty()
				| jTextField5_14.getText().isEmpty() | jTextField5_15.getText().isEmpty()
				| jTextArea5_1.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Η φόρμα ΜΕΤΑΚΥΛΙΣΗΣ ΚΟΣΤΟΥΣ έχει κενά πεδία", "ΠΡΟΣΟΧΗ!",
					JOptionPane.ERROR_MESSAGE);
			blank = false;
		}
		return blank;
	}
}
