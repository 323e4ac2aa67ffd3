/*
 * JSON launch parameters for the scanning screen; value picks its mode.
 */
package brameTra.scanningGun.model;

public class KeyValue {
    public String key;
    public int value;
    public int templateId;
}
