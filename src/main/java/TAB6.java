import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

/**
 * Builds the content of tab 6 (dues search) and the pop-up windows reached from it. Everything
 * here goes on a panel added to the given tab pane; nothing is added to this frame itself.
 */
public class TAB6 extends JFrame {
    private JLabel jLabel6_1;
    private JLabel jLabel6_2;
    private JLabel jLabel6_3;
    private JLabel jLabel6_4;
    private JTextField jTextField6_1;
    private JTextField jTextField6_2;
    private JTextField jTextField6_3;
    private JTextField jTextField6_4;
    private JButton jButton6_1;
    private JButton jButton6_2;
    private JButton jButton6_3;
    private JPanel jPanel6;

    private JScrollPane tableJScrollPane1 = new JScrollPane(), tableJScrollPane2 = new JScrollPane(),
                        tableJScrollPane3 = new JScrollPane();
    private JTable table1, table2, table3;

    /*Destinations to other gui form */
    private GuiFindOwes GFOwes1 = null;
    private GuiFindDept GFDept1 = null;
    private GuiFindCrossedDept GFC1 = null;


    public void initializeComponent6(JTabbedPane jTabbedPane1) {


        jLabel6_1 = new JLabel("ΣΥΝΟΛΟ ΟΦΕΙΛΩΝ ΠΡΟΣ ΠΡΟΜΗΘΕΥΤΕΣ:");
        jLabel6_2 = new JLabel("ΣΥΝΟΛΟ ΟΦΕΙΛΩΝ ΠΕΛΑΤΩΝ: ");
        jLabel6_3 = new JLabel("ΣΥΝΟΛΟ ΟΦΕΙΛΩΝ ΠΡΟΣ ΠΡΟΜΗΘΕΥΤΕΣ:");
        jLabel6_4 = new JLabel("ΣΥΝΟΛΟ ΟΦΕΙΛΩΝ ΠΕΛΑΤΩΝ: ");
        jTextField6_1 = new JTextField();
        jTextField6_2 = new JTextField();
        jTextField6_3 = new JTextField();
        jTextField6_4 = new JTextField();
        jButton6_1 = new JButton("ΕΥΡΕΣΗ ΟΦΕΙΛΩΝ ΑΓΟΡΩΝ");
        jButton6_2 = new JButton("ΕΥΡΕΣΗ ΟΦΕΙΛΩΝ ΠΩΛΗΣΕΩΝ");
        jButton6_3 = new JButton("ΣΥΓΚΡΙΣΗ ΟΦΕΙΛΩΝ");

        jPanel6 = new JPanel();
        jTabbedPane1.addTab("6.ΑΝΑΖΗΤΗΣΗ ΧΡΕΩΝ/ΟΦΕΙΛΩΝ", jPanel6);

        /*These 3 tables show the data of the transactions*/
        tableJScrollPane1.setViewportView(table1);
        tableJScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        tableJScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        tableJScrollPane2.setViewportView(table2);
        tableJScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        tableJScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        tableJScrollPane3.setViewportView(table3);
        tableJScrollPane3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        tableJScrollPane3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);


        jButton6_1.addActionListener(new java.awt.event.ActionListener() { //this button calls the appropriate function to show the dues to suppliers
            public void actionPerformed(java.awt.event.ActionEvent e6_1) {
                jButton6_1_actionPerformed(e6_1);
            }
        });

        jButton6_2.addActionListener(new java.awt.event.ActionListener() { //this button calls the appropriate function to show the dues of customers
            public void actionPerformed(java.awt.event.ActionEvent e6_2) {
                jButton6_2_actionPerformed(e6_2);
            }
        });

        jButton6_3.addActionListener(new java.awt.event.ActionListener() { //this button calls the appropriate function to show the products of suppliers or customers that have dues
            public void actionPerformed(java.awt.event.ActionEvent e6_3) {
                jButton6_3_actionPerformed(e6_3);
            }
        });


        // With no layout manager every component needs explicit bounds, which addComponent sets;
        // the numbers are pixel positions and sizes on the panel.
        jPanel6.setLayout(null);
        addComponent(jPanel6, jLabel6_1, 573, 195, 220, 25);
        addComponent(jPanel6, jLabel6_2, 629, 405, 180, 25);
        addComponent(jPanel6, jLabel6_3, 333, 615, 220, 25);
        addComponent(jPanel6, jLabel6_4, 644, 615, 180, 25);
        addComponent(jPanel6, jTextField6_1, 780, 195, 90, 22);
        addComponent(jPanel6, jTextField6_2, 780, 405, 90, 22);
        addComponent(jPanel6, jTextField6_3, 540, 615, 90, 22);
        addComponent(jPanel6, jTextField6_4, 795, 615, 90, 22);
        addComponent(jPanel6, tableJScrollPane1, 230, 30, 655, 160);
        addComponent(jPanel6, tableJScrollPane2, 230, 240, 655, 160);
        addComponent(jPanel6, tableJScrollPane3, 230, 450, 670, 160);
        addComponent(jPanel6, jButton6_1, 10, 90, 180, 30);
        addComponent(jPanel6, jButton6_2, 10, 300, 180, 30);
        addComponent(jPanel6, jButton6_3, 10, 510, 130, 30);

    }

    /**
     * Sets absolute bounds before adding, since the panel's null layout never sizes children.
     */
    private void addComponent(final Container container, final Component c, final int x, final int y, final int width, final int height) {
        c.setBounds(x, y, width, height);
        container.add(c);
    }

    private void jButton6_1_actionPerformed(java.awt.event.ActionEvent e6_1) {
        CellTable table1_1 = new CellTable();
        FindDeptCommunication FD1 = new FindDeptCommunication();
        ResultSet RS1 = null;
        // Reads every supplier due and rebuilds table 1 and its total box from it.
        RS1 = FD1.readAllOwes(); //get from db all the dues
        table1_1.jcellTable1(RS1); //show them in the appropriate table (table1)
    }

    private void jButton6_2_actionPerformed(java.awt.event.ActionEvent e6_2) {
        CellTable table1_2 = new CellTable();
        FindDeptCommunication FD2 = new FindDeptCommunication();
        ResultSet RS2 = null;
        // Reads every customer due and rebuilds table 2 and its total box from it.
        RS2 = FD2.readAllDept(); //get from db all the dues
        table1_2.jcellTable2(RS2); //show them in the appropriate table (table2)
    }

    final void jButton6_3_actionPerformed(java.awt.event.ActionEvent e6_3) {
        CellTable table1_3 = new CellTable();
        FindDeptCommunication FD3 = new FindDeptCommunication();
        ResultSet RS3 = null;
        // Reads the products that have dues and rebuilds table 3, with per-product supplier and
        // customer figures fetched row by row.
        RS3 = FD3.findCustomersDeptComparedWithSuppliersDept(); //get from db all the dues
        table1_3.jcellTable3(RS3); //show them in the appropriate table (table3)
    }


    private class CellTable {
        public void jcellTable1(ResultSet RS1) {
            FindDeptCommunication FDowes = new FindDeptCommunication();
            int g = 0;
            int numOfRows = 0;
            int numOfCols = 5;

            /*Table columns*/
            String[] columnNames = {"A/A", "ΚΩΔΙΚΟΣ ΠΡΟΜΗΘΕΥΤΗ", "ΟΝΟΜΑ ΕΤΑΙΡΕΙΑΣ", "ΠΛΗΘΟΣ ΠΡΟΪΟΝΤΩΝ", "ΟΦΕΙΛΕΣ"};
        
            double sumOwes = 0.0;       //sum of all dues
            try {
                while (RS1.next()) {
                    numOfRows++;        //to find number of all dues
                }
                // The row count has to be known to size the data array, so the cursor is walked to
                // the end and then rewound. beforeFirst leaves it before row 1, so the next loop's
                // first next() reads row 1. This needs a scrollable ResultSet; on a forward-only
                // one these calls throw SQLException, which is only printed here.
                RS1.first();
                RS1.beforeFirst();
            }
            catch (SQLException e) {
                e.printStackTrace();
            }

            // With an empty result numOfRows is 0, the table shows no rows and the total box shows
            // 0.0.
            Object[][] data = new Object[numOfRows][numOfCols];
            try {
                while (RS1.next()) {
                    data[g][0] = g + 1; //a/a
                    data[g][1] = RS1.getObject(1);  //Supplier id
                    // The name is looked up by column label, so the query must return a column
                    // named SUPPLIER_ID; one extra query runs per row.
                    String supplierName = FDowes.readSupplierCompanyName(RS1.getString("SUPPLIER_ID")); //Supplier  company name
                    data[g][2] = supplierName;
                    data[g][3] = RS1.getObject(2);  //Supplier products
                    // Column 4 of the result holds the dues and column 2 the product count; column
                    // 3 is not read. The cell shows the rounded value while the total adds the
                    // unrounded one, so the box can differ from the sum of the shown cells by a
                    // cent, e.g. two dues of 0.004 show 0.0 each but the total shows 0.01.
                    data[g][4] = format(Double.parseDouble((RS1.getObject(4)).toString())); //Dues for each supplier

                    g++;
                    sumOwes = sumOwes + Double.parseDouble((RS1.getObject(4)).toString());  //sum of all dues
                }
            }
            catch (SQLException e) {
                e.printStackTrace();
            }
            jTextField6_1.setText(String.valueOf(format(sumOwes))); //set this sum on the corresponding text box

            MouseHandlerTable1 handlerOfMouse = new MouseHandlerTable1();  //Create mouse click for the table
            // A new JTable replaces the old one on each button press; the listener is attached to
            // the new instance, so earlier tables keep no handler in view.
            table1 = new JTable(data, columnNames);

            /*Create the table columns*/
            TableColumn column = null;
            // Preferred widths: 40 for the running number, 90 for the dues column, 175 for the
            // rest.
            for (int i = 0; i < numOfCols; i++) {
                column = table1.getColumnModel().getColumn(i);
                if (i == 0) {//a/a
                    column.setPreferredWidth(40);
                }
                else if (i==4){ //Dues to each supplier
                    column.setPreferredWidth(90);
                }
                else {
                    column.setPreferredWidth(175);
                }
            }
            tableJScrollPane1.setViewportView(table1);
            table1.addMouseListener(handlerOfMouse);
        }

        public void jcellTable2(ResultSet RS1) {
            FindDeptCommunication FDowes = new FindDeptCommunication();
            int g = 0;
            int numOfRows = 0;
            int numOfCols = 5;		

            /*Table columns*/
            String[] columnNames = {"A/A", "ΚΩΔΙΚΟΣ ΠΕΛΑΤΗ", "ΟΝΟΜΑ ΕΤΑΙΡΕΙΑΣ", "ΠΛΗΘΟΣ ΠΡΟΪΟΝΤΩΝ", "ΟΦΕΙΛΕΣ"};

            double sumDept = 0.0;       //sum of all dues from all customers
            try {
                while (RS1.next()) {
                    numOfRows++;       //try to find number of rows in clients table
                }
                RS1.first();
                RS1.beforeFirst();
            }
            catch (SQLException e) {
                e.printStackTrace();
            }

            Object[][] data = new Object[numOfRows][numOfCols];
            try {
                while (RS1.next()) {
                    data[g][0] = g + 1; //a/a
                    data[g][1] = RS1.getObject(1);  //Customer id
                    // Same per-row lookup as in table 1, here by the CUSTOMER_ID column label.
                    String customerName = FDowes.readCustomerCompanyName(RS1.getString("CUSTOMER_ID")); //Customer company name
                    data[g][2] = customerName;
                    data[g][3] = RS1.getObject(2);  //Customer products
                    data[g][4] = format(Double.parseDouble((RS1.getObject(4)).toString())); //Dues for each customer

                    g++;
                    sumDept = sumDept + Double.parseDouble((RS1.getObject(4)).toString());  //sum of all dues
                }
            }
            catch (SQLException e) {
                e.printStackTrace();
            }
            jTextField6_2.setText(String.valueOf(format(sumDept))); //Create sum of dues on the appropriate box

            MouseHandlerTable2 handlerOfMouse = new MouseHandlerTable2();  //Create mouse click for the table
            table2 = new JTable(data, columnNames);

            /*Create the table column*/
            TableColumn column = null;
            for (int i = 0; i < numOfCols; i++) {
                column = table2.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(40);
                }
                else if (i==4){
                    column.setPreferredWidth(90);
                }
                else {
                    column.setPreferredWidth(175);
                }
            }
            tableJScrollPane2.setViewportView(table2);
            table2.addMouseListener(handlerOfMouse);
        }

        public void jcellTable3(ResultSet RS3) {
            FindDeptCommunication FD = new FindDeptCommunication();
            int g = 0;
            int numOfRows = 0;
            int numOfCols = 6;
            /*Table columns*/
            String[] columnNames = {"A/A", "ΚΩΔΙΚΟΣ ΠΡΟΪΟΝΤΟΣ", "ΠΛΗΘΟΣ ΠΡΟΜΗΘΕΥΤΩΝ", "ΟΦΕΙΛΕΣ", "ΠΛΗΘΟΣ ΠΕΛΑΤΩΝ", "ΟΦΕΙΛΕΣ"};

            // sumLeft feeds the box under the supplier label (jTextField6_3), sumRight the box
            // under the customer label (jTextField6_4).
            double sumLeft = 0.0, sumRight = 0.0;  //temp values to store sum of supplier dues and customer dues respectively
            try {
                while (RS3.next()) {
                    numOfRows++;
                }
                RS3.first();
                RS3.beforeFirst();
            }
            catch (SQLException e) {
                e.printStackTrace();
            }

            Object[][] data = new Object[numOfRows][numOfCols];
            try {
                while (RS3.next()) {
                    data[g][0] = g + 1;//a/a
                    data[g][1] = RS3.getObject(1);

                    // If this query returns several rows, columns 2 and 3 keep the last row's
                    // values while every row is still added to sumLeft. If it returns none, the
                    // cells stay null.
                    ResultSet RS4 = FD.readSuppliersDept(RS3.getString("PRODUCT_ID")); //Get from db
                    while (RS4.next()) {
                        data[g][2] = RS4.getObject(2);                  
                      
                        data[g][3] = format(Double.parseDouble((RS4.getObject(3)).toString())); //Suppliers' dues for the specific product
                        sumLeft = sumLeft + Double.parseDouble((RS4.getObject(3)).toString());  //Sum of all supliers' dues for all products
                    }

                    // Same rule for the customer side: last row wins in columns 4 and 5, every row
                    // goes into sumRight.
                    ResultSet RS5 = FD.readCustomersDept(RS3.getString("PRODUCT_ID")); //Get from db
                    while (RS5.next()) {
                        data[g][4] = RS5.getObject(2);                  
                     
                        data[g][5] = format(Double.parseDouble((RS5.getObject(3)).toString())); //Customers' dues for the specific product
                        sumRight = sumRight + Double.parseDouble((RS5.getObject(3)).toString());    //Sum of all customer dues for all products
                    }
                    g++;
                }
            }
            catch (SQLException e) {
                e.printStackTrace();
            }
            jTextField6_3.setText(String.valueOf(format(sumLeft))); //Set sum of suppliers' dues on the corresponsing box
            jTextField6_4.setText(String.valueOf(format(sumRight))); //Set sum of customer dues on the corresponsing box

            MouseHandlerTable3 handlerOfMouse = new MouseHandlerTable3();  //Create mouse click for the table
            table3 = new JTable(data, columnNames);
           
            /*Create table columns*/
            TableColumn column = null;
            // In table 3 both dues columns (3 and 5) get 90, the running number 40 and the others
            // 150.
            for (int i = 0; i < numOfCols; i++) {
                column = table3.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(40);
                }
                else if (i == 3 || i==5) {//Dues from suppliers or customers per product
                    column.setPreferredWidth(90);
                }
                else
                    column.setPreferredWidth(150);

            }
            tableJScrollPane3.setViewportView(table3);
            table3.addMouseListener(handlerOfMouse);
        }
    }

    private class MouseHandlerTable1 implements MouseListener {
        public void mouseClicked(java.awt.event.MouseEvent event) { /* I want to click a company to see the products it supplies it us in another GUI*/
            int column = table1.getSelectedColumn();
            int row = table1.getSelectedRow();
            Object o = table1.getValueAt(row, column);
            // Only clicks on the id column open the details window; the value clicked is the id
            // passed on.
            if (column == 1) { //whereas column=0 is AA    
                showSupplierProducts(o.toString());
            }
        }

        public void mousePressed(java.awt.event.MouseEvent event) { }
        public void mouseReleased(java.awt.event.MouseEvent event) {	}
        public void mouseEntered(MouseEvent event) { }
        public void mouseExited(MouseEvent event) { }
    }

    private class MouseHandlerTable2 implements MouseListener {
        public void mouseClicked(java.awt.event.MouseEvent event) { /* I want to click a customer to see its products in another GUI*/
            int column = table2.getSelectedColumn();
            int row = table2.getSelectedRow();
            Object o = table2.getValueAt(row, column);
            if (column == 1) { //whereas column=0 is AA 
                showCustomerProducts(o.toString());
            }
        }

        public void mousePressed(java.awt.event.MouseEvent event) { }
        public void mouseReleased(java.awt.event.MouseEvent event) {	}
        public void mouseEntered(MouseEvent event) { }
        public void mouseExited(MouseEvent event) { }
    }

    private class MouseHandlerTable3 implements MouseListener {
        public void mouseClicked(java.awt.event.MouseEvent event) { /* I want to click a product to see its suppliers or customers in another GUI*/
            int column = table3.getSelectedColumn();
            int row = table3.getSelectedRow();
            Object o = table3.getValueAt(row, column);
            // Column 1 holds the product id and opens the supplier view; the second argument tells
            // showSuppliersCustomers which view to show.
            if (column == 1) { //whereas column=0 is AA 
                showSuppliersCustomers(o.toString(), 1);
            }
            // Column 4 is the customer count, not an id, so the product id is read from column 1
            // of the same row and the customer view is requested with 4.
            if (column == 4) {
                o = table3.getValueAt(row, 1);//takes the value of first column in order to send it to the showSuppliersCustomers method too
                showSuppliersCustomers(o.toString(), 4);
            }
        }

        public void mousePressed(java.awt.event.MouseEvent event) {	}
        public void mouseReleased(java.awt.event.MouseEvent event) { }
        public void mouseEntered(MouseEvent event) { }
        public void mouseExited(MouseEvent event) { }
    }

    //Show the products of the supplier that i click in table 1
    private void showSupplierProducts(String supplierID) {
        FindDeptCommunication FD1 = new FindDeptCommunication();   //Find debt communication
        ResultSet RS1 = null;
       
        RS1 = FD1.readProductsOfSuppliers(supplierID);
        // Each click opens a new window; the field only keeps the latest one.
        GFOwes1 = new GuiFindOwes();   //GUI Findowes
        GFOwes1.initializeComponent();
        GFOwes1.setVisible(true);
        GFOwes1.displaySupplierProducts(RS1, supplierID);
    }

    //Show the products of the customer that i click in table 2
    private void showCustomerProducts(String customerID) {
        FindDeptCommunication FD2 = new FindDeptCommunication();   //Find debt communication
        ResultSet RS2 = null;
        RS2 = FD2.readProductsOfCustomers(customerID);
        GFDept1 = new GuiFindDept();   //GUI Find dept
        GFDept1.initializeComponent();
        GFDept1.setVisible(true);
        GFDept1.displayCustomerProducts(RS2, customerID);
    }


    //Show the customers or supliers of the product I click in table 3
    private void showSuppliersCustomers(String productID, int i) {
        FindDeptCommunication FD3 = new FindDeptCommunication();   //Find debt communication
        ResultSet RS3 = null;
        ResultSet RS4 = null;
       
        RS3 = FD3.findSuppliersForProductCrossed(productID);
        RS4 = FD3.findCustomersForProductCrossed(productID);
        // initializeComponent has to run before the window is shown and filled, in this order for
        // both views.
        GFC1 = new GuiFindCrossedDept();   //GUI Find crossed dept

        if (i == 1) {
            GFC1.initializeComponent();
            GFC1.setVisible(true);
            GFC1.displaySupplierCrossed(RS3, productID);
        }

        if (i == 4) {
            GFC1.initializeComponent();
            GFC1.setVisible(true);
            GFC1.displayCustomerCrossed(RS4, productID);
        }
    }


    /**
     * Rounds to two decimals by formatting and parsing back, e.g. 1234.567 -> "1234.57" ->
     * 1234.57. Locale.UK gives '.' as the decimal mark and the "0.00" pattern has no grouping, so
     * Double.parseDouble can always read the string; a locale with ',' or a pattern with thousands
     * separators would make the parse throw.
     */
    protected double format(double d) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.UK); //get number format of displayed values
        DecimalFormat df = (DecimalFormat)formatter;                  //decimal format in order to convert the value of formatter to a numeric format
        // Two fixed decimals are only forced in the string; the returned double drops trailing
        // zeros, so 5.10 is returned as 5.1.
        df.applyPattern("0.00");                                      //round to two decimals
        String s = formatter.format(d);                              	//get string 
        double x = Double.parseDouble(s);                             //get double value
        
        return x; 
    }		
}
