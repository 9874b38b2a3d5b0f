/*
 * Drives the purchases tab (TAB1) through its combo boxes, text fields and buttons, then checks
 * the form contents, the messages shown and the rows stored. Every test starts from
 * TabHelper.reset and a new tab built in setUp. The helpers pick a category, product and purchase,
 * fill a new purchase form, and collect combo items or field texts as plain strings for
 * comparison.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Test;

public class TAB1Test {

	private TAB1 tab;

	@Before
	public void setUp() throws Exception {
		TabHelper.reset();
		tab = new TAB1();
		// initializeComponent1 needs a tabbed pane to add its panel to; a throwaway one is enough,
		// since the tests reach each component through TabHelper by its name string.
		tab.initializeComponent1(new JTabbedPane());
	}

	/**
	 * As showPurchase uses them, 1 is the category combo, 2 the product combo and 3 the
	 * purchase-code combo.
	 */
	private JComboBox combo(int n) {
		return TabHelper.get(tab, "jComboBox1_" + n);
	}

	private List<String> items(int n) {
		List<String> items = new ArrayList<>();
		// Items are compared as strings, so the expected lists can be plain text whatever type the
		// combo holds.
		for (int i = 0; i < combo(n).getItemCount(); i++) {
			items.add(combo(n).getItemAt(i).toString());
		}
		return items;
	}

	/**
	 * Both bounds are inclusive, so texts(1, 7) reads the seven fields jTextField1_1 to
	 * jTextField1_7.
	 */
	private List<String> texts(int from, int to) {
		List<String> texts = new ArrayList<>();
		for (int i = from; i <= to; i++) {
			texts.add(TabHelper.text(tab, "jTextField1_" + i));
		}
		return texts;
	}

	/** Picks category 01 (product 0101 comes first) and shows the purchase at the given index. */
	private void showPurchase(int product, int purchase) {
		// Index 1 is the first real category, and purchase index 0 is the dashed placeholder,
		// which is why showPurchase(0, 0) warns instead of loading a purchase.
		combo(1).setSelectedIndex(1);
		combo(2).setSelectedIndex(product);
		combo(3).setSelectedIndex(purchase);
		// jButton1_5 loads the chosen purchase into fields 9 to 17.
		TabHelper.press(tab, "jButton1_5");
	}

	/** Fills the purchase form with 20 pieces at 3.0, Enter in the discount, and checks it. */
	private void newPurchase(String code) {
		TabHelper.type(tab, "jTextField1_9", code, "jTextField1_10", "2", "jTextField1_11", "3",
				"jTextField1_12", "20", "jTextField1_13", "ΔΟΧΕΙΑ", "jTextField1_17", "60");
		// The discount goes in last, with Enter, because that step computes the total and the date
		// from the price and quantity already typed.
		TabHelper.enter(tab, "jTextField1_14", "0");
		// jButton1_3 checks the purchase and, when the code is accepted, fills the supplier name,
		// quantity and unit fields of the product form.
		TabHelper.press(tab, "jButton1_3");
	}

	@Test
	public void categoryAndProductFillTheForm() throws Exception {
		// Connections are counted before the lookups, so the final assertion can show that none
		// were left open.
		int open = TabHelper.connections();
		combo(1).setSelectedIndex(1);
		assertEquals(Arrays.asList("0101", "0102"), items(2));
		assertEquals(Arrays.asList("0101", "ΒΡΥΣΗ ΚΟΥΖΙΝΑΣ", "ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ", "90", "ΤΕΜΑΧΙΑ", "24.0", "10.0"), texts(1, 7));
		// The purchase combo lists the placeholder followed by the product's purchase codes: 1 for
		// 0101, then 2 for 0102.
		assertEquals(Arrays.asList("--------------------", "1"), items(3));
		combo(2).setSelectedIndex(1);
		assertEquals(Arrays.asList("0102", "ΣΩΛΗΝΑΣ PVC 2m", "ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ", "40", "ΤΕΜΑΧΙΑ", "24.0", "4.5"), texts(1, 7));
		assertEquals(Arrays.asList("--------------------", "2"), items(3));
		assertTrue(TabHelper.connections() <= open); //each lookup closes its connection
	}

	@Test
	public void chosenPurchaseFillsItsFormOrWarns() {
		showPurchase(0, 1);
		// Purchase 1 is 100 pieces at 6.0 with no discount, giving the 600.0 total, with 200.0
		// still owed.
		assertEquals(Arrays.asList("1", "1", "6.0", "100", "ΤΕΜΑΧΙΑ", "0.0", "600.0", "2026-01-10", "200.0"), texts(9, 17));
		showPurchase(0, 0);
		assertEquals(Arrays.asList("Δεν έχει επιλεγεί κανένας ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ"), TabHelper.messages);
		assertEquals("", TabHelper.text(tab, "jTextField1_9"));
	}

	@Test
	public void discountSetsTotalAndDate() {
		TabHelper.type(tab, "jTextField1_11", "6", "jTextField1_12", "100");
		// Here 6 × 100 less 10% gives 540.0, and the date field is set to today.
		TabHelper.enter(tab, "jTextField1_14", "10");
		assertEquals("540.0", TabHelper.text(tab, "jTextField1_15"));
		assertEquals(LocalDate.now().toString(), TabHelper.text(tab, "jTextField1_16"));
	}

	@Test
	public void checkingANewPurchaseFillsTheProductOrWarns() {
		// Checking the still-empty form gives the empty-fields warning first.
		TabHelper.press(tab, "jButton1_3");
		// Code 6 is refused with a duplicate warning that proposes 4, and the product fields stay
		// empty; with code 4 the check fills them from supplier 2 and the quantity and unit typed
		// by newPurchase.
		newPurchase("6");
		assertEquals(Arrays.asList("Η φόρμα ΕΙΣΑΓΩΓΗΣ ΑΓΟΡΑΣ έχει κενά πεδία", "Ο ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ: 6 δεν μπορεί να καταχωρηθεί"
				+ " διότι θα υπάρχει διπλοεγγραφή\nΠροτεινόμενος ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ: 4"), TabHelper.messages);
		assertEquals("", TabHelper.text(tab, "jTextField1_3"));
		newPurchase("4");
		assertEquals(Arrays.asList("ΧΡΩΜΑΤΑ ΒΟΡΡΑ ΕΠΕ", "20", "ΔΟΧΕΙΑ"), texts(3, 5));
	}

	@Test
	public void insertStoresProductPurchaseAndEmptySaleOrWarns() throws Exception {
		TabHelper.type(tab, "jTextField1_1", "0103", "jTextField1_2", "ΒΑΝΑ 1/2'", "jTextField1_6", "24", "jTextField1_7", "7");
		newPurchase("4");
		// The unit is changed after the check, so the purchase row stores the new unit while the
		// product row keeps ΔΟΧΕΙΑ; the apostrophes in the name and unit must reach the database
		// as typed.
		TabHelper.type(tab, "jTextField1_13", "ΔΟΧΕΙΑ 5'");
		TabHelper.press(tab, "jButton1_1");
		assertEquals(Arrays.asList("0103 ΒΑΝΑ 1/2' ΧΡΩΜΑΤΑ ΒΟΡΡΑ ΕΠΕ 20 ΔΟΧΕΙΑ  24 7"),
				TabHelper.rows("SELECT * FROM products WHERE PRODUCT_ID='0103'"));
		String today = LocalDate.now() + " 00:00:00.0";
		// Purchase 4 is 20 pieces at 3 with no discount, so both the total and the amount owed are
		// 60. Sale row 4 takes the same code and product, the sale price 7 and zero amounts.
		assertEquals(Arrays.asList("4 0103 2 3 20 ΔΟΧΕΙΑ 5' 0 60 " + today + " 60"),
				TabHelper.rows("SELECT * FROM purchases WHERE PURCHASE_ID='4'"));
		assertEquals(Arrays.asList("4 0103 null 7 0 0 0 " + today + " 0"),
				TabHelper.rows("SELECT * FROM sales WHERE SALE_ID='4'"));
		// Field 8 shows the last purchase code stored.
		assertEquals("4", TabHelper.text(tab, "jTextField1_8"));

		combo(1).setSelectedIndex(1); //product 0101, already stored
		newPurchase("5");
		TabHelper.press(tab, "jButton1_1");
		// A purchase of 20 more pieces of the stored product 0101 raises its quantity from 90 to
		// 110, instead of adding another product row.
		assertEquals(Arrays.asList("110"), TabHelper.rows("SELECT QUANTITY FROM products WHERE PRODUCT_ID='0101'"));
		assertEquals(Arrays.asList("5 0101", "5 0101"), TabHelper.rows("SELECT PURCHASE_ID, PRODUCT_ID FROM purchases"
				+ " WHERE PURCHASE_ID='5' UNION ALL SELECT SALE_ID, PRODUCT_ID FROM sales WHERE SALE_ID='5'"));
		assertEquals("5", TabHelper.text(tab, "jTextField1_8"));

		// Inserting code 5 again is refused as a duplicate, and after clearing (jButton1_2) an
		// insert warns of empty product fields. Only purchases 4 and 5 then match the query.
		TabHelper.press(tab, "jButton1_1"); //purchase code 5 again
		TabHelper.press(tab, "jButton1_2");
		TabHelper.press(tab, "jButton1_1");
		assertEquals(Arrays.asList("Το προϊον με ΚΩΔΙΚΟ: 0103 και ΚΩΔΙΚΟ ΑΓΟΡΑΣ:4 καταχωρήθηκε",
				"Το προϊον με ΚΩΔΙΚΟ: 0101 και ΚΩΔΙΚΟ ΑΓΟΡΑΣ:5 καταχωρήθηκε",
				"Το πρόγραμμα δεν μπορεί να καταχωρήσει ΚΩΔΙΚΟ ΑΓΟΡΑΣ: 5 με\n ΚΩΔΙΚΟ ΠΡΟΪΟΝΤΟΣ: 0101 διότι θα υπάρχει διπλοεγγραφή",
				"Η φόρμα ΕΙΣΑΓΩΓΗΣ ΠΡΟΪΟΝΤΟΣ έχει κενά πεδία"), TabHelper.messages);
		assertEquals(2, TabHelper.rows("SELECT * FROM purchases WHERE PURCHASE_ID='5' OR PRODUCT_ID='0103'").size());

		// Even with code 7, the join finds one product row for 0101 together with purchase 7.
		combo(1).setSelectedIndex(1); //0101 with a code above the next one stays one product
		newPurchase("7");
		TabHelper.press(tab, "jButton1_1");
		assertEquals(Arrays.asList("1 7"), TabHelper.rows("SELECT COUNT(*), MAX(PURCHASE_ID) FROM products, purchases"
				+ " WHERE products.PRODUCT_ID='0101' AND PURCHASE_ID='7'"));

		// With purchases and sales emptied, code 1 is stored once, and the second insert is
		// refused as a duplicate, leaving one purchase row and one sale row.
		TabHelper.reset("DELETE FROM purchases", "DELETE FROM sales"); //the first purchase of all
		tab = new TAB1();
		tab.initializeComponent1(new JTabbedPane());
		TabHelper.type(tab, "jTextField1_1", "0103", "jTextField1_2", "ΒΑΝΑ", "jTextField1_6", "24", "jTextField1_7", "7");
		newPurchase("1");
		TabHelper.press(tab, "jButton1_1");
		TabHelper.press(tab, "jButton1_1");
		assertEquals(Arrays.asList("1 0103", "1 0103"), TabHelper.rows("SELECT PURCHASE_ID, PRODUCT_ID FROM purchases"
				+ " UNION ALL SELECT SALE_ID, PRODUCT_ID FROM sales"));
		assertEquals(Arrays.asList("Το προϊον με ΚΩΔΙΚΟ: 0103 και ΚΩΔΙΚΟ ΑΓΟΡΑΣ:1 καταχωρήθηκε",
				"Το πρόγραμμα δεν μπορεί να καταχωρήσει ΚΩΔΙΚΟ ΑΓΟΡΑΣ: 1 με\n ΚΩΔΙΚΟ ΠΡΟΪΟΝΤΟΣ: 0103 διότι θα υπάρχει διπλοεγγραφή"),
				TabHelper.messages);
	}

	@Test
	public void salePriceAndVatChangeForTheProductShown() throws Exception {
		combo(1).setSelectedIndex(1);
		// Fields 6 and 7 hold the VAT (24.0) and the sale price (10.0); the query shows that only
		// 0101 takes the new 13 and 12.
		TabHelper.type(tab, "jTextField1_6", "13", "jTextField1_7", "12");
		TabHelper.press(tab, "jButton1_6");
		assertEquals(Arrays.asList("Ο Φ.Π.Α. και η ΤΙΜΗ ΠΩΛΗΣΗΣ έχουν αλλάξει"), TabHelper.messages);
		assertEquals(Arrays.asList("0101 13 12", "0102 24 4.5", "0201 24 18"),
				TabHelper.rows("SELECT PRODUCT_ID, FPA, SALE_PRICE FROM products"));
	}

	@Test
	public void payingOffLowersTheDebtOrWarns() throws Exception {
		showPurchase(0, 1);
		// Purchase 1 owes 200: 250 is refused as more than owed, 0 is refused, and 50 leaves 150.
		for (String amount : new String[] {"250", "0", "50"}) {
			TabHelper.type(tab, "jTextField1_17", amount);
			TabHelper.press(tab, "jButton1_7");
		}
		assertEquals(Arrays.asList("150"), TabHelper.rows("SELECT OWES FROM purchases WHERE PURCHASE_ID='1'"));
		assertEquals("150.0", TabHelper.text(tab, "jTextField1_17"));
		// Product index 1 is 0102, whose purchase 2 owes nothing, so the payment of 10 is refused
		// and its debt stays 0.
		showPurchase(1, 1); //purchase 2 owes nothing
		TabHelper.type(tab, "jTextField1_17", "10");
		TabHelper.press(tab, "jButton1_7");
		assertEquals(Arrays.asList(
				"Δεν μπορεί να μειωθεί το ποσό του χρέους κατα: 250 διότι έχετε χρεώσει παραπάνω από το οφειλούμενο ποσό",
				"Δεν μπορεί να μειωθεί το ποσό του χρέους κατα: 0",
				"Το ποσό των χρημάτων που οφείλετε έχει μειωθεί κατά: 50",
				"Δεν μπορεί να μειωθεί το ποσό του χρέους κατα: 10 διότι το χρέος είναι μηδενικό"), TabHelper.messages);
		assertEquals(Arrays.asList("0"), TabHelper.rows("SELECT OWES FROM purchases WHERE PURCHASE_ID='2'"));
	}

	@Test
	public void deleteTakesTheProductAfterYes() throws Exception {
		// The extra product '101' must survive the deletion of '0101'.
		TabHelper.reset("INSERT INTO products (PRODUCT_ID) VALUES ('101')");
		combo(1).setSelectedIndex(1);
		// TabHelper.answer is the reply given to the confirmation dialog: NO keeps 0101, YES
		// deletes it and sets the category combo back to index 0.
		TabHelper.answer = JOptionPane.NO_OPTION;
		TabHelper.press(tab, "jButton1_8");
		assertEquals(1, TabHelper.rows("SELECT * FROM products WHERE PRODUCT_ID='0101'").size());
		TabHelper.answer = JOptionPane.YES_OPTION;
		TabHelper.press(tab, "jButton1_8");
		assertEquals(Arrays.asList("0102", "0201", "101"), TabHelper.rows("SELECT PRODUCT_ID FROM products"));
		assertEquals(0, combo(1).getSelectedIndex());
		assertEquals(2, TabHelper.messages.size());
	}

	@Test
	public void clearEmptiesEachForm() {
		showPurchase(0, 1);
		// jButton1_2 clears fields 1 to 7 and empties the purchase combo; jButton1_4 clears fields
		// 9 to 17 and puts the placeholder back.
		TabHelper.press(tab, "jButton1_2");
		assertEquals(Arrays.asList("", "", "", "", "", "", ""), texts(1, 7));
		assertEquals(Arrays.asList(), items(3));
		TabHelper.press(tab, "jButton1_4");
		assertEquals(Arrays.asList("", "", "", "", "", "", "", "", ""), texts(9, 17));
		assertEquals(Arrays.asList("--------------------"), items(3));
	}
}
