import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.function.Function;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The window that tab 6 opens for a supplier of table 1: the supplier's purchases still owed.
 * GuiFindDept and GuiFindCrossedDept are the same window with other rows.
 */
public class GuiFindOwes extends JFrame {

	private JLabel jLabelFind_1;
	private JPanel contentPaneFind;
	private JScrollPane tableJScrollPane1 = new JScrollPane();
	private JTable table1;

	public void initializeComponent() {
		initializeComponent("ΟΦΕΙΛΕΣ ΠΡΟΣ ΠΡΟΜΗΘΕΥΤΗ");
	}

	/**
	 * Lays the label and the table on the window and sets its title, position and size.
	 */
	protected void initializeComponent(String title) {
		jLabelFind_1 = new JLabel();
		jLabelFind_1.setForeground(Color.RED);
		jLabelFind_1.setFont(new Font("Arial", Font.BOLD, 14));
		contentPaneFind = (JPanel)this.getContentPane();

		contentPaneFind.setLayout(null);
		addComponent(contentPaneFind, jLabelFind_1, 15, 10, 650, 25);
		addComponent(contentPaneFind, tableJScrollPane1, 15, 40, 650, 250);

		this.setTitle(title);
		this.setLocation(new Point(150, 150));
		this.setSize(new Dimension(690, 340));
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE); //closes this window only
	}

	private void addComponent(Container container, Component c, int x, int y, int width, int height) {
		c.setBounds(x, y, width, height);
		container.add(c);
	}

	public void displaySupplierProducts(ResultSet RS1, String supplierID) {
		FindDeptCommunication FD = new FindDeptCommunication();
		String[] columnNames = {"A/A", "ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ", "ΚΩΔΙΚΟΣ ΠΡΟΪΟΝΤΟΣ", "ΟΝΟΜΑ ΠΡΟΪΟΝΤΟΣ", "ΟΦΕΙΛΕΣ", "ΗΜΕΡΟΜΗΝΙΑ"};
		display(RS1, "ΠΡΟΜΗΘΕΥΤΗΣ: " + FD.readSupplierCompanyName(supplierID), columnNames, FD::readProductName);
	}

	/**
	 * Fills the table with A/A, the four columns of the result (code, code, dues, date) and,
	 * beside the second code, the name that readName finds for it.
	 */
	protected void display(ResultSet RS, String whose, String[] columnNames, Function<String, String> readName) {
		int g = 0;
		int numOfRows = 0;
		try {
			while (RS.next()) {
				numOfRows++;
			}
			RS.first();
			RS.beforeFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		Object[][] data = new Object[numOfRows][columnNames.length];
		try {
			while (RS.next()) {
				data[g][0] = g + 1; //a/a
				data[g][1] = RS.getObject(1);
				data[g][2] = RS.getObject(2);
				data[g][3] = readName.apply(RS.getString(2));
				data[g][4] = RS.getObject(3); //dues
				data[g][5] = RS.getString(4).substring(0, 10); //date without time
				g++;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		jLabelFind_1.setText(whose);
		table1 = new JTable(data, columnNames);
		tableJScrollPane1.setViewportView(table1);
	}
}
