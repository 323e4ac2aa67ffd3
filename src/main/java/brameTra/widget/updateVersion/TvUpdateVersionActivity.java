package brameTra.widget.updateVersion;

/**
 * The new-version notice on TV / large screens; same extras and behaviour as
 * UpdateVersionActivity (its buttons take the remote's focus).
 */
public class TvUpdateVersionActivity extends UpdateVersionActivity {
}
