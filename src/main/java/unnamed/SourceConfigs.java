/*
 * Checks a list of source entries, follows the id references between them, and turns entries into
 * ImageSource trees. validate runs its checks in a fixed order (UUID ids, names, unique ids and
 * names, known default id, resolvable child ids, no cycles) and returns the first failure.
 * createSource recurses through child ids with no cycle check of its own and caches each built
 * source by id. getChildIds says which providers refer to other entries; hasCycle, validate and
 * findDependents all use it. replaceOrAppendEntry returns a copy of the config with one entry
 * swapped by id or added at the end.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class SourceConfigs {
   public static final w21 retryPolicy = new w21(10, 100, 1);

   // Depth-first search; path holds the ids on the current branch, visited every id already entered.
   public static final boolean hasCycle(LinkedHashSet path, LinkedHashSet visited, LinkedHashMap configs, String id) {
      // An id already on the current branch means the walk has come back to it, which is a cycle.
      if (path.contains(id)) {
         return true;
      }
      // An id visited earlier but no longer on the path was already searched, so it is skipped
      // instead of walked again.
      if (!visited.add(id)) {
         return false;
      }
      path.add(id);
      // tj1.K looks the entry up by id; validate checks that every child id exists before it calls
      // this.
      List childIds = getChildIds(((SourceEntry) tj1.K(configs, id)).provider);
      boolean found = false;
      if (childIds == null || !childIds.isEmpty()) {
         Iterator iterator = childIds.iterator();
         while (iterator.hasNext()) {
            if (hasCycle(path, visited, configs, (String) iterator.next())) {
               found = true;
               break;
            }
         }
      }
      // Removing the id on the way back keeps path to the current branch only. For A→B, A→C, B→D,
      // C→D: D is left off path after B, so reaching it again from C finds it in visited, not
      // path, and no cycle is reported.
      path.remove(id);
      return found;
   }

   /**
    * Maps each of the six concrete provider configs to its ProviderType; any other subtype reaches
    * throwUnsupportedOperation, which always throws, so the null return is never reached.
    */
   public static final ProviderType toProviderType(ProviderConfig provider) {
      if (provider instanceof FavoritesConfig) {
         return ProviderType.FAVORITES;
      } else if (provider instanceof PandoraConfig) {
         return ProviderType.PANDORA;
      } else if (provider instanceof WallhavenConfig) {
         return ProviderType.WALLHAVEN;
      } else if (provider instanceof NekosBestConfig) {
         return ProviderType.NEKOS_BEST;
      } else if (provider instanceof KeepReadyConfig) {
         return ProviderType.KEEP_READY;
      } else if (provider instanceof CombineConfig) {
         return ProviderType.COMBINE;
      } else {
         ThrowHelpers.throwUnsupportedOperation();
         return null;
      }
   }

   // Returns the first problem found, or null when the config is valid.
   public static final ValidationError validate(SourcesConfig config) {
      List items = config.items;
      if (items == null || !items.isEmpty()) {
         for (SourceEntry entry : (List<SourceEntry>) items) {
            Object parsed;
            // A string that UUID.fromString rejects throws; the error goes to k42.j, and a je2
            // result makes the whole config fail with InvalidIdError.
            try {
               parsed = UUID.fromString(entry.id);
            } catch (Throwable e) {
               parsed = k42.j(e);
            }
            if (parsed instanceof je2) {
               return InvalidIdError.INSTANCE;
            }
         }
      }

      if (items == null || !items.isEmpty()) {
         for (SourceEntry entry : (List<SourceEntry>) items) {
            // A name passes only when i13.s0 is false for it and it equals i13.F0(name) as a
            // string; any other name returns BlankNameError.
            if (!i13.s0(entry.name)) {
               String name = entry.name;
               if (name.equals(i13.F0(name).toString())) {
                  continue;
               }
            }
            return BlankNameError.INSTANCE;
         }
      }

      // Ids are copied out in entry order so wt.E0 can be applied to them.
      ArrayList ids = new ArrayList<>(yt.f0(items, 10));
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
         ids.add(((SourceEntry) iterator.next()).id);
      }
      // The checks run in order, so a config with both a repeated id and a repeated name reports
      // only DuplicateIdError.
      if (wt.E0(ids).size() != items.size()) {
         return DuplicateIdError.INSTANCE;
      }

      ArrayList names = new ArrayList<>(yt.f0(items, 10));
      iterator = items.iterator();
      while (iterator.hasNext()) {
         names.add(((SourceEntry) iterator.next()).name);
      }
      if (wt.E0(names).size() != items.size()) {
         return DuplicateNameError.INSTANCE;
      }

      // The map keeps entry order and starts at a capacity of at least 16; since repeated ids were
      // rejected above, each id maps to exactly one entry.
      int capacity = tj1.N(yt.f0(items, 10));
      LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      iterator = items.iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         byId.put(((SourceEntry) entry).id, entry);
      }

      String defaultId = config.defaultId;
      // A null defaultId is allowed; only a non-null id that names no entry fails.
      if (defaultId != null && !byId.containsKey(defaultId)) {
         return MissingDefaultError.INSTANCE;
      }

      // Every child id of every entry must name an entry in byId, which lets the tj1.K lookups in
      // hasCycle below find each one.
      if (!items.isEmpty()) {
         iterator = items.iterator();
         while (iterator.hasNext()) {
            List childIds = getChildIds(((SourceEntry) iterator.next()).provider);
            if (childIds != null && childIds.isEmpty()) {
               continue;
            }
            Iterator childIterator = childIds.iterator();
            while (childIterator.hasNext()) {
               if (!byId.containsKey((String) childIterator.next())) {
                  return MissingReferenceError.INSTANCE;
               }
            }
         }
      }

      // path and visited are shared across all starting entries, so each id is walked at most once
      // over the whole loop.
      LinkedHashSet path = new LinkedHashSet<>();
      LinkedHashSet visited = new LinkedHashSet<>();
      if (!items.isEmpty()) {
         iterator = items.iterator();
         while (iterator.hasNext()) {
            if (hasCycle(path, visited, byId, ((SourceEntry) iterator.next()).id)) {
               return CycleError.INSTANCE;
            }
         }
      }

      return null;
   }

   /**
    * FavoritesConfig, PandoraConfig, WallhavenConfig and NekosBestConfig return ag0.h;
    * KeepReadyConfig returns xt.Q of its one sourceId; CombineConfig returns its items list
    * itself; any other provider throws.
    */
   public static final List getChildIds(ProviderConfig provider) {
      if (!(provider instanceof FavoritesConfig) && !(provider instanceof PandoraConfig) && !(provider instanceof WallhavenConfig) && !(provider instanceof NekosBestConfig)) {
         if (provider instanceof KeepReadyConfig) {
            return xt.Q(((KeepReadyConfig) provider).sourceId);
         } else if (provider instanceof CombineConfig) {
            return ((CombineConfig) provider).items;
         } else {
            ThrowHelpers.throwUnsupportedOperation();
            return null;
         }
      } else {
         return ag0.h;
      }
   }

   /**
    * Returns, in config order, each entry whose provider lists sourceId among its child ids; an
    * entry that names it twice is still added once, since contains is checked once per entry.
    */
   public static final ArrayList findDependents(SourcesConfig config, String sourceId) {
      Iterable items = config.items;
      ArrayList dependents = new ArrayList<>();
      for (Object entry : items) {
         if (getChildIds(((SourceEntry) entry).provider).contains(sourceId)) {
            dependents.add(entry);
         }
      }

      return dependents;
   }

   // Builds the source for the given id, reusing sources already built into the first map.
   public static final ImageSource createSource(LinkedHashMap built, LinkedHashMap entries, String id) {
      Object source = built.get(id);
      // A cached source is returned as is, so an id referred to by several combiners yields one
      // shared instance that is built once.
      if (source == null) {
         SourceEntry entry = (SourceEntry) tj1.K(entries, id);
         ProviderConfig provider = entry.provider;
         String entryId = entry.id;
         ImageSource created;
         if (provider instanceof FavoritesConfig) {
            SelectionMode mode = ((FavoritesConfig) provider).mode;
            // Store keys are the entry id plus a suffix per kind, so entry id abc gives
            // abc/favorites here.
            String storeKey = entryId + "/favorites";
            FavoritesRandom favorites = new FavoritesRandom();
            created = favorites;
            favorites.mode = mode;
            favorites.storeKey = storeKey;
            // storeStoreFence keeps the field writes above from being reordered after later
            // stores, such as putting the source into built.
            VarHandle.storeStoreFence();
            source = created;
         } else if (provider instanceof PandoraConfig) {
            Iterable channels = ((PandoraConfig) provider).channels;
            ArrayList channelIds = new ArrayList<>(yt.f0(channels, 10));
            for (PandoraChannel channel : (Iterable<PandoraChannel>) channels) {
               channelIds.add(channel.channelId);
            }
            String storeKey = entryId + "/pandora";
            PandoraFeed feed = new PandoraFeed();
            source = feed;
            feed.channelIds = channelIds;
            feed.storeKey = storeKey;
            // The fields are set before the check, but a failing check throws before built.put, so
            // no half-checked source is cached.
            if (channelIds.isEmpty()) {
               ThrowHelpers.throwIllegalArgument("Failed requirement.");
               return null;
            }
            VarHandle.storeStoreFence();
         } else if (provider instanceof WallhavenConfig) {
            WallhavenConfig wallhaven = (WallhavenConfig) provider;
            String apiKey = wallhaven.apiKey;
            boolean includeSfw = wallhaven.includeSfw;
            boolean includeSketchy = wallhaven.includeSketchy;
            boolean includeNsfw = wallhaven.includeNsfw;
            boolean categoryGeneral = wallhaven.categoryGeneral;
            boolean categoryAnime = wallhaven.categoryAnime;
            boolean categoryPeople = wallhaven.categoryPeople;
            Set purity = wallhaven.purity;
            WallhavenSorting sorting = wallhaven.sorting;
            String query = wallhaven.query;
            String storeKey = entryId + "/wallhaven";
            WallhavenRandom wallhavenSource = new WallhavenRandom();
            created = wallhavenSource;
            wallhavenSource.apiKey = apiKey;
            wallhavenSource.includeSfw = includeSfw;
            wallhavenSource.includeSketchy = includeSketchy;
            wallhavenSource.includeNsfw = includeNsfw;
            wallhavenSource.categoryGeneral = categoryGeneral;
            wallhavenSource.categoryAnime = categoryAnime;
            wallhavenSource.categoryPeople = categoryPeople;
            wallhavenSource.purity = purity;
            wallhavenSource.sorting = sorting;
            wallhavenSource.query = query;
            wallhavenSource.storeKey = storeKey;
            // At least one of the three purity flags and one of the three category flags must be
            // set, purity must be non-empty, and with categoryPeople set i13.s0(query) must be
            // false; each failure throws IllegalArgumentException.
            if (!includeSfw && !includeSketchy && !includeNsfw) {
               ThrowHelpers.throwIllegalArgument("Failed requirement.");
               return null;
            }
            if (!categoryGeneral && !categoryAnime && !categoryPeople) {
               ThrowHelpers.throwIllegalArgument("Failed requirement.");
               return null;
            }
            if (((Collection) purity).isEmpty()) {
               ThrowHelpers.throwIllegalArgument("Failed requirement.");
               return null;
            }
            if (categoryPeople && i13.s0(query)) {
               ThrowHelpers.throwIllegalArgument("Failed requirement.");
               return null;
            }
            VarHandle.storeStoreFence();
            source = created;
         } else if (provider instanceof NekosBestConfig) {
            NekosBestConfig nekosBest = (NekosBestConfig) provider;
            List categories = nekosBest.categories;
            SelectionMode mode = nekosBest.mode;
            String storeKey = entryId + "/nekos-best";
            NekosBestSource nekosSource = new NekosBestSource();
            created = nekosSource;
            nekosSource.categories = categories;
            nekosSource.mode = mode;
            nekosSource.storeKey = storeKey;
            // Categories must be non-empty, each must pass NekosBestCategoryCompanion.isValid, and
            // wt.k0(categories) must have the same size as the list.
            if (categories.isEmpty()) {
               ThrowHelpers.throwIllegalArgument("Failed requirement.");
               return null;
            }
            if (!categories.isEmpty()) {
               for (String category : (List<String>) categories) {
                  if (NekosBestCategoryCompanion.isValid(category)) {
                     continue;
                  }
                  ThrowHelpers.throwIllegalArgument("Failed requirement.");
                  return null;
               }
            }
            if (wt.k0(categories).size() != categories.size()) {
               ThrowHelpers.throwIllegalArgument("Failed requirement.");
               return null;
            }
            VarHandle.storeStoreFence();
            source = created;
         } else if (provider instanceof CombineConfig) {
            CombineConfig combine = (CombineConfig) provider;
            Iterable childIds = combine.items;
            // The mode ordinal picks the wrapper: 0 gives IterateSequential, 1 gives IterateCycle
            // keyed id/round-robin, 2 gives CombinedRandom, and any other value throws. Child
            // sources are built first, recursively, and each combination needs at least two.
            int ordinal = combine.mode.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  ArrayList children = new ArrayList<>(yt.f0(childIds, 10));
                  for (String childId : (Iterable<String>) childIds) {
                     // Each child is built through the same cache, so a child already built for
                     // another entry is reused here.
                     children.add(createSource(built, entries, childId));
                  }
                  String storeKey = entryId + "/round-robin";
                  IterateCycle cycle = new IterateCycle();
                  source = cycle;
                  cycle.sources = children;
                  cycle.storeKey = storeKey;
                  if (children.size() < 2) {
                     ThrowHelpers.throwIllegalArgument("Failed requirement.");
                     return null;
                  }
                  VarHandle.storeStoreFence();
               } else {
                  if (ordinal != 2) {
                     ThrowHelpers.throwUnsupportedOperation();
                     return null;
                  }
                  ArrayList children = new ArrayList<>(yt.f0(childIds, 10));
                  for (String childId : (Iterable<String>) childIds) {
                     children.add(createSource(built, entries, childId));
                  }
                  // CombinedRandom gets no store key, unlike IterateCycle and the single sources.
                  CombinedRandom combined = new CombinedRandom();
                  created = combined;
                  combined.sources = children;
                  if (children.size() < 2) {
                     ThrowHelpers.throwIllegalArgument("Failed requirement.");
                     return null;
                  }
                  VarHandle.storeStoreFence();
                  source = created;
               }
            } else {
               ArrayList children = new ArrayList<>(yt.f0(childIds, 10));
               for (String childId : (Iterable<String>) childIds) {
                  children.add(createSource(built, entries, childId));
               }
               // IterateSequential is also given no store key.
               IterateSequential sequential = new IterateSequential();
               created = sequential;
               sequential.sources = children;
               if (children.size() < 2) {
                  ThrowHelpers.throwIllegalArgument("Failed requirement.");
                  return null;
               }
               VarHandle.storeStoreFence();
               source = created;
            }
         } else {
            if (!(provider instanceof KeepReadyConfig)) {
               ThrowHelpers.throwUnsupportedOperation();
               return null;
            }

            KeepReadyConfig keepReady = (KeepReadyConfig) provider;
            // The inner source is built first, then wrapped in FileCache when cache options are
            // set and in Prefetch when prefetch options are set; with both, the result is
            // Prefetch(FileCache(inner)).
            created = createSource(built, entries, keepReady.sourceId);
            CacheOptions cache = keepReady.cache;
            if (cache != null) {
               int capacity = cache.capacity;
               int refreshHours = cache.config.refreshHours;
               String storeKey = entryId + "/cache";
               FileCache fileCache = new FileCache();
               fileCache.source = created;
               fileCache.capacity = capacity;
               fileCache.refreshHours = refreshHours;
               fileCache.storeKey = storeKey;
               // Capacity must be positive; refreshHours may be zero but not negative.
               if (capacity <= 0) {
                  ThrowHelpers.throwIllegalArgument("Failed requirement.");
                  return null;
               }
               if (refreshHours < 0) {
                  ThrowHelpers.throwIllegalArgument("Failed requirement.");
                  return null;
               }
               // Each wrapper gets its own new SourceLock rather than sharing one with the source
               // it wraps.
               fileCache.lock = new SourceLock();
               VarHandle.storeStoreFence();
               created = fileCache;
            }

            PrefetchOptions prefetch = keepReady.prefetch;
            if (prefetch != null) {
               int windowSize = prefetch.windowSize;
               String storeKey = entryId + "/prefetch";
               Prefetch prefetchSource = new Prefetch();
               prefetchSource.source = created;
               prefetchSource.windowSize = windowSize;
               prefetchSource.storeKey = storeKey;
               // windowSize must be at least 1.
               if (windowSize <= 0) {
                  ThrowHelpers.throwIllegalArgument("Failed requirement.");
                  return null;
               }
               prefetchSource.lock = new SourceLock();
               VarHandle.storeStoreFence();
               created = prefetchSource;
            }
            source = created;
         }

         // The KeepReady entry's id maps to its outermost wrapper, while the inner source stays
         // cached under its own id.
         built.put(id, source);
      }

      return (ImageSource) source;
   }

   /**
    * Replaces the entry whose id matches, keeping list order, or appends the entry through wt.x0
    * when no id matches; either way a copy of config with the new list is returned.
    */
   public static final SourcesConfig replaceOrAppendEntry(SourcesConfig config, SourceEntry entry) {
      String id = entry.id;
      List items = config.items;
      ArrayList updated;
      if (items == null || !items.isEmpty()) {
         Iterator iterator = items.iterator();
         // The do-while stops at the first id that z31.C judges equal; running out of entries
         // means the id is new and the entry is appended.
         do {
            if (!iterator.hasNext()) {
               ArrayList appended = wt.x0(items, entry);
               return SourcesConfig.copy$default(config, appended, null, 2);
            }
         } while (!z31.C(((SourceEntry) iterator.next()).id, id));

         updated = new ArrayList<>(yt.f0(items, 10));
         // Every entry with that id is replaced, so if ids repeat, all matches become the new
         // entry.
         for (SourceEntry existing : (List<SourceEntry>) items) {
            if (z31.C(existing.id, id)) {
               existing = entry;
            }
            updated.add(existing);
         }
         return SourcesConfig.copy$default(config, updated, null, 2);
      }

      updated = wt.x0(items, entry);
      return SourcesConfig.copy$default(config, updated, null, 2);
   }
}
