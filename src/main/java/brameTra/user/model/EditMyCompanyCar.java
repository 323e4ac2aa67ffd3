/*
 * Plain holder pairing a vkey with a car number.
 */
package brameTra.user.model;

public class EditMyCompanyCar {
    public String vkey;
    public String carNum;
}
