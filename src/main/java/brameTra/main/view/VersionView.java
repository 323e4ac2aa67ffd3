/*
 * Contract for a screen that displays a Version.
 */
package brameTra.main.view;

import brameTra.main.model.Version;

public interface VersionView {
    void showVersion(Version v);
}
