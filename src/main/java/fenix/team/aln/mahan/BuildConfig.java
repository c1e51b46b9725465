package fenix.team.aln.mahan;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "fenix.team.aln.mahan";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 58;

  public static final String VERSION_NAME = "51.2.8";
}
