// Stand-in for Firebase Crashlytics' Settings.FeatureFlagData (collect_reports, collect_anrs, collect_build_ids).
package flags;

public final class FlagSet {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FlagSet(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
