package brameTra.interfaces;

/**
 * Forwards an activity result by its request code.
 */
public interface PubOnActicityResult {
    void onReceived(int requestCode, Object data);
}
