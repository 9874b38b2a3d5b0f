-- The database of PRODUCT MANAGER, with a few opening rows.
CREATE DATABASE IF NOT EXISTS productmanagment CHARACTER SET utf8mb4;
USE productmanagment;

CREATE TABLE products (PRODUCT_ID VARCHAR(20), PRODUCT_NAME VARCHAR(100), COMPANY_NAME VARCHAR(100),
	QUANTITY INT, PIECES VARCHAR(50), NOTES VARCHAR(255), FPA DOUBLE, SALE_PRICE DOUBLE);

CREATE TABLE purchases (PURCHASE_ID VARCHAR(20), PRODUCT_ID VARCHAR(20), SUPPLIER_ID VARCHAR(20),
	PURCHASE_PRICE DOUBLE, QUANTITY INT, PIECES VARCHAR(50), DISCOUNT DOUBLE, TOTAL_PURCHASE_PRICE DOUBLE,
	DATE DATETIME, OWES DOUBLE);

CREATE TABLE suppliers (SUPPLIER_ID VARCHAR(20), COMPANY_NAME VARCHAR(100), FNAME VARCHAR(50), LNAME VARCHAR(50),
	FATHNAME VARCHAR(50), AFM VARCHAR(20), DOY VARCHAR(50), ADDRESS VARCHAR(255), PHONE_NUM VARCHAR(20));

CREATE TABLE customers (CUSTOMER_ID VARCHAR(20), COMPANY_NAME VARCHAR(100), FNAME VARCHAR(50), LNAME VARCHAR(50),
	FATHNAME VARCHAR(50), AFM VARCHAR(20), DOY VARCHAR(50), ADDRESS VARCHAR(255), PHONE_NUM VARCHAR(20));

CREATE TABLE sales (SALE_ID VARCHAR(20), PRODUCT_ID VARCHAR(20), CUSTOMER_ID VARCHAR(20), SALE_PRICE DOUBLE,
	QUANTITY INT, DISCOUNT DOUBLE, TOTAL_SALE_PRICE DOUBLE, DATE DATETIME, DEPT DOUBLE);

CREATE TABLE productsnotsaled (PRODUCT_ID VARCHAR(20), OLD_SALEPRICE DOUBLE, NEW_SALEPRICE DOUBLE, COUNTER INT,
	PRODUCTS_RISED VARCHAR(255), ROLLING_PRICE DOUBLE, DATE DATETIME);

CREATE TABLE productsrisedsaleprice (PRODUCT_ID VARCHAR(20), OLD_SALEPRICE DOUBLE, NEW_SALEPRICE DOUBLE, COUNTER INT,
	DATE DATETIME);

INSERT INTO suppliers VALUES
	('1', 'ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ', 'ΓΙΩΡΓΟΣ', 'ΠΑΠΑΔΟΠΟΥΛΟΣ', 'ΝΙΚΟΛΑΟΣ', '123456789', 'Α ΑΘΗΝΩΝ', 'ΣΤΑΔΙΟΥ 10, ΑΘΗΝΑ', '2101234567'),
	('2', 'ΧΡΩΜΑΤΑ ΒΟΡΡΑ ΕΠΕ', 'ΜΑΡΙΑ', 'ΙΩΑΝΝΟΥ', 'ΠΕΤΡΟΣ', '987654321', 'Β ΘΕΣΣΑΛΟΝΙΚΗΣ', 'ΕΓΝΑΤΙΑΣ 5, ΘΕΣΣΑΛΟΝΙΚΗ', '2310765432');

INSERT INTO customers VALUES
	('1', 'ΟΙΚΟΔΟΜΙΚΗ ΟΕ', 'ΚΩΣΤΑΣ', 'ΔΗΜΗΤΡΙΟΥ', 'ΑΝΔΡΕΑΣ', '111222333', 'Γ ΑΘΗΝΩΝ', 'ΠΑΤΗΣΙΩΝ 20, ΑΘΗΝΑ', '2109876543'),
	('2', 'ΑΝΑΚΑΙΝΙΣΕΙΣ ΙΚΕ', 'ΕΛΕΝΗ', 'ΓΕΩΡΓΙΟΥ', 'ΜΙΧΑΛΗΣ', '444555666', 'Α ΠΕΙΡΑΙΑ', 'ΑΚΤΗ ΜΙΑΟΥΛΗ 3, ΠΕΙΡΑΙΑΣ', '2104445566');

INSERT INTO products VALUES
	('0101', 'ΒΡΥΣΗ ΚΟΥΖΙΝΑΣ', 'ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ', 90, 'ΤΕΜΑΧΙΑ', '', 24, 10),
	('0102', 'ΣΩΛΗΝΑΣ PVC 2m', 'ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ', 40, 'ΤΕΜΑΧΙΑ', '', 24, 4.5),
	('0201', 'ΠΛΑΣΤΙΚΟ ΧΡΩΜΑ 3L', 'ΧΡΩΜΑΤΑ ΒΟΡΡΑ ΕΠΕ', 25, 'ΔΟΧΕΙΑ', '', 24, 18);

INSERT INTO purchases VALUES
	('1', '0101', '1', 6, 100, 'ΤΕΜΑΧΙΑ', 0, 600, '2026-01-10', 200),
	('2', '0102', '1', 2.5, 50, 'ΤΕΜΑΧΙΑ', 0, 125, '2026-02-15', 0),
	('3', '0201', '2', 11, 30, 'ΔΟΧΕΙΑ', 10, 297, '2026-03-20', 97);

INSERT INTO sales VALUES
	('1', '0101', '1', 10, 10, 0, 100, '2026-04-01', 40),
	('2', '0102', '2', 4.5, 10, 0, 45, '2026-04-15', 0),
	('3', '0201', '2', 18, 5, 0, 90, '2026-05-05', 90);
