/*
 * Holds a job date string with three public integer fields, num, qty and price.
 */
package brameTra.calendar.model;

public class CalendarModel {


    public String jobDate;
    public int num;
    public  int qty ;
    public int price;
}
