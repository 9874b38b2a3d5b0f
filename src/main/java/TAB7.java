import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

//************************************************************************************************************************
//************************************************************************************************************************
//tab no7
//************************************************************************************************************************
//************************************************************************************************************************
public class TAB7 extends JFrame{

	private JLabel jLabel7_1, jLabel7_2, jLabel7_3;
	private JComboBox jComboBox7_1;
    private JCheckBox JCheckBox7_1;
    private JTextArea jTextArea7_1;
	private JButton jButton7_0, jButton7_1, jButton7_2;
	private JScrollPane queryArea = new JScrollPane();
    private JScrollPane tableJScrollPane1 = new JScrollPane();
    private JTable table1;
    private JScrollPane tableJScrollPane2 = new JScrollPane();
    private JTable table2;
    private JScrollPane tableJScrollPane3 = new JScrollPane();
    private JTable table3;
    /**
     * This stays null until the first preview. It holds "SELECT cols \nFROM table" without the
     * WHERE part.
     */
    private String masterQuery = null;
    /**
     * This accumulates condition text across calls and starts empty, so the isEmpty check in the
     * preview stays valid.
     */
    private String secondaryQuery = "";
    /**
     * This is static and shared across instances. It is null until a table is chosen, and it is
     * reset to null by the clear button and by deletejTable1.
     */
    static ResultSet selectedTableRS = null;   
    private ArrayList selectedColumns = new ArrayList();
    private String typeName;

    private JPanel jPanel7;
	
	public void initializeComponent7(JTabbedPane jTabbedPane1) {
		//labels
		jLabel7_1 = new JLabel("\u0395\u03a0\u0395\u039b\u0395\u039e\u0395 \u0391\u03a0\u039f \u03a4\u039f\u039d \u03a0\u0399\u039d\u0391\u039a\u0391:");
		jLabel7_2 = new JLabel("\u03a0\u03a1\u039f\u0395\u03a0\u0399\u03a3\u039a\u039f\u03a0\u0397\u03a3\u0397 \u0391\u0399\u03a4\u0397\u039c\u0391\u03a4\u039f\u03a3");
		jLabel7_3 = new JLabel("\u0395\u039c\u03a6\u0391\u039d\u0399\u03a3\u0397 \u0391\u03a0\u039f\u03a4\u0395\u039b\u0395\u03a3\u039c\u0391\u03a4\u03a9\u039d");
		//comboboxes
		String[] cBox1_1 = { " " , "\u03a0\u03a1\u039f\u03aa\u039f\u039d\u03a4\u03a9\u039d",
				"\u0391\u0393\u039f\u03a1\u03a9\u039d", "\u03a0\u03a9\u039b\u0397\u03a3\u0395\u03a9\u039d",
				"\u03a0\u03a1\u039f\u039c\u0397\u0398\u0395\u03a5\u03a4\u03a9\u039d",
				"\u03a0\u0395\u039b\u0391\u03a4\u03a9\u039d",
				"\u039c\u0397 \u03a0\u03a9\u039b\u0397\u0398\u0395\u039d\u03a4\u03a9\u039d \u03a0\u03a1.",
				"\u03a0\u03a9\u039b\u0397\u0398\u0395\u039d\u03a4\u03a9\u039d \u03a0\u03a1."};
        jComboBox7_1 = new JComboBox( cBox1_1);
        //checkboxes
        JCheckBox7_1 = new JCheckBox("\u039f\u03a0\u039f\u03a5"); 
        //textareas 
        jTextArea7_1 = new JTextArea();
        jTextArea7_1.setFont(new Font("Tahoma",Font.BOLD,12));
        //buttons
        jButton7_0 = new JButton ("\u03a0\u03a1\u039f\u0395\u03a0\u0399\u03a3\u039a\u039f\u03a0\u0397\u03a3\u0397 \u0391\u0399\u03a4\u0397\u039c\u0391\u03a4\u039f\u03a3");
        jButton7_1 = new JButton ("\u0395\u039a\u03a4\u0395\u039b\u0395\u03a3\u0397 \u0391\u0399\u03a4\u0397\u039c\u0391\u03a4\u039f\u03a3");
        jButton7_2 = new JButton ("\u0394\u0399\u0391\u0393\u03a1\u0391\u03a6\u0397 \u0391\u0399\u03a4\u0397\u039c\u0391\u03a4\u039f\u03a3");
        
        jPanel7=new JPanel();
        
        //scroll bar
        queryArea.setViewportView(jTextArea7_1);
        queryArea.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // table1, table2 and table3 are still null here. The CellTable builders replace the
        // viewports once data exists.
        tableJScrollPane1.setViewportView(table1);
        tableJScrollPane1.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        tableJScrollPane1.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        tableJScrollPane2.setViewportView(table2);
        tableJScrollPane2.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        tableJScrollPane2.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        tableJScrollPane3.setViewportView(table3);
        tableJScrollPane3.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        tableJScrollPane3.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        //tab
		jTabbedPane1.addTab("7.\u03a5\u03a0\u039f\u0392\u039f\u0397\u0398\u039f\u03a5\u039c\u0395\u039d\u0391 \u0391\u0399\u03a4\u0397\u039c\u0391\u03a4\u0391", jPanel7);
		
		
		jLabel7_2.setForeground(Color.BLUE);
		jLabel7_2.setFont(new Font("Arial",Font.BOLD,14));
		jLabel7_3.setForeground(Color.BLUE);
		jLabel7_3.setFont(new Font("Arial",Font.BOLD,14));
		
		
		
		//ActionListener for combo box
		jComboBox7_1.addActionListener (new ActionListener () {  
	        	public void actionPerformed(ActionEvent e) {
	        		jComboBox7_1_actionPerformed(e);
	        	}
        });		
		//ItemListener for check box
		JCheckBox7_1.addItemListener (new ItemListener () {  
		        	public void itemStateChanged(ItemEvent e) {
		        		JCheckBox7_1_itemStateChanged(e);
		        	}
		        });		
				
		jButton7_0.addActionListener(new ActionListener(){
          		public void actionPerformed(ActionEvent e){
                	jButton7_0_actionPerformed(e);
                }
            });
        
		jButton7_1.addActionListener(new ActionListener(){
          		public void actionPerformed(ActionEvent e){
                	jButton7_1_actionPerformed(e);
                }
            });
            
		jButton7_2.addActionListener(new ActionListener(){
          		public void actionPerformed(ActionEvent e){
                	jButton7_2_actionPerformed(e);
                }
            });
		
		//panel layout
		jPanel7.setLayout(null);
		addComponent(jPanel7, jLabel7_1, 15, 15, 140, 25);
		addComponent(jPanel7, jComboBox7_1, 160, 15, 160, 22);
		addComponent(jPanel7, JCheckBox7_1, 500, 15, 70, 22);
		addComponent(jPanel7, jLabel7_2, 260, 250, 230, 25);
		addComponent(jPanel7, jLabel7_3, 380, 410, 230, 25);
        addComponent(jPanel7, tableJScrollPane1, 10, 435, 950, 190);
        addComponent(jPanel7, tableJScrollPane2, 160, 55, 290, 150);
        addComponent(jPanel7, tableJScrollPane3, 500, 55, 290, 150);
        addComponent(jPanel7, queryArea, 10, 275, 700, 100);
        addComponent(jPanel7, jButton7_0, 740, 260, 190, 30);
        addComponent(jPanel7, jButton7_1, 740, 310, 190, 30);
        addComponent(jPanel7, jButton7_2, 740, 360, 190, 30);

	}
	/**
	 * Method places a component at a specific position of the container
	 * @param container
	 * @param c
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
    private void addComponent(Container container, Component c, int x, int y,
            int width, int height){
            c.setBounds(x,y,width,height);
            container.add(c);
       }
	/**
	 * Action method for jComboBox7_1, choice of tables that fill tables 2,3
	 * @param ActionEvent e
	 */
	private void jComboBox7_1_actionPerformed ( ActionEvent e ) {
		String readTable = null, selectedTable;
		selectedTable  = String.valueOf(jComboBox7_1.getSelectedItem());
    	if(selectedTable != " "){
    		//create object for query
			AbettedQueriesCommunication abettedQuery = new AbettedQueriesCommunication();
			// The combo entry is mapped to a database table name before querying.
			readTable = "SELECT * FROM " + changeSelectionCombobox7_1(selectedTable);
			//store the result set for call always that you want
			setSelectedTableRS(abettedQuery.executeQuery(readTable));
			
			CellTable table2Local = new CellTable();
			table2Local.jcellTable2();
			// Table 3 is rebuilt on a table change only while the check box is checked.
			if(JCheckBox7_1.isSelected()){
				table2Local.jcellTable3();
			}
		}
	}//end jComboBox7_1_actionPerformed
		
	/**
	 * Action method for check box, shows or hides table 3
	 * @param ItemEvent e
	 */
	private void JCheckBox7_1_itemStateChanged( ItemEvent e ) {
			
		CellTable table3Local = new CellTable(); 	
		// Unchecking empties table 3. Checking rebuilds it only once a table's result set is stored.
		if(e.getStateChange()==ItemEvent.DESELECTED) {
			tableJScrollPane3.setViewportView(null);
        }
        else if(getSelectedTableRS()!= null){
        	
    		table3Local.jcellTable3();
        }	
	}//end JCheckBox7_1_itemStateChanged
		
	/**
	 * Action method copy selected attributes to "select" of corresponding table
	 * and show the query at the text area
	 * @param ActionEvent e
	 */
	private void jButton7_0_actionPerformed  ( ActionEvent e ) {
		int length = 0;
		String comboSelection3,comboSelection1,comboSelection2;
		
		comboSelection1 = "SELECT";
		comboSelection2 = String.valueOf(jComboBox7_1.getSelectedItem());
		
		//called method for check if array list contain double attributes and remove them
		checkArrayListForDoubleEntries();
			
		// The list prints as "[a, b]", so cutting the first and last character leaves the
		// comma-separated column list. For example, ["id", "name"] prints as "[id, name]" (length
		// 10), and substring(1, 9) gives "id, name". An empty list prints as "[]" (length 2) and
		// gives "".
		length = (getSelectedColumns().toString()).length();
		comboSelection3 = getSelectedColumns().toString().substring(1,length - 1);
		
		
		setMasterQuery(comboSelection1 + " " + comboSelection3 + 
            " \nFROM " +  changeSelectionCombobox7_1(comboSelection2));
		// WHERE is added only when both a condition and at least one column exist. Otherwise the
		// bare SELECT ... FROM is shown.
		if (!getSecondaryQuery().isEmpty() && !comboSelection3.isEmpty()){
			setJTextArea7_1(getMasterQuery() + " \nWHERE " + getSecondaryQuery());
		}
		else{
			// A length of 2 means the printed list was "[]", so no SELECT is shown until at least
			// one column has been picked.
			if(length != 2){
				setJTextArea7_1(getMasterQuery()); 
			}	
		}//end else if getSecondaryQuery()
	}//end of jButton7_0_actionPerformed
		
	/**
	 * Action method send query that write at text area to Abbeted Queries Communication class
	 * @param ActionEvent e
	 */
	private void jButton7_1_actionPerformed ( ActionEvent e ) {
		CellTable table1Local = new CellTable();
		AbettedQueriesCommunication abettedQuery = new AbettedQueriesCommunication();	
			
		if(!getSelectedColumns().isEmpty()){
			// The text area's current contents are executed, so any hand edits to the previewed
			// query take effect. Nothing runs until at least one column has been picked.
			table1Local.jcellTable1(abettedQuery.executeQuery(getJTextArea7_1()));
		}
	}//end of jButton7_1_actionPerformed
		
	/**
	 * Action method for delete list of selected columns, text area and tables(1,2,3)
	 * @param ActionEvent e
	 */
	private void jButton7_2_actionPerformed ( ActionEvent e ) {
		int temp = getSelectedColumns().size();
		
		//delete all elements of the list
		for(int i = 0; i < temp; i++){
			removeSelectedColumns(i);
			temp--;
			i--;
		}
		clearMasterQuery("");
		clearSecondaryQuery("");
		setJTextArea7_1("");
		// Unchecking fires the item listener, which empties table 3.
		JCheckBox7_1.setSelected(false);
		// Index 0 is the blank entry. Selecting it fires the combo listener, which runs no query
		// for the blank entry.
		jComboBox7_1.setSelectedIndex(0);
		//delete all info from table's
		tableJScrollPane1.setViewportView(null);
		tableJScrollPane2.setViewportView(null);
		tableJScrollPane3.setViewportView(null);
		// The stored result set is dropped last, after the listeners fired above have run.
		setSelectedTableRS(null);
		//set true value for enable again configuration query
		// This re-enables adding conditions through showWindowForQueryComposition.
		GUIQueryComposition.setLetQueryComposition(true); 
	}//end of jButton7_2_actionPerformed
		
	/**
	 * delete jTable 1
	 */		
	public void deletejTable1(){
		// Both the stored result set and the shown results are cleared, so tables 2 and 3 cannot
		// be rebuilt until a table is chosen again.
		setSelectedTableRS(null);
		tableJScrollPane1.setViewportView(null);
	}
	//........................................................................................................................
	//........................................................................................................................
	//classes 
	/**
	 * Class that show data to tables ( for table 1, use dynamic table because we do not know the size of table)
	 *
	 */
	private class CellTable {

		public void jcellTable1(ResultSet RS1){
			int g=0, numOfRows=0, numOfCols=0;
			String [] columnNames = null; 
		    try{
		    	//calculate the number of rows y
		    	while(RS1.next()){		    
		    		numOfRows++;
		    	}
		    	//calculate number of columns x
		    	numOfCols=RS1.getMetaData().getColumnCount() + 1;
		    	//set sizeof array
		    	columnNames = new String [numOfCols];
		    	//at first cell place "a/a"
		    	columnNames[0] = "A/A";
		    	//assign string data name type table
		    	for ( int i = 1; i < numOfCols; i++ ){
		    		// JDBC columns are 1-based, so result column i maps directly to table column
		    		// i, after the row-number column.
		    		columnNames[i] = RS1.getMetaData().getColumnName(i);
		    	}
		    	//point at first row 
		    	RS1.first();
		    	//point before first row
		    	RS1.beforeFirst();		   
		    }
		    catch(SQLException e){
				e.printStackTrace();
			}
		    Object [][] data = new Object[numOfRows][numOfCols];	    
			//assign data element to real table (data[][])
	    	try{
	    		    	    	
	    	    	while(RS1.next()){
	    	    		//put number of a/a
	    	    		data[g][0] = g+1;
	    	    		//put data to table fill first with column
		    			for(int i=1; i<numOfCols; i++){
		    				data[g][i] = RS1.getObject(i);
		    			}
		 
		    			g++;
		    		}
		    	}
		    	catch(SQLException e){
		    		e.printStackTrace();
		    	}
		    table1 = new JTable( data, columnNames);
		    table1.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            tableJScrollPane1.setViewportView(table1);
		}//end jcellTable1
	
		public void jcellTable2(){
			int g=0, numOfRows=0, numOfCols=1;
			String selectedTableName;
			
			selectedTableName = String.valueOf(jComboBox7_1.getSelectedItem());
			String [] columnNames = { "\u039f\u0399 \u03a3\u03a4\u0397\u039b\u0395\u03a3 \u03a4\u039f\u03a5 \u03a0\u0399\u039d\u0391\u039a\u0391 \u03a4\u03a9\u039d " + selectedTableName};
				try{
		    		// Every row is walked just to read the column count. A result set with no rows
		    		// leaves numOfRows at 0, so the table then lists no columns.
		    		while(getSelectedTableRS().next()){
		    			numOfRows = getSelectedTableRS().getMetaData().getColumnCount();
		    		}
		    		// The cursor is rewound so that table 3 and later readers can walk the stored
		    		// result set again.
		    		getSelectedTableRS().first();
		    		getSelectedTableRS().beforeFirst();
		    	}
		        catch(SQLException l){
			    l.printStackTrace();
			    }
				
				Object [][] data = new Object[numOfRows][numOfCols];
		
				//assign data element to real table (data[][])
		    	try{
		    			for(int i=1; i<=numOfRows; i++){
	    				// Each row holds one column name, wrapped so the cell shows the name
	    				// through toString. Row r corresponds to result column r+1.
	    				data[g][0] = makeObj(getSelectedTableRS().getMetaData().getColumnName(i));
	    				g++;
		    		}
				}
				catch(SQLException l){
			    	l.printStackTrace();
				}
	    	MouseHandlerTable2 handlerOfMouse = new MouseHandlerTable2();
	    	table2 = new JTable( data, columnNames);
	    	table2.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            tableJScrollPane2.setViewportView(table2); 
	    	table2.addMouseListener(handlerOfMouse);		
		}//end jcellTable2

		public void jcellTable3(){
			int g=0, numOfRows=0, numOfCols=1;
			String selectedTableName;
			
			selectedTableName = String.valueOf(jComboBox7_1.getSelectedItem());
			String [] columnNames = { "\u039f\u0399 \u03a3\u03a4\u0397\u039b\u0395\u03a3 \u03a4\u039f\u03a5 \u03a0\u0399\u039d\u0391\u039a\u0391 \u03a4\u03a9\u039d " + selectedTableName};
				try{
		    		// This works the same way as jcellTable2 and reads the same stored result set.
		    		while(getSelectedTableRS().next()){
		    			numOfRows = getSelectedTableRS().getMetaData().getColumnCount();
		    		}
		    		getSelectedTableRS().first();
		    		getSelectedTableRS().beforeFirst();
		    	}
		        catch(SQLException l){
			    l.printStackTrace();
			    }
				
				Object [][] data = new Object[numOfRows][numOfCols];
		
				//assign data element to real table (data[][])
		    	try{
		    			for(int i=1; i<=numOfRows; i++){
	    				data[g][0] = makeObj(getSelectedTableRS().getMetaData().getColumnName(i));
	    				g++;
		    		}
				}
				catch(SQLException l){
			    	l.printStackTrace();
				}
	    	MouseHandlerTable3 handlerOfMouse = new MouseHandlerTable3();
	    	table3 = new JTable( data, columnNames);
	    	table3.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            tableJScrollPane3.setViewportView(table3); 
	    	table3.addMouseListener(handlerOfMouse);
				
		}//end jcellTable3
	}//end class event CellTable 1 2 3

/**
 * class get attribue selected from user for keep to list
 *
 */
	private class MouseHandlerTable2 implements MouseListener{

		public void mouseClicked(MouseEvent e){
			// The clicked cell's object is appended to the list, repeats included. Duplicates are
			// dropped only when the query is previewed.
			int column = table2.getSelectedColumn();
			int row = table2.getSelectedRow(); 
			Object o = table2.getValueAt(row,column);
			setSelectedColumns(o);
		}
		public void mousePressed(MouseEvent e){
				
		}
		public void mouseReleased(MouseEvent e){
				
		}
		public void mouseEntered(MouseEvent e){
	
		}
		public void mouseExited(MouseEvent e){
	
		}
	}//end class get attribute and keep to list

/**
 * class get attribue selected from user for process (compose query)
 *
 */
	private class MouseHandlerTable3 implements MouseListener{

		public void mouseClicked(MouseEvent e){
			int column = table3.getSelectedColumn();
			int row = table3.getSelectedRow(); 
			Object o = table3.getValueAt(row,column);
			try{
				// Table 3 rows list the result columns in order, so row r is JDBC column r+1. For
				// example, row 0 gives the type of column 1.
				setTypeName((getSelectedTableRS().getMetaData().getColumnTypeName(row +1)));			
			}
			catch(SQLException l){
		    l.printStackTrace();
		    }
			showWindowForQueryComposition(o.toString());
		}
		public void mousePressed(MouseEvent e){
				
		}
		public void mouseReleased(MouseEvent e){
				
		}
		public void mouseEntered(MouseEvent e){
	
		}
		public void mouseExited(MouseEvent e){
	
		}
	}//end class get attribute and send to processing window
//*****************************************************************************************************************
//*****************************************************************************************************************
//Methods
//*****************************************************************************************************************
//*****************************************************************************************************************
	/**
	 * Method initialize window for query composition
	 * @param jtable3selection
	 */
	public void showWindowForQueryComposition (String jtable3selection){
		
		GUIQueryComposition QueryComp = null;
		// The clicked column name is appended to the condition only while composition is allowed.
		// The flag is set back to true by the clear button.
		if(GUIQueryComposition.isLetQueryComposition()){
			setSecondaryQuery(jtable3selection);
			QueryComp = GUIQueryComposition.getOneObject();
			
			// The window is initialized only when its on-screen X position is not exactly 100.0.
			if(QueryComp.getLocationOnScreen().getX() != 100.0){
				QueryComp.initializeComponent(this, jtable3selection);
			}

		}	
	}//end showWindowForQueryComposition
	/**
	 * Method change selection at combo box for suitable query
	 * @param selectedTable
	 * @return
	 */
	public String changeSelectionCombobox7_1(String selectedTable){
		String changedTableName = null;
		// Matching uses ==, so it holds only for the interned literals placed in the combo box.
		// Any other string, including the blank entry, returns null.
		if ( selectedTable == "\u03a0\u03a1\u039f\u03aa\u039f\u039d\u03a4\u03a9\u039d")
			changedTableName = "products";
		else if( selectedTable == "\u0391\u0393\u039f\u03a1\u03a9\u039d" )
			changedTableName = "purchases";
		else if( selectedTable == "\u03a0\u03a9\u039b\u0397\u03a3\u0395\u03a9\u039d")
			changedTableName = "sales";
		else if( selectedTable == "\u03a0\u03a1\u039f\u039c\u0397\u0398\u0395\u03a5\u03a4\u03a9\u039d")
			changedTableName = "suppliers";
		else if( selectedTable == "\u03a0\u0395\u039b\u0391\u03a4\u03a9\u039d")
			changedTableName = "customers";
		else if( selectedTable == "\u039c\u0397 \u03a0\u03a9\u039b\u0397\u0398\u0395\u039d\u03a4\u03a9\u039d \u03a0\u03a1.")
			changedTableName = "productsnotsaled";	
		else if( selectedTable == "\u03a0\u03a9\u039b\u0397\u0398\u0395\u039d\u03a4\u03a9\u039d \u03a0\u03a1.")		
			changedTableName = "productsrisedsaleprice";
			
		
		return changedTableName;
		
	}//end changeSelectionCombobox7_1
	
	/**
	 * Method check and remove any double instance of attribute that user select
	 */
	public void checkArrayListForDoubleEntries(){
		String temp1 = null;
		int temp2 = getSelectedColumns().size();
		
		// Duplicates are compared by toString and the first occurrence is kept. For example, [a,
		// b, a, b] becomes [a, b].
		for(int k = 0; k < temp2; k++){
			temp1 = getSelectedColumns().get(k).toString();
			for(int i = k + 1; i < temp2; i++){
				if (Objects.equals(temp1, getSelectedColumns().get(i).toString())){
					// Removing shifts later elements left, so i-- re-checks the same index and
					// temp2-- keeps the bound equal to the new size.
					removeSelectedColumns(i);
					temp2--;
					i--;
				}
				else if (!Objects.equals(temp1, getSelectedColumns().get(i).toString())){
					
				}
			}
		}	
	}//end checkArrayListForDoubleEntries

	public String getMasterQuery() {
		return masterQuery;
	}
	public void setMasterQuery(String masterQuery) {
		this.masterQuery = masterQuery;
	}
	
	public void clearMasterQuery(String masterQuery) {
		this.masterQuery = masterQuery;
	}
	public ArrayList getSelectedColumns() {
		return selectedColumns;
	}
	public void setSelectedColumns(Object selectedColumns) {
		this.selectedColumns.add(selectedColumns);
	}
	
	public void removeSelectedColumns(int i){
		selectedColumns.remove(i);
	}
	public ResultSet getSelectedTableRS(){
		return selectedTableRS;
	}
	public void setSelectedTableRS(ResultSet selectedTableRS){
		TAB7.selectedTableRS = selectedTableRS;
	}
	
	
	/**
	 * Method wraps string data in an object whose toString returns it
	 */
       private Object makeObj(final String item) {
           // The cell holds a plain Object whose toString is the name. JTable renders it as text,
           // and the mouse handlers read the name back through toString.
           return new Object() { public String toString() { return item; } };
       }
	public String getSecondaryQuery() {
		return secondaryQuery;
	}
	public void setSecondaryQuery(String secondaryQ) {
		// This appends to the existing text rather than replacing it. Each call with "x" turns "a"
		// into "ax". Only clearSecondaryQuery resets it.
		this.secondaryQuery = secondaryQuery + secondaryQ;
	}
	public void clearSecondaryQuery(String secondaryQ) {
		this.secondaryQuery = secondaryQ;
	}
	public String getJTextArea7_1() {
		return jTextArea7_1.getText();
	}
	public void setJTextArea7_1(String jTextArea7_1) {
		this.jTextArea7_1.setText(jTextArea7_1);
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

}
