/*
 * Plain holder for a share link together with its title and message text.
 */
package brameTra.widget.model;

/** A generated share link with the title and message to send with it. */
public class ShareUrl {
    public String shareUrl;
    public String shareTitleDes;
    public String shareMsgDes;
}
