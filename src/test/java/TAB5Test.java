/*
 * Tests the price tab (TAB5). Form 1 lists slow sellers over a period and cuts the chosen
 * product's price. Form 2 lists best sellers and collects the picked codes. The roll-over then
 * finds the rise on the picked products that covers the loss from the cut. The helpers build on
 * each other: rollOver runs priceCut and bestSellers and then presses jButton5_2, so the later
 * tests start from that whole state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Arrays;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class TAB5Test {

	/**
	 * Stored dates come back with a midnight time part, so expected rows append it to today's
	 * date.
	 */
	private static final String TODAY = LocalDate.now() + " 00:00:00.0";
	private TAB5 tab;

	@Before
	public void setUp() throws Exception {
		TabHelper.reset();
		tab = new TAB5();
		tab.initializeComponent5(new JTabbedPane());
	}

	/** Form 1 over 2026 with coefficient 0.1: only 0101 sold no more than a tenth of its purchases. */
	private void slowSellers() {
		TabHelper.type(tab, "jTextField5_1", "2026-01-01", "jTextField5_2", "2026-12-31");
		TabHelper.enter(tab, "jTextField5_3", "0.1");
	}

	/** Cuts the price of 0101 (10.0, 90 pieces) by 0.1. */
	private void priceCut() {
		slowSellers();
		// Row 0, column 1 of table1 is 0101, the only slow seller, and clicking it fills fields 7
		// to 9.
		TabHelper.click(TabHelper.get(tab, "table1"), 0, 1);
		// A cut of 0.1 makes 10.0 into 9.0, which is 1.0 less a piece, and times the 90 in stock
		// gives the 90.0 difference.
		TabHelper.enter(tab, "jTextField5_10", "0.1");
	}

	/** Form 2 over 2026 with coefficient 0.1, then picks 0102, 0201 and 0102 again. */
	private void bestSellers() {
		TabHelper.type(tab, "jTextField5_4", "2026-01-01", "jTextField5_5", "2026-12-31");
		TabHelper.enter(tab, "jTextField5_6", "0.1");
		JTable table2 = TabHelper.get(tab, "table2");
		TabHelper.click(table2, 0, 1);
		TabHelper.click(table2, 1, 1);
		// Clicking 0102 a second time must not add it again.
		TabHelper.click(table2, 0, 1);
	}

	private void rollOver() {
		priceCut();
		bestSellers();
		TabHelper.press(tab, "jButton5_2");
	}

	@Test
	public void slowSellersAreListed() throws Exception {
		int open = TabHelper.connections();
		TabHelper.type(tab, "jTextField5_1", "2026-01-01");
		// Clicking the empty end-date field fills it with today's date.
		TabHelper.click(TabHelper.<JTextField>get(tab, "jTextField5_2"));
		assertEquals(LocalDate.now().toString(), TabHelper.text(tab, "jTextField5_2"));
		TabHelper.enter(tab, "jTextField5_3", "0.1");
		// The last column pairs purchases and sales with '::': 0101 bought 100 and sold 10, which
		// is no more than 0.1 of its purchases.
		assertEquals(Arrays.asList(Arrays.asList("1", "0101", "ΒΡΥΣΗ ΚΟΥΖΙΝΑΣ", "10", "100.0::10.0")),
				TabHelper.cells(TabHelper.get(tab, "table1")));
		assertTrue(TabHelper.connections() <= open); //each read closes its connection
	}

	@Test
	public void priceCutGivesNewPriceAndDifferences() {
		priceCut();
		assertEquals(Arrays.asList("0101", "10.0", "90", "0.1", "9.0", "1.0", "90.0"),
				Arrays.asList(TabHelper.text(tab, "jTextField5_7"), TabHelper.text(tab, "jTextField5_8"),
						TabHelper.text(tab, "jTextField5_9"), TabHelper.text(tab, "jTextField5_10"),
						TabHelper.text(tab, "jTextField5_11"), TabHelper.text(tab, "jTextField5_12"),
						TabHelper.text(tab, "jTextField5_13")));
	}

	@Test
	public void bestSellersAreListedAndPickedOnce() throws Exception {
		int open = TabHelper.connections();
		bestSellers();
		assertTrue(TabHelper.connections() <= open);
		assertEquals(Arrays.asList(Arrays.asList("1", "0102", "ΣΩΛΗΝΑΣ PVC 2m", "10", "4.5", "50.0::5.0"),
				Arrays.asList("2", "0201", "ΠΛΑΣΤΙΚΟ ΧΡΩΜΑ 3L", "5", "18.0", "30.0::3.0")),
				TabHelper.cells(TabHelper.get(tab, "table2")));
		// The picked codes appear comma-separated with a trailing ', ' and also in
		// getClickedProductsSaledMost; jButton5_3 empties both.
		assertEquals("0102, 0201, ", TabHelper.text(tab, "jTextArea5_1"));
		assertEquals(Arrays.asList("0102", "0201"), tab.getClickedProductsSaledMost());
		TabHelper.press(tab, "jButton5_3");
		assertEquals("", TabHelper.text(tab, "jTextArea5_1"));
		assertTrue(tab.getClickedProductsSaledMost().isEmpty());
	}

	/**
	 * 2026 counts 360 days, so 6 months sell half the year's 10 and 5 pieces more: 45 x 4.5 + 27 x 18
	 * = 688.5 a unit of rise, which passes the 90.0 of the price cut first at 13.2%.
	 */
	@Test(timeout = 10000)
	public void rollOverCoversThePriceCut() throws Exception {
		rollOver();
		// The gain at 13.2% is 688.5 × 0.132 = 90.88, and the new prices are 4.5 + 0.59 = 5.09 and
		// 18.0 + 2.38 = 20.38.
		assertEquals("13.2%", TabHelper.text(tab, "jTextField5_15"));
		assertEquals("90.88", TabHelper.text(tab, "jTextField5_14"));
		assertEquals(Arrays.asList(Arrays.asList("1", "0102", "4.5", "0.59", "5.09"),
				Arrays.asList("2", "0201", "18.0", "2.38", "20.38")), TabHelper.cells(TabHelper.get(tab, "table3")));

		// With every sale price at zero, the rise earns nothing and the gain shows 0.0.
		TabHelper.reset("UPDATE products SET SALE_PRICE=0"); //products with no price give no rise
		TabHelper.press(tab, "jButton5_2");
		assertEquals("0.0", TabHelper.text(tab, "jTextField5_14"));
	}

	@Test(timeout = 10000)
	public void priceCutIsSavedOrWarns() throws Exception {
		// The first press, on an empty form, warns. After a full roll-over, the cut of 0101 is
		// saved with the edited text and the gain 90.88; a second save updates the same row, with
		// counter 2.
		TabHelper.press(tab, "jButton5_1");
		rollOver();
		TabHelper.type(tab, "jTextArea5_1", "0102, 0201 (ΤΑ 'ΓΡΗΓΟΡΑ')");
		TabHelper.press(tab, "jButton5_1");
		assertEquals(Arrays.asList("0101 10 9 1 0102, 0201 (ΤΑ 'ΓΡΗΓΟΡΑ') 90.88 " + TODAY),
				TabHelper.rows("SELECT * FROM productsnotsaled"));
		TabHelper.press(tab, "jButton5_1");
		// The old price is 9 on the second save because the first save already set the sale price
		// of 0101 to 9.
		assertEquals(Arrays.asList("0101 9 9 2"),
				TabHelper.rows("SELECT PRODUCT_ID, OLD_SALEPRICE, NEW_SALEPRICE, COUNTER FROM productsnotsaled"));
		assertEquals(Arrays.asList("9"), TabHelper.rows("SELECT SALE_PRICE FROM products WHERE PRODUCT_ID='0101'"));
		assertEquals(Arrays.asList("Η φόρμα ΜΕΤΑΚΥΛΙΣΗΣ ΚΟΣΤΟΥΣ έχει κενά πεδία",
				"Είσαι σίγουρος ότι θέλεις να αλλάξει η τιμή του 0101 προϊόντος?",
				"Το προϊόν: 0101 καταχωρήθηκε στο ιστορικό Μετακύλισης Τιμής",
				"Είσαι σίγουρος ότι θέλεις να αλλάξει η τιμή του 0101 προϊόντος?",
				"Το προϊόν: 0101 υπάρχει ήδη στο ιστορικο Μετακύλισης Τιμής και ανανεώθηκε η τιμή πώλησης του"),
				TabHelper.messages);
	}

	@Test(timeout = 10000)
	public void rollOverPricesAreSaved() throws Exception {
		rollOver();
		// The first save stores one row each for 0102 and 0201. Saving again raises both counters
		// to 2 and records 5.09 and 20.38, the product prices set by the first save, as the old
		// prices.
		TabHelper.press(tab, "jButton5_4");
		assertEquals(Arrays.asList("0102 4.5 5.09 1 " + TODAY, "0201 18 20.38 1 " + TODAY),
				TabHelper.rows("SELECT * FROM productsrisedsaleprice"));
		TabHelper.press(tab, "jButton5_4");
		assertEquals(Arrays.asList("0102 5.09 2", "0201 20.38 2"),
				TabHelper.rows("SELECT PRODUCT_ID, OLD_SALEPRICE, COUNTER FROM productsrisedsaleprice"));
		assertEquals(Arrays.asList("0102 5.09", "0201 20.38"),
				TabHelper.rows("SELECT PRODUCT_ID, SALE_PRICE FROM products WHERE PRODUCT_ID!='0101'"));
		assertEquals(6, TabHelper.messages.size());
	}

	@Test(timeout = 10000)
	public void clearEmptiesEachForm() {
		rollOver();
		// jButton5_5 clears form 1 and removes table1; jButton5_6 clears form 2, the picked codes,
		// and tables 2 and 3.
		TabHelper.press(tab, "jButton5_5");
		for (int i : new int[] {1, 2, 3, 7, 8, 9, 10, 11, 12, 13}) {
			assertEquals("", TabHelper.text(tab, "jTextField5_" + i));
		}
		assertNull(TabHelper.<JScrollPane>get(tab, "tableJScrollPane1").getViewport().getView());
		TabHelper.press(tab, "jButton5_6");
		for (int i : new int[] {4, 5, 6, 14, 15}) {
			assertEquals("", TabHelper.text(tab, "jTextField5_" + i));
		}
		assertEquals("", TabHelper.text(tab, "jTextArea5_1"));
		assertTrue(tab.getClickedProductsSaledMost().isEmpty());
		assertNull(TabHelper.<JScrollPane>get(tab, "tableJScrollPane2").getViewport().getView());
		assertNull(TabHelper.<JScrollPane>get(tab, "tableJScrollPane3").getViewport().getView());
	}
}
