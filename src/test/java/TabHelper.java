import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Drives the tabs the way a user does: private fields by name, typing, Enter, buttons, table
 * clicks. A helper thread answers each JOptionPane dialog and records its message. The database
 * rows are set through JDBC with the program's own settings.
 */
public class TabHelper {

	static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	static volatile int answer = JOptionPane.YES_OPTION;

	static {
		Thread answering = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()
							&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						pause(200); //the dialog is shown and waits
						messages.add(String.valueOf(pane.getMessage()));
						try {
							SwingUtilities.invokeAndWait(() -> pane.setValue(answer)); //closes the dialog
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				}
				pause(50);
			}
		});
		answering.setDaemon(true);
		answering.start();
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** Types each text into its field: field, text, field, text... */
	static void type(Object tab, String... fieldsAndTexts) {
		for (int i = 0; i < fieldsAndTexts.length; i += 2) {
			TabHelper.<JTextComponent>get(tab, fieldsAndTexts[i]).setText(fieldsAndTexts[i + 1]);
		}
	}

	static String text(Object tab, String field) {
		return TabHelper.<JTextComponent>get(tab, field).getText();
	}

	static void enter(Object tab, String field, String text) {
		type(tab, field, text);
		TabHelper.<JTextField>get(tab, field).postActionEvent();
	}

	static void press(Object tab, String button) {
		TabHelper.<AbstractButton>get(tab, button).doClick(0);
	}

	static void click(Component c) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
	}

	static void click(JTable table, int row, int column) {
		table.changeSelection(row, column, false, false);
		Rectangle r = table.getCellRect(row, column, true);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				r.x + 1, r.y + 1, 1, false));
	}

	/** The table's cells, row by row, as text. */
	static List<List<String>> cells(JTable table) {
		List<List<String>> rows = new ArrayList<>();
		for (int r = 0; r < table.getRowCount(); r++) {
			List<String> row = new ArrayList<>();
			for (int c = 0; c < table.getColumnCount(); c++) {
				row.add(String.valueOf(table.getValueAt(r, c)));
			}
			rows.add(row);
		}
		return rows;
	}

	static Connection connect() throws Exception {
		return DriverManager.getConnection(DataBaseCommunication.getUrl(), DataBaseCommunication.getName(),
				DataBaseCommunication.getPassword());
	}

	/** Empties every table, stores the schema's opening rows, then runs the given statements. */
	static void reset(String... sql) throws Exception {
		String schema = new String(Files.readAllBytes(Paths.get("src/main/resources/productmanagment.sql")), "UTF-8");
		try (Connection c = connect(); Statement s = c.createStatement()) {
			for (String table : new String[] {"products", "purchases", "suppliers", "customers", "sales",
					"productsnotsaled", "productsrisedsaleprice"}) {
				s.executeUpdate("DELETE FROM " + table);
			}
			for (String statement : schema.split(";")) {
				if (statement.trim().startsWith("INSERT")) {
					s.executeUpdate(statement);
				}
			}
			for (String statement : sql) {
				s.executeUpdate(statement);
			}
		}
		messages.clear();
		answer = JOptionPane.YES_OPTION;
	}

	/** The connections the database server holds open. */
	static int connections() throws Exception {
		return Integer.parseInt(rows("SHOW STATUS LIKE 'Threads_connected'").get(0).split(" ")[1]);
	}

	/** The rows of a query, each as its columns joined with a space. */
	static List<String> rows(String sql) throws Exception {
		List<String> rows = new ArrayList<>();
		try (Connection c = connect(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			while (rs.next()) {
				StringBuilder row = new StringBuilder(rs.getString(1));
				for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
					row.append(' ').append(rs.getString(i));
				}
				rows.add(row.toString());
			}
		}
		return rows;
	}
}
