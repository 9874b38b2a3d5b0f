/*
 * Builds the customer-register tab of a Swing program. The tab holds a form of nine inputs, where
 * a customer can be looked up by code or inserted as a new one. initializeComponent4 creates every
 * widget, places it at fixed coordinates and wires the listeners, so it must run before any
 * handler fires. Pressing Enter in the code field reads the customer through DataBaseCommunication
 * and fills the form. The insert button checks for blanks, a duplicate code and a nine-character
 * Α.Φ.Μ. before it builds an INSERT statement, and the clear button empties the form.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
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

/**
 * The frame itself is never laid out here; the form lives on jPanel4, which is added to the tabbed
 * pane passed to initializeComponent4.
 */
public class TAB4 extends JFrame {
    // πάνελ 4, LABELS
    private JLabel jLabel4_1, jLabel4_2, jLabel4_3, jLabel4_4, jLabel4_5, jLabel4_6, jLabel4_7, jLabel4_8, jLabel4_9;
    // πάνελ 4, TEXTFIELLDS
    private JTextField jTextField4_1, jTextField4_2, jTextField4_3, jTextField4_4, jTextField4_5, jTextField4_6, jTextField4_7, jTextField4_8;
    /**
     * Multi-line address input, shown inside scrollArea4_1 rather than added to the panel
     * directly.
     */
    private JTextArea jTextArea4_1;
    // πάνελ 4, BUTTONS
    private JButton jButton4_1, jButton4_2;
    // tab4 panel
    private JPanel jPanel4;
    /**
     * Unlike the other widgets, this one is created with the object, and initializeComponent4 only
     * sets its view and scroll policy.
     */
    private JScrollPane scrollArea4_1 = new JScrollPane();

    /**
     * Each call creates fresh widgets and adds one more tab, so the fields always refer to the
     * widgets of the latest call.
     */
    public void initializeComponent4(JTabbedPane jTabbedPane1) {
        jLabel4_1 = new JLabel("ΚΩΔΙΚΟΣ ΠΕΛΑΤΗ");
        jLabel4_2 = new JLabel("ΟΝΟΜΑ ΕΤΑΙΡΕΙΑΣ");
        jLabel4_3 = new JLabel("ΟΝΟΜΑ ΠΡΟΜΗΘΕΥΤΗ");
        jLabel4_4 = new JLabel("ΕΠΙΘΕΤΟ ΠΡΟΜΗΘΕΥΤΗ");
        jLabel4_5 = new JLabel("ΟΝΟΜΑ ΠΑΤΕΡΑ");
        jLabel4_6 = new JLabel("Α.Φ.Μ.");
        jLabel4_7 = new JLabel("Δ.Ο.Υ.");
        jLabel4_8 = new JLabel("ΔΙΕΥΘΥΝΣΗ");
        jLabel4_9 = new JLabel("ΑΡΙΘΜΟΣ ΤΗΛΕΦΩΝΟΥ");
        jTextField4_1 = new JTextField();
        jTextField4_2 = new JTextField();
        jTextField4_3 = new JTextField();
        jTextField4_4 = new JTextField();
        jTextField4_5 = new JTextField();
        jTextField4_6 = new JTextField();
        jTextField4_7 = new JTextField();
        jTextField4_8 = new JTextField();
        jTextArea4_1 = new JTextArea();
        jButton4_1 = new JButton("ΕΙΣΑΓΩΓΗ ΠΕΛΑΤΗ");
        jButton4_2 = new JButton("ΕΚΚΑΘΑΡΙΣΗ ΦΟΡΜΑΣ");
        jPanel4 = new JPanel();
        
        // The tab is added before the panel is filled; the components added afterwards still
        // appear because they go into the same panel object.
        jTabbedPane1.addTab("4.ΠΕΛΑΤΟΛΟΓΙΟ", jPanel4);
        
        //4PANEL
        jTextArea4_1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        scrollArea4_1.setViewportView(jTextArea4_1);
        // The vertical bar is always shown, so the address box keeps the same width whether or not
        // its text overflows the 80-pixel height.
        scrollArea4_1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        
        // A JTextField fires its action event when Enter is pressed, so typing a code and pressing
        // Enter starts the lookup.
        jTextField4_1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jTextField4_1_actionPerformed(e);
            }
        });
        jButton4_1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jButton4_1_actionPerformed(e);
            }
        });
        
        jButton4_2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jButton4_2_actionPerformed(e);
            }
        });
        
        //PANEL 4
        jPanel4.setLayout(null);
        // Rows are 35 pixels apart starting at y=55; the phone row sits at 395 because the address
        // area above it spans 300 to 380.
        addComponent(jPanel4, jLabel4_1, 15, 55, 130, 25);
        addComponent(jPanel4, jLabel4_2, 15, 90, 130, 25);
        addComponent(jPanel4, jLabel4_3, 15, 125, 130, 25);
        addComponent(jPanel4, jLabel4_4, 15, 160, 130, 25);
        addComponent(jPanel4, jLabel4_5, 15, 195, 130, 25);
        addComponent(jPanel4, jLabel4_6, 15, 230, 130, 25);
        addComponent(jPanel4, jLabel4_7, 15, 265, 130, 25);
        addComponent(jPanel4, jLabel4_8, 15, 300, 130, 25);
        addComponent(jPanel4, jLabel4_9, 15, 395, 130, 25);
        addComponent(jPanel4, jTextField4_1, 150, 55, 160, 22);
        addComponent(jPanel4, jTextField4_2, 150, 90, 160, 22);
        addComponent(jPanel4, jTextField4_3, 150, 125, 160, 22);
        addComponent(jPanel4, jTextField4_4, 150, 160, 160, 22);
        addComponent(jPanel4, jTextField4_5, 150, 195, 160, 22);
        addComponent(jPanel4, jTextField4_6, 150, 230, 160, 22);
        addComponent(jPanel4, jTextField4_7, 150, 265, 160, 22);
        addComponent(jPanel4, scrollArea4_1, 150, 300, 200, 80);
        addComponent(jPanel4, jTextField4_8, 150, 395, 97, 22);
        addComponent(jPanel4, jButton4_1, 60, 480, 170, 30);
        addComponent(jPanel4, jButton4_2, 252, 480, 150, 30);
    }

    /**
     * setBounds only takes effect because jPanel4 uses a null layout; a layout manager would
     * override these bounds.
     */
    private void addComponent(Container container, Component c, int x, int y, int width, int height) {
        c.setBounds(x, y, width, height);
        container.add(c);
    }
    
     /**
      * Reads the customer whose code is typed and copies every column into the form. When no row
      * comes back, it shows a message and clears the form.
      */
     private void jTextField4_1_actionPerformed(ActionEvent e) {
        //πάνελ 4
        //Μεταβλητές με κενύ String για την αποφυγία του  null στις άμεσα διαβασμένες από την ΒΔ τιμές που δεν υπάρχουν
        //όπως το ΕΠΙΘΕΤΟ του πελάτη
        String customerID="";
        String companyName="";
        String fname="";
        String lname="";
        String fathname="";
        String AFM="";
        String DOY="";
        String address="";
        String phone="";
        
        try {  
            
            ResultSet customerRS = null;
            DataBaseCommunication DB = new DataBaseCommunication();           
                
                //Το customerRS προερχεται απο την ΒΔ
                //Optional μεθοδος για να ρωταει αμα υπαρχει πελάτη με τον συγκεκριμμενο κωδικο
                if (!jTextField4_1.getText().isEmpty()){
                    // If several rows come back, the loop keeps the values of the last one; with
                    // no rows the locals stay empty strings.
                    customerRS = DB.readCustomers(jTextField4_1.getText());
                    while(customerRS.next()) {
                        customerID = customerRS.getString("CUSTOMER_ID");
                        companyName = customerRS.getString("COMPANY_NAME");
                        fname = customerRS.getString("FNAME");
                        lname = customerRS.getString("LNAME");
                        fathname = customerRS.getString("FATHNAME");
                        AFM = customerRS.getString("AFM");
                        DOY = customerRS.getString("DOY");
                        address = customerRS.getString("ADDRESS");
                        phone = customerRS.getString("PHONE_NUM");

                }
                }
                // An empty customerID means no row was read, which also happens when the code
                // field was empty. In that case the message shows the code as '' and the form is
                // cleared.
                if(!customerID.isEmpty()){
                    jTextField4_1.setText(customerID);
                    jTextField4_2.setText(companyName);
                    jTextField4_3.setText(fname);
                    jTextField4_4.setText(lname);
                    jTextField4_5.setText(fathname);
                    jTextField4_6.setText(AFM);
                    jTextField4_7.setText(DOY);
                    jTextArea4_1.setText(address);
                    jTextField4_8.setText(phone);
                }
                else{
                    JOptionPane.showMessageDialog(null, "Δεν υπάρχει πελάτης με ΚΩΔΙΚΟ: \' "+jTextField4_1.getText()+" \'", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
                    // This also clears the code the user typed, so the next lookup starts from an
                    // empty field.
                    resetJpanel4();
                }
        } catch (Exception ex) {
            // Any exception from the database object, the read or a column access is printed to
            // standard output, and no dialog is shown.
            System.out.println("Failed loading L&F: ");
            System.out.println(ex);
        }
    }
    
    
    /**
     * The insert runs only after three checks pass in order: all nine inputs are filled, no stored
     * customer has the same code, and the Α.Φ.Μ. is exactly nine characters long.
     */
    private void jButton4_1_actionPerformed(ActionEvent e) {
        
        if (checkBlanksTAB4 () == true){
            //το customerIDRS είναι το παλαιο αποτέλεσμα
            String customerIDRS=null;
            DataBaseCommunication DB = new DataBaseCommunication();           
            String customer_id = jTextField4_1.getText();
            String company_name = jTextField4_2.getText();
            String fname = jTextField4_3.getText();
            String lname = jTextField4_4.getText();
            String fathname = jTextField4_5.getText();
            String afm = jTextField4_6.getText();
            String doy = jTextField4_7.getText();
            String address = jTextArea4_1.getText();
            String phone = jTextField4_8.getText();
       
            //ELEGXOS AN UPARXEI DILADHI STO jTextField4_1(κωδικος πελάτη)
            try {  
                ResultSet customersRS = null;
                // The duplicate check reads by the typed code; if this read throws, the exception
                // is printed and customerIDRS stays null, so the flow continues as if no customer
                // matched.
                customersRS = DB.readCustomers(jTextField4_1.getText());
                while(customersRS.next()) {
                    customerIDRS = customersRS.getString("CUSTOMER_ID");
                }
            } catch (Exception ex) {
                System.out.println("Failed loading L&F: ");
                System.out.println(ex);       
            }
            if (customerIDRS==null){
            // A null becomes a single space so that the equals call below has a non-null receiver.
            customerIDRS = " " ;
            }

            if (customerIDRS.equals(jTextField4_1.getText())){
                JOptionPane.showMessageDialog(null, "Υπάρχει ήδη καταχωρημένος πελάτης με ΚΩΔΙΚΟ: "+jTextField4_1.getText(), "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
            }
            else{
                // Only the length is checked, not the characters, so "12345678" is rejected while
                // "ABCDEFGHI" passes.
                if (afm.length() == 9){
                    // Every value is placed inside single quotes after escapeSql doubles its
                    // quotes, so a company named O'Neil is sent as 'O''Neil'.
                    final String insertCustomer = "insert into customers (CUSTOMER_ID, COMPANY_NAME, FNAME, LNAME, FATHNAME, AFM, DOY, ADDRESS, PHONE_NUM) values ('"+escapeSql(customer_id)+"', '"+escapeSql(company_name)+"', '"+escapeSql(fname)+"', '"+escapeSql(lname)+"', '"+escapeSql(fathname)+"', '"+escapeSql(afm)+"', '"+escapeSql(doy)+"', '"+escapeSql(address)+"', '"+escapeSql(phone)+"')";
                    // This message is shown only when insertData stored the customer.
                    if (DB.insertData(insertCustomer))
                    JOptionPane.showMessageDialog(null, "Ο ΠΕΛΑΤΗΣ: "+company_name+" έχει καταχωρηθεί στη Βάση", "ΕΝΗΜΕΡΩΣΗ!", JOptionPane.INFORMATION_MESSAGE);
                }
                else{
                    JOptionPane.showMessageDialog(null, "Το Α.Φ.Μ.: "+jTextField4_6.getText()+ " που εισήγαγες έχει λάθος πλήθος αριθμών", "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
                }
              }
        }
    }
    
    // διπλασιάζει τα μονά εισαγωγικά ώστε οι τιμές να μην αλλάζουν την εντολή SQL
    private String escapeSql(String value){
        // An input without quotes comes back with the same content.
        return value.replace("'", "''");
    }
    
    private void jButton4_2_actionPerformed(ActionEvent e) {
        // Clears only the inputs; nothing is written to or read from the database.
        resetJpanel4();
    }
    
     /**
      * Empties all nine inputs, including the customer code.
      */
     private void resetJpanel4(){
       jTextField4_1.setText("");
       jTextField4_2.setText("");
       jTextField4_3.setText("");
       jTextField4_4.setText("");
       jTextField4_5.setText("");
       jTextField4_6.setText("");
       jTextField4_7.setText("");
       jTextField4_8.setText("");
       jTextArea4_1.setText("");       
   }
    /**
     * Despite the variable's name, this returns true when every input has text and false when any
     * is empty. An input of spaces only counts as filled. On false, the error dialog has already
     * been shown, so callers need not show another.
     */
    private Boolean checkBlanksTAB4 (){
        boolean blank=true;
        //****TAB 4  *****
       if (jTextField4_1.getText().isEmpty() || jTextField4_2.getText().isEmpty() || jTextField4_3.getText().isEmpty() || jTextField4_4.getText().isEmpty() || jTextField4_5.getText().isEmpty() || jTextField4_6.getText().isEmpty() || jTextField4_7.getText().isEmpty() || jTextField4_8.getText().isEmpty() || jTextArea4_1.getText().isEmpty()){
        JOptionPane.showMessageDialog(null, "Η φόρμα ΕΙΣΑΓΩΓΗΣ ΠΕΛΑΤΗ έχει κενά πεδία", "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
           blank=false;  
        }
        return blank;
    }
}
