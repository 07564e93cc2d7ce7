/*
 * Logs ad session events through the logger of the session given at construction, not the one
 * passed to onEvent, turning each numeric event code into a readable name.
 */
package unnamed;

public final class AdEventLogger implements AdEventListener {
    public final AdSession session;

    public AdEventLogger(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public final void onEvent(AdSession adSession, int i) {
        String str;
        Logger logger = this.session.logger;
        // Codes 1 to 16 map to names in order, from LoadingStarted to Destroyed; e.g. code 9 logs
        // "Event: Clicked".
        switch (i) {
            case 0:
                // Code 0 throws a NullPointerException, since throwing null raises one.
                throw null;
            case 1:
                str = "LoadingStarted";
                break;
            case 2:
                str = "Loaded";
                break;
            case 3:
                str = "FailedToLoad";
                break;
            case 4:
                str = "ShowInitiated";
                break;
            case 5:
                str = "CommitVisible";
                break;
            case 6:
                str = "ViewabilityShow";
                break;
            case 7:
                str = "Shown";
                break;
            case 8:
                str = "FailedToShow";
                break;
            case 9:
                str = "Clicked";
                break;
            case 10:
                str = "Appeared";
                break;
            case 11:
                str = "Disappeared";
                break;
            case 12:
                str = "Finished";
                break;
            case 13:
                str = "Expired";
                break;
            case 14:
                str = "Expanded";
                break;
            case 15:
                str = "Collapsed";
                break;
            case 16:
                str = "Destroyed";
                break;
            // Any other code logs the literal text null instead of failing.
            default:
                str = "null";
                break;
        }
        LogUtils.info(logger, "Event: " + str, false);
    }
}
