package interstitial;

/** The "interstitial" section's settings. */
public final class InterstitialConfig {
    /** "rest_duration", ms: after an ad closes, the next load waits this long. */
    public int restDuration;
    /** "pre_delay", ms before the manager is built. */
    public int preDelay;
    /** "show_forword": shows are allowed on forward moves (tag 1). */
    public boolean firstTypeEnabled;
    /** "show_backpress": shows are allowed on back presses (tag 2). */
    public boolean secondTypeEnabled;
    /** "load_sbs": units load one after another instead of all at once. */
    public boolean sequential;
    /** "frequency_type": 0 by action count, 1 by timer, 2 both. */
    public int mode;
    /** "frequency_click": the action count must exceed it. */
    public int minActions;
    /** "frequency_seconds0" in ms: the timer's first wait in each foreground period. */
    public long firstDelay;
    /** "frequency_seconds1" in ms: the timer's later waits. */
    public long repeatDelay;
    /** "adFormatCap": how many interstitials may show in all; -1 for no limit. */
    public int formatCap;
}
