/*
 * Builds a Swing tab for entering and looking up sales, with all database access going through
 * DataBaseCommunication. initializeComponent3 creates the labels, nine data fields, a read-only
 * field holding the highest stored sale ID, and three buttons. It places them with fixed bounds on
 * a panel added to the given tabbed pane and wires Enter in three fields and each button to a
 * handler. Enter in the sale-ID field loads a sale, Enter in the product field fetches its price
 * and today's date, and Enter in the discount field computes the total. The insert button
 * validates the form, checks stock, inserts a sales row and lowers the product quantity; another
 * button lowers a sale's DEPT, and the last clears the form.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class TAB3 extends JFrame {
	private JLabel jLabel3_1;
	private JLabel jLabel3_2;
	private JLabel jLabel3_3;
	private JLabel jLabel3_4;
	private JLabel jLabel3_5;
	private JLabel jLabel3_6;
	private JLabel jLabel3_7;
	private JLabel jLabel3_8;
	private JLabel jLabel3_9;
	private JLabel jLabel3_10;
	/**
	 * Fields 3_1 to 3_9 hold SALE_ID, PRODUCT_ID, CUSTOMER_ID, SALE_PRICE, QUANTITY, discount
	 * percent, TOTAL_SALE_PRICE, date and DEPT, in the order the load handler fills them; 3_10
	 * shows the highest sale ID.
	 */
	private JTextField jTextField3_1;
	private JTextField jTextField3_2;
	private JTextField jTextField3_3;
	private JTextField jTextField3_4;
	private JTextField jTextField3_5;
	private JTextField jTextField3_6;
	private JTextField jTextField3_7;
	private JTextField jTextField3_8;
	private JTextField jTextField3_9;
	private JTextField jTextField3_10;
	private JButton jButton3_1;
	private JButton jButton3_2;
	private JButton jButton3_3;
	private JPanel jPanel3;
	/**
	 * Result of the last stock check, written by checkAvailableQuantity and read by the insert
	 * handler right after, so the check must run before the flag is read.
	 */
	private boolean flag;

	/**
	 * Must be called once with the tabbed pane before any handler runs, since every widget field
	 * is created here.
	 */
	public void initializeComponent3(JTabbedPane jTabbedPane1) {
		
		jLabel3_1 = new JLabel("\u039a\u03a9\u0394\u0399\u039a\u039f\u03a3 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3");
		jLabel3_2 = new JLabel("\u039a\u03a9\u0394\u0399\u039a\u039f\u03a3 \u03a0\u03a1\u039f\u03aa\u039f\u039d\u03a4\u039f\u03a3");
		jLabel3_3 = new JLabel("\u039a\u03a9\u0394\u0399\u039a\u039f\u03a3 \u03a0\u0395\u039b\u0391\u03a4\u0397");
		jLabel3_4 = new JLabel("\u03a4\u0399\u039c\u0397 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3");
		jLabel3_5 = new JLabel("\u03a0\u039f\u03a3\u039f\u03a4\u0397\u03a4\u0391");
		jLabel3_6 = new JLabel("\u0395\u039a\u03a0\u03a4\u03a9\u03a3\u0397");
		jLabel3_7 = new JLabel("\u03a3\u03a5\u039d\u039f\u039b\u0399\u039a\u0397 \u03a4\u0399\u039c\u0397 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3");
		jLabel3_8 = new JLabel("\u0397\u039c\u0395\u03a1\u039f\u039c\u0397\u039d\u0399\u0391 (\u03a7\u03a7\u03a7\u03a7-\u039c\u039c-\u0397\u0397)");
		jLabel3_9 = new JLabel("\u039f\u03a6\u0395\u0399\u039b\u0395\u0399");
		jLabel3_10 = new JLabel("\u03a4\u0395\u039b\u0395\u03a5\u03a4\u0391\u0399O\u03a3 \u039a\u03a9\u0394\u0399\u039a\u039f\u03a3 \u039a\u0391\u03a4\u0391\u03a7\u03a9\u03a1\u0397\u03a3\u0397\u03a3 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3:");
		jTextField3_1 = new JTextField();
		jTextField3_2 = new JTextField();
		jTextField3_3 = new JTextField();
		jTextField3_4 = new JTextField();
		jTextField3_5 = new JTextField();
		jTextField3_6 = new JTextField();
		jTextField3_7 = new JTextField();
		jTextField3_8 = new JTextField();
		jTextField3_9 = new JTextField();
		jTextField3_10 = new JTextField();
		jButton3_1 = new JButton("\u0395\u0399\u03a3\u0391\u0393\u03a9\u0393\u0397 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3");
		jButton3_2 = new JButton("\u0395\u039a\u039a\u0391\u0398\u0391\u03a1\u0399\u03a3\u0397 \u03a6\u039f\u03a1\u039c\u0391\u03a3");
		jButton3_3 = new JButton("\u0391\u039b\u039b\u0391\u0393\u0397 \u03a4\u0399\u039c\u0397\u03a3 \u03a7\u03a1\u0395\u039f\u03a5\u03a3");
		jPanel3 = new JPanel();
		
		jTabbedPane1.addTab("3.\u03a0\u03a9\u039b\u0397\u03a3\u0395\u0399\u03a3", jPanel3);

		// Fills field 3_10 with the current highest sale ID, so the insert handler has a value to
		// compare new IDs against.
		lastSaleRecord();
		// action listeners
		jTextField3_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextField3_1_actionPerformed(e);
			}
		});
		jTextField3_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextField3_2_actionPerformed(e);
			}
		});
		// A JTextField fires its action only on Enter, so the total and DEPT fields are computed
		// only when the user presses Enter in the discount field.
		jTextField3_6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextField3_6_actionPerformed(e);
			}
		});
		jButton3_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton3_1_actionPerformed(e);
			}
		});
		jButton3_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton3_2_actionPerformed(e);
			}
		});
		jButton3_3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton3_3_actionPerformed(e);
			}
		});
		//init jpanel3
		jPanel3.setLayout(null);
		// The panel has no layout manager, so each component needs explicit bounds from
		// addComponent or it would have zero size and not show.
		addComponent(jPanel3, jLabel3_1, 15, 75, 140, 25);
		addComponent(jPanel3, jLabel3_2, 15, 110, 140, 25);
		addComponent(jPanel3, jLabel3_3, 15, 145, 140, 25);
		addComponent(jPanel3, jLabel3_4, 15, 180, 140, 25);
		addComponent(jPanel3, jLabel3_5, 15, 215, 140, 25);
		addComponent(jPanel3, jLabel3_6, 15, 250, 140, 25);
		addComponent(jPanel3, jLabel3_7, 15, 285, 140, 25);
		addComponent(jPanel3, jLabel3_8, 15, 320, 160, 25);
		addComponent(jPanel3, jLabel3_9, 15, 355, 140, 25);
		addComponent(jPanel3, jLabel3_10, 45, 35, 270, 25);
		addComponent(jPanel3, jTextField3_1, 170, 75, 120, 22);
		addComponent(jPanel3, jTextField3_2, 170, 110, 120, 22);
		addComponent(jPanel3, jTextField3_3, 170, 145, 120, 22);
		addComponent(jPanel3, jTextField3_4, 170, 180, 120, 22);
		addComponent(jPanel3, jTextField3_5, 170, 215, 120, 22);
		addComponent(jPanel3, jTextField3_6, 170, 250, 120, 22);
		addComponent(jPanel3, jTextField3_7, 170, 285, 120, 22);
		addComponent(jPanel3, jTextField3_8, 170, 320, 120, 22);
		addComponent(jPanel3, jTextField3_9, 170, 355, 120, 22);
		addComponent(jPanel3, jTextField3_10, 310, 35, 80, 22);
		addComponent(jPanel3, jButton3_1, 60, 480, 170, 30);
		addComponent(jPanel3, jButton3_2, 252, 480, 150, 30);
		addComponent(jPanel3, jButton3_3, 155, 400, 150, 18);

	}

	/**
	 * Sets absolute position and size in pixels, then adds the component to the container.
	 */
	private void addComponent(Container container, Component c, int x, int y,
			int width, int height) {
		c.setBounds(x, y, width, height);
		container.add(c);
	}

	/**
	 * Loads the sale whose ID was typed in field 3_1 and fills every data field from it.
	 */
	private void jTextField3_1_actionPerformed(ActionEvent e) {

		// read from db after user input
		String sale_id = "", product_id = "", customer_id = "", Date = "";
		double salePrice = 0, discount = 0, totalSalePrice = 0, Dept = 0;
		int quantity = 0;
		try {
			ResultSet salesRS = null;
			DataBaseCommunication DB = new DataBaseCommunication();
			// call method readSales from DataBaseCommunication class
			salesRS = DB.readSales(jTextField3_1.getText());
			// loop the resultSet object and insert data into variables
			while (salesRS.next()) {
				// If the query returns several rows, each overwrites the previous, so the last
				// row's values are shown.
				sale_id = salesRS.getString("SALE_ID");
				product_id = salesRS.getString("PRODUCT_ID");
				customer_id = salesRS.getString("CUSTOMER_ID");
				salePrice = salesRS.getDouble("SALE_PRICE");
				quantity = salesRS.getInt("QUANTITY");
				discount = salesRS.getDouble("DISCOUNT");
				totalSalePrice = salesRS.getDouble("TOTAL_SALE_PRICE");
				Date = salesRS.getString("DATE");
				Dept = salesRS.getDouble("DEPT");
			}
			// set textFields
			if (!sale_id.isEmpty()) {
				// sale_id stays empty when no row came back, which selects the message branch
				// below.
				jTextField3_1.setText(sale_id);
				jTextField3_2.setText(product_id);
				jTextField3_3.setText(customer_id);
				jTextField3_4.setText(String.valueOf(salePrice));
				jTextField3_5.setText(String.valueOf(quantity));
				jTextField3_6.setText(String.valueOf(discount));
				jTextField3_7.setText(String.valueOf(totalSalePrice));
				// format date without time
				String tmp = String.valueOf(Date.subSequence(0, 10));
				// tmp keeps only the first ten characters of DATE, dropping any time part; a
				// shorter DATE string throws, and the catch below prints it.
				jTextField3_8.setText(tmp);
				jTextField3_9.setText(String.valueOf(Dept));
			} else {
				// No matching row: an information dialog shows the typed ID and the fields keep
				// their contents.
				JOptionPane
						.showMessageDialog(
								null,
								"\u0394\u03b5\u03bd \u03c5\u03c0\u03ac\u03c1\u03c7\u03b5\u03b9 \u03ba\u03b1\u03c4\u03b1\u03c7\u03ce\u03c1\u03b7\u03c3\u03b7 \u03c0\u03ce\u03bb\u03b7\u03c3\u03b7\u03c2 \u03bc\u03b5 \u039a\u03a9\u0394\u0399\u039a\u039f: "
										+ jTextField3_1.getText(), "\u0395\u039d\u0397\u039c\u0395\u03a1\u03a9\u03a3\u0397!",
								JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception ex) {
			// Database and parsing errors are only printed to the console; the fields are left as
			// they were.
			System.out.println("Failed loading L&F: ");
			System.out.println(ex);
		}
	}

	/**
	 * Looks up the typed product's SALE_PRICE into field 3_4 and puts today's date in field 3_8,
	 * even when the lookup throws.
	 */
	private void jTextField3_2_actionPerformed(ActionEvent e) {
		// read from db after user input
		double salePrice = 0;
		try {
			ResultSet salesRS = null;
			DataBaseCommunication DB = new DataBaseCommunication();
			// call method readProducts from DataBaseCommunication class
			salesRS = DB.readProducts(jTextField3_2.getText());
			// loop the resultSet object and insert data into variables
			while (salesRS.next()) {
				// If no product row matches, salePrice stays 0 and the price field shows 0.0.
				salePrice = salesRS.getDouble("SALE_PRICE");
			}
			// set textFields
			jTextField3_4.setText(String.valueOf(salePrice));
		} catch (Exception ex) {
			System.out.println("Failed loading L&F: ");
			System.out.println(ex);
		}
		// set date
		jTextField3_8.setText(String.valueOf(getDate()));
	}

	private void jTextField3_6_actionPerformed(ActionEvent e) {
		// All three fields must hold numbers; empty or non-numeric text throws
		// NumberFormatException from parseDouble or parseInt.
		double saleprice = Double.parseDouble(jTextField3_4.getText());
		int quantity = Integer.parseInt(jTextField3_5.getText());
		// The discount field is a percentage, so 15 becomes 0.15 here.
		double discount = Double.parseDouble(jTextField3_6.getText()) / 100;

		// Total is price times quantity minus the discount share, rounded by format: price 10.0,
		// quantity 3, discount 15 gives 30 - 4.5 = 25.5.
		jTextField3_7
				.setText(String
						.valueOf(format((saleprice * quantity) - (saleprice
								* quantity * discount))));
		// auto set value to dept field
		jTextField3_9.setText(jTextField3_7.getText());
	}
	/*
	 * Button input
	 */

	private void jButton3_1_actionPerformed(ActionEvent e) {
		// Refreshes field 3_10 first so the ID comparison below uses the highest ID currently in
		// the database.
		lastSaleRecord();// call to update text field with last record
		// checkBlanksTAB3 returns true only when all nine data fields are filled; otherwise it has
		// already shown its own error dialog.
		if (checkBlanksTAB3()) {
			DataBaseCommunication DB = new DataBaseCommunication();
			int availableQua=0;
			if (!jTextField3_2.getText().isEmpty()) {
				// Also sets the flag that the next line reads; the returned stock figure is kept
				// for the error dialog.
				availableQua=checkAvailableQuantity();
			if (getflagAvailableQuantity()) {

				// read data from textField
				String sale_id = jTextField3_1.getText();
				String product_id = jTextField3_2.getText();
				String customer_id = jTextField3_3.getText();
				// The numeric fields must parse; non-numeric text throws here and the sale is not
				// saved.
				double salePrice = Double.parseDouble(jTextField3_4.getText());
				int quantity = Integer.parseInt(jTextField3_5.getText());
				double discount = Double.parseDouble(jTextField3_6.getText());
				double totalSalePrice = Double.parseDouble(jTextField3_7.getText());
				// The stored date comes from getDate at insert time, not from field 3_8.
				String Date = getDate();
				double Dept = Double.parseDouble(jTextField3_9.getText());
				// input data to database only if the sale id is new and not below the last record
				if (!sale_id.equals(jTextField3_10.getText())
						&& (Integer.parseInt(sale_id) >= Integer
								.parseInt(jTextField3_10.getText()))) {
					// Reaching this point needs sale_id different from and not below the highest
					// stored ID, so it must be strictly greater: with 41 stored, 42 passes while
					// 41 or 40 fail.
					String insertSale = "insert into sales (SALE_ID, PRODUCT_ID, CUSTOMER_ID, SALE_PRICE, QUANTITY, DISCOUNT, TOTAL_SALE_PRICE, DATE, DEPT) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
					// The nine values bind in order to the nine placeholders; the discount is
					// stored as the percentage typed, not divided by 100.
					boolean saved = DB.insertData(insertSale, sale_id, product_id, customer_id, salePrice, quantity, discount,
							totalSalePrice, Date, Dept);
					// after inserting sales in db, update again the
					// jTextField3_10
					lastSaleRecord();
					// update quantity to Product table
					String updateSaleQua = "UPDATE products SET QUANTITY = QUANTITY - ? Where PRODUCT_ID=?";
					// The stock decrease runs whatever the insert returned; the success dialog
					// appears only if both calls returned true.
					saved &= DB.insertData(updateSaleQua, quantity, product_id);

					if (saved)
					JOptionPane
							.showMessageDialog(
									null,
									"\u039f \u039a\u03a9\u0394\u0399\u039a\u039f\u03a3 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3: "
											+ sale_id
											+ " \u03ba\u03b1\u03c4\u03b1\u03c7\u03c9\u03c1\u03ae\u03b8\u03b7\u03ba\u03b5 \u03c3\u03c4\u03b7 \u0392\u03ac\u03c3\u03b7 \u0394\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd",
									"\u0395\u039d\u0397\u039c\u0395\u03a1\u03a9\u03a3\u0397!", JOptionPane.INFORMATION_MESSAGE);
				} else {
					// The dialog suggests the next free ID as the highest stored ID plus one, e.g.
					// 42 when 41 is stored.
					JOptionPane
							.showMessageDialog(
									null,
									"\u0394\u03b5\u03bd \u03bc\u03c0\u03bf\u03c1\u03b5\u03af \u03bd\u03b1 \u03ba\u03b1\u03c4\u03b1\u03c7\u03c9\u03c1\u03b7\u03b8\u03b5\u03af \u039a\u03a9\u0394\u0399\u039a\u039f\u03a3 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3: "
											+ jTextField3_1.getText()
											+ " \u03c3\u03c4\u03b7 \u0392\u03ac\u03c3\u03b7 \u0394\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \n"
											+ "\u03a0\u03c1\u03bf\u03c4\u03b5\u03b9\u03bd\u03cc\u03bc\u03b5\u03bd\u03bf\u03c2 \u039a\u03a9\u0394\u0399\u039a\u039f\u03a3 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3: "
											+ (Integer.valueOf(jTextField3_10
													.getText()) + 1),
									"\u03a0\u03a1\u039f\u03a3\u039f\u03a7\u0397!", JOptionPane.ERROR_MESSAGE);
				}

			} else {
				// the requested quantity exceeds the available product quantity
				JOptionPane
						.showMessageDialog(
								null,
								"\u0397 \u03a0\u039f\u03a3\u039f\u03a4\u0397\u03a4\u0391 \u03c0\u03bf\u03c5 \u03b4\u03ce\u03c3\u03b1\u03c4\u03b5 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c0\u03b5\u03c1\u03b9\u03c3\u03c3\u03cc\u03c4\u03b5\u03c1\u03b7 \u03b1\u03c0\u03cc \u03c4\u03b7\u03bd \u03c5\u03c0\u03ac\u03c1\u03c7\u03bf\u03c5\u03c3\u03b1\n"
										+ "\u0397 \u03b4\u03b9\u03b1\u03b8\u03ad\u03c3\u03b9\u03bc\u03b7 \u03a0\u039f\u03a3\u039f\u03a4\u0397\u03a4\u0391 \u03b5\u03af\u03bd\u03b1\u03b9: "
										+ availableQua, "\u03a0\u03a1\u039f\u03a3\u039f\u03a7\u0397!",
								JOptionPane.ERROR_MESSAGE);
			}
			}
			else{
				JOptionPane.showMessageDialog(null, "\u0395\u03b9\u03c3\u03ae\u03b3\u03b1\u03b3\u03b5 \u039a\u03a9\u0394\u0399\u039a\u039f \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3", "\u03a0\u03a1\u039f\u03a3\u039f\u03a7\u0397!", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	private void jButton3_2_actionPerformed(ActionEvent e) {
		resetJpanel3();
	}

	/**
	 * Subtracts the amount in field 3_9 from the stored DEPT of the sale whose ID is in field 3_1.
	 */
	private void jButton3_3_actionPerformed(ActionEvent e) {
		DataBaseCommunication DB = new DataBaseCommunication();
		double remainderOfDept=0;//actual dept
		double dept=0;//user input dept

		// With no sale ID entered the button does nothing and shows no dialog.
		if (!jTextField3_1.getText().isEmpty()) {
			// remainderOfDept is the DEPT currently stored for that sale, read from the database
			// rather than from the form.
			remainderOfDept = checkDept(jTextField3_1.getText());
			if (!jTextField3_9.getText().isEmpty()) {
				dept = Double.parseDouble(jTextField3_9.getText());
			} 
			// The amount must be positive and no larger than what remains: with 50 remaining, 20
			// is accepted and leaves 30, while 60, 0 or an empty field show the error dialog.
			if (remainderOfDept > 0 && dept <= remainderOfDept && dept != 0 && dept > 0){
				// The subtraction is done in SQL on the stored value, so the new DEPT is based on
				// the database row, not on the form.
				String updateSaleDept = "UPDATE sales SET DEPT = DEPT-? Where SALE_ID=?";
				if (DB.insertData(updateSaleDept, dept, jTextField3_1.getText()))
				JOptionPane.showMessageDialog(null, "\u03a4\u03bf \u03c7\u03c1\u03ad\u03bf\u03c2: " + dept
						+ " \u03c0\u03bf\u03c5 \u03ad\u03c7\u03b5\u03c4\u03b5 \u03b5\u03b9\u03c3\u03ac\u03b3\u03b5\u03b9 \u03ad\u03c7\u03b5\u03b9 \u03b1\u03c6\u03b1\u03b9\u03c1\u03b5\u03b8\u03b5\u03af \u03b1\u03c0\u03cc \u03c4\u03bf \u03b5\u03bd\u03b1\u03c0\u03bf\u03bc\u03b5\u03af\u03bd\u03b1\u03bd \u03c7\u03c1\u03ad\u03bf\u03c2",
						"\u0395\u039d\u0397\u039c\u0395\u03a1\u03a9\u03a3\u0397!", JOptionPane.INFORMATION_MESSAGE);
			} else {
				JOptionPane
						.showMessageDialog(
								null,
								"\u03a4\u03bf \u03c7\u03c1\u03ad\u03bf\u03c2: "
										+ dept
										+ " \u03c0\u03bf\u03c5 \u03ad\u03c7\u03b5\u03c4\u03b5 \u03b5\u03b9\u03c3\u03ac\u03b3\u03b5\u03b9 \u03b4\u03b5\u03bd \u03bc\u03c0\u03bf\u03c1\u03b5\u03af \u03bd\u03b1 \u03b1\u03c6\u03b1\u03b9\u03c1\u03b5\u03b8\u03b5\u03af \u03b1\u03c0\u03cc \u03c4\u03bf \u03b5\u03bd\u03b1\u03c0\u03bf\u03bc\u03b5\u03af\u03bd\u03b1\u03bd \u03c7\u03c1\u03ad\u03bf\u03c2",
								"\u03a0\u03a1\u039f\u03a3\u039f\u03a7\u0397!", JOptionPane.ERROR_MESSAGE);				
			}
		}
	}

	/*
	 * METHODs
	 */

	private void lastSaleRecord() {
		// Reads the highest sale ID from the database into the read-only field 3_10; on an
		// exception the field keeps its old text.
		String saleID = "";
		try {
			DataBaseCommunication DB = new DataBaseCommunication();
			saleID = DB.readMaxSaleID();
			// set textField
			jTextField3_10.setEditable(false);
			jTextField3_10.setText(saleID);

		} catch (Exception ex) {
			System.out.println("Failed loading L&F: ");
			System.out.println(ex);
		}
	}

	/**
	 * Builds today's date from the local calendar as year, month and day joined by dashes, with
	 * month and day padded to two digits.
	 */
	private String getDate() {							//get Today date
		Calendar cal = new GregorianCalendar();
		String todayDate = null;

		todayDate = String.valueOf(cal.get(Calendar.YEAR));

		// Calendar.MONTH counts from 0, so 1 is added: index 2 becomes 3 and is written -03; a day
		// of 9 is written -09.
		if ((cal.get(Calendar.MONTH) + 1) < 10) {
			todayDate += "-0" + String.valueOf(cal.get(Calendar.MONTH) + 1);
		} else {
			todayDate += "-" + String.valueOf(cal.get(Calendar.MONTH) + 1);
		}
		if (cal.get(Calendar.DAY_OF_MONTH) < 10) {
			todayDate += "-0" + String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
		} else {
			todayDate += "-" + String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
		}

		return todayDate;
	}

	/**
	 * Compares the requested quantity in field 3_5 with the product's stock from
	 * readAvailableQuantity and sets the flag; requesting 7 with 5 in stock sets it false.
	 */
	private int checkAvailableQuantity() {
		//check if available quantity is enough for the sale
		DataBaseCommunication DB = new DataBaseCommunication();
		int availableQuantity = DB
				.readAvailableQuantity(jTextField3_2.getText());
		// Equal amounts pass: requesting exactly the available quantity sets the flag true.
		if (Integer.parseInt(jTextField3_5.getText()) > availableQuantity) {
			setflagAvailableQuantity(false);
		} else {
			setflagAvailableQuantity(true);
		}
		return availableQuantity;
	}

	/**
	 * Returns the DEPT currently stored for the given sale ID, as read by readDept.
	 */
	private Double checkDept(String saleID) {
		//check available current dept
		double result = 0;
		DataBaseCommunication DB = new DataBaseCommunication();
		result = DB.readDept(saleID);
		return result;
	}

	/**
	 * Clears the nine data fields; field 3_10 with the highest sale ID is left unchanged.
	 */
	private void resetJpanel3() {
		jTextField3_1.setText("");
		jTextField3_2.setText("");
		jTextField3_3.setText("");
		jTextField3_4.setText("");
		jTextField3_5.setText("");
		jTextField3_6.setText("");
		jTextField3_7.setText("");
		jTextField3_8.setText("");
		jTextField3_9.setText("");
	}

	private Boolean getflagAvailableQuantity() {
		return flag;
	}

	private void setflagAvailableQuantity(Boolean f) {
		flag = f;
	}

	/**
	 * Returns false and shows an error dialog if any of the nine data fields is empty; field 3_10
	 * is not checked.
	 */
	private Boolean checkBlanksTAB3() {
		boolean blank = true;
		if (jTextField3_1.getText().isEmpty()
				|| jTextField3_2.getText().isEmpty()
				|| jTextField3_3.getText().isEmpty()
				|| jTextField3_4.getText().isEmpty()
				|| jTextField3_5.getText().isEmpty()
				|| jTextField3_6.getText().isEmpty()
				|| jTextField3_7.getText().isEmpty()
				|| jTextField3_8.getText().isEmpty()
				|| jTextField3_9.getText().isEmpty()) {
			JOptionPane
					.showMessageDialog(
							null,
							"\u0397 \u03c6\u03cc\u03c1\u03bc\u03b1 \u0395\u0399\u03a3\u0391\u0393\u03a9\u0393\u0397\u03a3 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3 \u03ad\u03c7\u03b5\u03b9 \u03ba\u03b5\u03bd\u03ac \u03c0\u03b5\u03b4\u03af\u03b1",
							"\u03a0\u03a1\u039f\u03a3\u039f\u03a7\u0397!", JOptionPane.ERROR_MESSAGE);
			blank = false;
		}
		return blank;
	}
	/**
	 * Rounds to two decimals by formatting and parsing back; the UK locale gives a dot decimal
	 * separator, which Double.parseDouble needs, and the pattern adds no grouping, so 25.456
	 * becomes 25.46.
	 */
	protected double format(double d) {
		NumberFormat formatter = NumberFormat.getInstance(Locale.UK);
		DecimalFormat df = (DecimalFormat) formatter;
		// applyPattern acts on the same object as formatter, so the format call below uses the
		// 0.00 pattern.
		df.applyPattern("0.00");
		String s = formatter.format(d);
		double x = Double.parseDouble(s);
		return x;
	}
}
