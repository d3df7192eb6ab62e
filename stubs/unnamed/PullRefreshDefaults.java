/*
 * Stand-in for Material3's pull-to-refresh indicator defaults under a letter name (ComposableLambdaHost
 * case 7 reads the instance before it draws its progress indicator, and uses nothing of it).
 */
package unnamed;

public final class PullRefreshDefaults {
}
