/*
 * Single callback through which VersionBiz hands over a version that needs updating.
 */
package brameTra.main.view;

import brameTra.main.model.Version;

public interface IMineView {

    void setNewApp(Version version);

}
