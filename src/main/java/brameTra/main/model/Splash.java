/*
 * Holds a splash background entry: image URL, model type, version and device type.
 */
package brameTra.main.model;

public class Splash {


    public int id;
    public String bpUrl;
    public String modelType;
    public String version;
    public int deviceType;

}
