/*
 * Holds the arguments for one ScreenContent.render call and replays them when invoked as a
 * two-argument function.
 */
package unnamed;

public final class ScreenContentLambda implements Function2 {

  public String searchText;
  public Filter filter;
  public SortOrder sortOrder;
  public boolean enabled;
  public Ranking ranking;
  public Layout layout;
  public Colors colors;
  public boolean loading;
  public int page;
  public boolean compact;
  public Theme theme;
  public Filter banner;
  public Navigation navigation;
  public Snackbar snackbar;
  public Scope scope;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ScreenContent.render(searchText, filter, sortOrder, enabled, ranking, layout, colors,
        loading, page, compact ? 1 : 0, theme, banner, navigation, snackbar, scope, (ComposerImpl) obj,
        Flags.of(1));
    return Unit.INSTANCE;
  }
}
