/*
 * Pairs track counts and car details with one CarLbsLog, created empty so carLbsLog is not null
 * after construction.
 */
package brameTra.carManger.model;

public class CarTrack {

    public int id;
    public int qty;
    public int ovserspeed;
    public CarLbsLog carLbsLog = new CarLbsLog();
    public int carIconId;
    public String carNum;

}
