/*
 * A five-argument suspend lambda that combines settings, search parameters, tags and categories
 * into one WallpaperState. create builds a fresh instance holding the four inputs and runs
 * invokeSuspend on it at once. invokeSuspend reads the stored fields and returns a new state
 * directly, without suspending.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class WallpaperStateBuilder extends SuspendLambdaBase implements SuspendFunction5 {
   public WallpaperSettings settings;
   public WallpaperParams params;
   public List tags;
   public List categories;
   public final Listener scope;

   public WallpaperStateBuilder(Listener wallpaperSettings, Continuation continuation) {
      super(5, continuation);
      this.scope = wallpaperSettings;
   }

   @Override
   public final Object create(final Object setting, final Object params, final Object tags, final Object categories, final Object completion) {
      final WallpaperSettings wallpaperSettings = (WallpaperSettings) setting;
      final WallpaperParams wallpaperParams = (WallpaperParams) params;
      final List tagList = (List) tags;
      final List categoryList = (List) categories;
      final Continuation continuation = (Continuation) completion;
      // Each call gets its own instance, so the receiver's fields are never overwritten; only the
      // scope is carried over.
      final WallpaperStateBuilder builder = new WallpaperStateBuilder(this.scope, continuation);
      builder.settings = wallpaperSettings;
      builder.params = wallpaperParams;
      builder.tags = tagList;
      builder.categories = categoryList;
      return builder.invokeSuspend(UnitObject.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      final WallpaperSettings settings = this.settings;
      final WallpaperParams params = this.params;
      final List tags = this.tags;
      final List categories = this.categories;
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.check(result);
      // params is read as a triple: first is the numeric seed, second the purity value, third the
      // filter options.
      final long seed = ((Number) params.first).longValue();
      final Purity itemInfo = (Purity) params.second;
      final Filters options = (Filters) params.third;
      final ColorItem accentColor = settings.accentColor;
      final boolean lightTheme = settings.lightTheme;
      final ImageSource source = settings.source;
      final Dimensions dimensions = settings.dimensions;
      final Metadata metadata = settings.metadata;
      final File cachedFile = this.scope.cache.file;
      File initialImageFile;
      // The cached file counts only if it exists and is non-empty; a zero-length file gives null,
      // as if no cache were present.
      if (cachedFile.exists() && cachedFile.length() > 0L) {
         initialImageFile = cachedFile;
      } else {
         initialImageFile = null;
      }
      final List firstTags = options.tags;
      final List tagList = options.tags;
      // Tag name and provider both come from the first element of the same filter tag list, so an
      // empty list leaves both null.
      final Tag firstNameTag = (Tag) Lists.firstOrNull(firstTags);
      String tagName;
      if (firstNameTag != null) {
         tagName = firstNameTag.name;
      } else {
         tagName = null;
      }
      final Tag firstProviderTag = (Tag) Lists.firstOrNull(tagList);
      ProviderId providerId = null;
      if (firstProviderTag != null) {
         providerId = firstProviderTag.providerId;
      }
      // onlyFavorites is true whenever that filter tag list holds at least one tag.
      final boolean onlyFavorites = !tagList.isEmpty();
      final boolean nsfwAllowed = options.isSafe();
      final PrefSortOptions sortBy = options.sorting;
      return new WallpaperState(accentColor, lightTheme, source, dimensions, metadata, initialImageFile, seed, tags, categories, itemInfo, tagName, providerId, onlyFavorites, nsfwAllowed, sortBy);
   }
}
