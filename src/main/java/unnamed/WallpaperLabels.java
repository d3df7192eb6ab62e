/*
 * Turns app model values into user-facing text, plus a few low-level helpers. The enum-to-label
 * methods switch on ordinal and return string resource ids. getFailureMessage and describeSummary
 * pass those ids to Resources or ComposeStrings lookups, and describeSummary also calls
 * getOrderLabelRes and formatLocalizedInt. The Compose-facing methods take the caller's
 * ComposerImpl and open and close replace groups around each branch, so the composer's group
 * nesting stays balanced. The remaining helpers build encoded requests from a RequestSpec, wrap a
 * suspending fetch, find a view's parent, extract a bit field and memory-map content behind a Uri.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.icu.text.ListFormatter;
import android.icu.text.NumberFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewParent;

import dev.talriren.wallpapermoe.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class WallpaperLabels {
  /**
   * Copies the four spec fields through copyParams, so the encoder works on a fresh RequestData
   * rather than the caller's spec, then encodes it and attaches the name.
   */
  public static final Request createRequest(RequestSpec requestSpec, String str) {
    RequestData requestData = copyParams(requestSpec);
    Request request = new Request();
    request.name = str;
    request.payload = Encoder.encode(requestData);
    // The store-store fence keeps the writes to name and payload from being reordered after any
    // later store that publishes the returned reference.
    VarHandle.storeStoreFence();
    return request;
  }

  /**
   * Reads the current Configuration from the composition and formats with its first, primary
   * locale, so digit grouping follows the user's language; for example 12345 gives "12,345" in an
   * English locale and "12.345" in a German one.
   */
  public static final String formatLocalizedInt(int i, ComposerImpl composer) {
    NumberFormat nf =
        NumberFormat.getIntegerInstance(((Configuration) composer.consume(AndroidCompositionLocals.LocalConfiguration)).getLocales().get(0));
    String format = nf.format(Integer.valueOf(i));
    return format;
  }

  public static final Object requestSuspend(Fetcher onePixManager, String str,
      Continuation continuation) {
    Object fetch = onePixManager.fetch(str, new RequestBody((byte) 14), continuation);
    // Follows the coroutine calling convention: a suspended fetch returns COROUTINE_SUSPENDED,
    // which must be passed straight up so the caller suspends too. Any other result means the call
    // finished; it is replaced by Unit and the fetched value is discarded.
    if (fetch == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return fetch;
    }
    Unit unit = Unit.INSTANCE;
    return unit;
  }

  /**
   * Maps by ordinal, so the cases depend on the declaration order of WallpaperInterval, and
   * reordering or inserting constants silently changes which label is shown. An unknown ordinal is
   * logged and yields 0, which Android never assigns as a resource id, so a string lookup with it
   * fails.
   */
  public static final int getIntervalLabelRes(WallpaperInterval wi) {
    switch (wi.ordinal()) {
      case 0:
        return R.string.interval_every_screen_off;
      case 1:
        return R.string.interval_1_hour;
      case 2:
        return R.string.interval_6_hours;
      case 3:
        return R.string.interval_24_hours;
      case 4:
        return R.string.interval_never;
      default:
        Logger.error();
        return 0;
    }
  }

  /**
   * Uses the same ordinal scheme as getIntervalLabelRes, keyed on SourceKind's declaration order.
   */
  public static final int getSourceKindLabelRes(SourceKind kind) {
    switch (kind.ordinal()) {
      case 0:
        return R.string.kind_combine;
      case 1:
        return R.string.kind_nekos_best;
      case 2:
        return R.string.kind_pixiv;
      case 3:
        return R.string.kind_wallhaven;
      case 4:
        return R.string.kind_unsplash;
      case 5:
        return R.string.kind_pandora;
      case 6:
        return R.string.kind_save_for_later;
      case 7:
        return R.string.kind_favorites;
      case 8:
        return R.string.kind_folder;
      default:
        Logger.error();
        return 0;
    }
  }

  /**
   * Ordinals 3, 8 and 11 all map to problem_aspect, so those three issues read the same once
   * labelled.
   */
  public static final int getProblemLabelRes(SourceIssue problem) {
    switch (problem.ordinal()) {
      case 0:
        return R.string.problem_name_taken;
      case 1:
        return R.string.problem_wallhaven_category;
      case 2:
        return R.string.problem_wallhaven_purity;
      case 3:
      case 8:
      case 11:
        return R.string.problem_aspect;
      case 4:
        return R.string.problem_wallhaven_key;
      case 5:
        return R.string.problem_pixiv_account;
      case 6:
        return R.string.problem_pixiv_content;
      case 7:
        return R.string.problem_pixiv_no_adult_ranking;
      case 9:
        return R.string.problem_pixiv_artist;
      case 10:
        return R.string.problem_pixiv_tag;
      case 12:
        return R.string.problem_nekos_best_category;
      case 13:
        return R.string.problem_pandora_channel;
      case 14:
        return R.string.problem_folder_missing;
      case 15:
        return R.string.problem_save_for_later_source;
      case 16:
        return R.string.problem_combine_sources;
      case 17:
        return R.string.problem_input_missing;
      case 18:
        return R.string.problem_input_cycle;
      default:
        Logger.error();
        return 0;
    }
  }

  /**
   * Reuses the kind_* strings but in ProviderKind's own order: ordinal 1 here gives kind_pixiv,
   * which is ordinal 2 in getSourceKindLabelRes, so the two switches cannot share one table.
   */
  public static final int getProviderLabelRes(ProviderKind providerKind) {
    switch (providerKind.ordinal()) {
      case 0:
        return R.string.kind_wallhaven;
      case 1:
        return R.string.kind_pixiv;
      case 2:
        return R.string.kind_unsplash;
      case 3:
        return R.string.kind_nekos_best;
      case 4:
        return R.string.kind_pandora;
      case 5:
        return R.string.kind_folder;
      default:
        Logger.error();
        return 0;
    }
  }

  /**
   * Ordinal 0 of ImportOptions labels the home screen and ordinal 1 the lock screen.
   */
  public static final int getScreenLabelRes(ImportOptions options) {
    switch (options.ordinal()) {
      case 0:
        return R.string.screen_home;
      case 1:
        return R.string.screen_lock;
      default:
        Logger.error();
        return 0;
    }
  }

  public static final ViewParent findViewTreeParent(View view) {
    ViewParent result = view.getParent();
    // A view with no attached parent may still carry a logical parent stored under the
    // view_tree_disjoint_parent tag. That tag is used only if it holds a ViewParent; otherwise the
    // result is null.
    if (result == null) {
      Object tag = view.getTag(R.id.view_tree_disjoint_parent);
      if (tag instanceof ViewParent) {
        return (ViewParent) tag;
      }
      result = null;
    }
    return result;
  }

  /**
   * Used by describeSummary for NekosBestSource, FolderSource and FavoritesSource; each caller
   * fills the returned format with a single argument.
   */
  public static final int getOrderLabelRes(OrderKind orderKind) {
    switch (orderKind.ordinal()) {
      case 0:
        return R.string.summary_at_random;
      case 1:
        return R.string.summary_in_turn;
      default:
        Logger.error();
        return 0;
    }
  }

  /**
   * Shifts right by bits and keeps the low five bits, so the result is always 0..31, even for
   * negative values. For example, value 1000 and bits 2 gives 250 & 31 = 26.
   */
  public static final int extractBits(int value, int bits) {
    return value >> bits & 0x1F;
  }

  /**
   * With an artist, uses the three-argument by-artist label; otherwise falls back to the
   * two-argument label. For i = 2, i2 = 5 and artist "A", the format receives (2, 5, "A").
   */
  public static final String formatWallpaperLabel(WallpaperImage imageResult,
      int i, int i2, ComposerImpl composer) {
    String string;
    String artist = imageResult.artist;
    if (artist == null) {
      // Each if/else opens exactly one replace group with a branch-specific key, and both paths
      // end it. The composer therefore sees a different group when the branch flips between
      // recompositions.
      composer.startReplaceGroup(-601420271);
      string = null;
    } else {
      composer.startReplaceGroup(-601420270);
      string = ComposeStrings.getString(R.string.wallpaper_label_by_artist, new Object[]{
          Integer.valueOf(i), Integer.valueOf(i2), artist}, composer);
    }
    composer.end(false);
    // The second group decides the fallback. A non-null result from the first group skips the
    // lookup but still opens a group, so the start/end pairs stay matched.
    if (string == null) {
      composer.startReplaceGroup(2058812218);
      string = ComposeStrings.getString(R.string.wallpaper_label, new Object[]{
          Integer.valueOf(i), Integer.valueOf(i2)}, composer);
    } else {
      composer.startReplaceGroup(2058809149);
    }
    composer.end(false);
    return string;
  }

  /**
   * Singleton failures are matched with equals and data-carrying ones with instanceof. The
   * data-carrying ones fill the message's placeholder with the provider name, taken from
   * getProviderLabelRes and resolved through the same Resources.
   */
  public static final String getFailureMessage(Failure failure,
      Resources resources) {
    if (failure.equals(NoSource.INSTANCE)) {
      String string2 = resources.getString(R.string.failure_no_source);
      return string2;
    }
    String string3 = null;
    if (failure instanceof ErrorBuilder) {
      // The sign-in message always names ProviderKind.PIXIV, whatever the ErrorBuilder holds.
      String string4 = resources.getString(R.string.failure_sign_in, resources.getString(getProviderLabelRes(ProviderKind.PIXIV)));
      return string4;
    } else if (failure instanceof Unavailable) {
      String string5 = resources.getString(R.string.failure_unavailable, resources.getString(
          getProviderLabelRes(((Unavailable) failure).kind)));
      return string5;
    } else if (failure instanceof Empty) {
      String string6 = resources.getString(R.string.failure_empty, resources.getString(
          getProviderLabelRes(((Empty) failure).kind)));
      return string6;
    } else if (failure instanceof Download) {
      String string7 = resources.getString(R.string.failure_download, resources.getString(
          getProviderLabelRes(((Download) failure).kind)));
      return string7;
    } else if (failure.equals(FolderDenied.INSTANCE)) {
      String string8 = resources.getString(R.string.failure_folder_denied);
      return string8;
    } else if (failure.equals(FavoritesEmpty.INSTANCE)) {
      String string9 = resources.getString(R.string.failure_favorites_empty);
      return string9;
    } else if (failure.equals(Metered.INSTANCE)) {
      String string10 = resources.getString(R.string.failure_metered);
      return string10;
    } else if (failure.equals(Storage.INSTANCE)) {
      String string11 = resources.getString(R.string.failure_storage);
      return string11;
    } else if (failure.equals(Unexpected.INSTANCE)) {
      String string12 = resources.getString(R.string.failure_unexpected);
      return string12;
    } else {
      // Any failure type not listed is logged and null is returned, so callers must handle a null
      // message.
      Logger.error();
      return string3;
    }
  }

  /**
   * Returns a read-only mapping of the whole content, or null when the resolver gives no
   * descriptor or when opening, sizing or mapping throws an IOException.
   */
  public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
    ContentResolver contentResolver = context.getContentResolver();
    // try-with-resources closes the descriptor and the stream once the mapping exists. A
    // MappedByteBuffer stays valid after its channel is closed, so the returned buffer remains
    // readable.
    try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
      if (parcelFileDescriptor == null) {
        return null;
      }
      try (FileInputStream stream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
        FileChannel channel = stream.getChannel();
        long size = channel.size();
        // Maps from offset 0 across the channel's size at this moment, so later growth of the
        // content is not visible in the buffer.
        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
      }
    } catch (IOException unused) {
      return null;
    }
  }

  /**
   * Builds the one-line summary for a source by dispatching on the runtime type of source.recipe.
   * Each branch opens its own replace group and ends it before returning, and nested groups mark
   * the optional parts inside a branch. auth supplies the favorites list and the lookup of other
   * sources by id.
   */
  public static final String describeSummary(SourceEntry source, AuthResult auth,
      ComposerImpl composer) {
    String limitDescription = null;
    List wallpapers = auth.favorites;
    SourceBase base = source.recipe;
    Objects.checkIndex(0, 10);
    if (base instanceof WallhavenSource) {
      composer.startReplaceGroup(584790672);
      WallhavenSource wallhaven = (WallhavenSource) base;
      int id;
      // Sorting chooses the outer format, and the query phrase becomes its single argument; an
      // unknown sorting ordinal logs and returns null.
      switch (wallhaven.sorting.ordinal()) {
        case 0:
          id = R.string.summary_at_random;
          break;
        case 1:
          id = R.string.summary_newest_first;
          break;
        case 2:
          id = R.string.summary_top_list;
          break;
        case 3:
          id = R.string.summary_most_viewed_first;
          break;
        case 4:
          id = R.string.summary_most_favorited_first;
          break;
        default:
          Logger.error();
          return limitDescription;
      }
      // Whitespace-only queries count as empty: "  cats " becomes "cats" and is wrapped in
      // summary_search, while "   " becomes null and summary_any_wallpaper is used instead.
      String normalize = Texts.trim(wallhaven.query).toString();
      if (normalize.length() == 0) {
        normalize = null;
      }
      if (normalize == null) {
        composer.startReplaceGroup(948729844);
      } else {
        composer.startReplaceGroup(948729845);
        limitDescription = ComposeStrings.getString(R.string.summary_search, new Object[]{normalize}, composer);
      }
      composer.end(false);
      if (limitDescription == null) {
        composer.startReplaceGroup(584795656);
        limitDescription = ComposeStrings.getString(R.string.summary_any_wallpaper, composer);
      } else {
        composer.startReplaceGroup(584792401);
      }
      composer.end(false);
      // Example: sorting ordinal 1 with query "cats" formats summary_newest_first with the
      // summary_search text for "cats".
      String summaryWallpapers = ComposeStrings.getString(id, new Object[]{limitDescription}, composer);
      composer.end(false);
      return summaryWallpapers;
    } else if (base instanceof PixivRecipe) {
      composer.startReplaceGroup(948894052);
      PixivRecipe pixiv = (PixivRecipe) base;
      PixivFeed feed = pixiv.feed;
      String limitDescription2;
      // Ordinals 0, 5 and 6 get detailed summaries (ranking, artist, tag search); every other feed
      // shows only its feed label from the inner switch.
      switch (feed.ordinal()) {
        case 0: {
          composer.startReplaceGroup(584799758);
          int rankingRes;
          switch (pixiv.ranking.ordinal()) {
            case 0:
              rankingRes = R.string.pixiv_ranking_daily;
              break;
            case 1:
              rankingRes = R.string.pixiv_ranking_weekly;
              break;
            case 2:
              rankingRes = R.string.pixiv_ranking_monthly;
              break;
            case 3:
              rankingRes = R.string.pixiv_ranking_rookie;
              break;
            case 4:
              rankingRes = R.string.pixiv_ranking_original;
              break;
            case 5:
              rankingRes = R.string.pixiv_ranking_male;
              break;
            case 6:
              rankingRes = R.string.pixiv_ranking_female;
              break;
            default:
              Logger.error();
              return null;
          }
          // The ranking label is resolved first and then inserted into summary_pixiv_ranking.
          String ranking = ComposeStrings.getString(rankingRes, composer);
          String pixivRanking = ComposeStrings.getString(R.string.summary_pixiv_ranking, new Object[]{ranking}, composer);
          composer.end(false);
          limitDescription2 = pixivRanking;
          break;
        }
        case 5: {
          composer.startReplaceGroup(584803376);
          // Prefers the artist id read from the artist text; when getArtistId() returns null, the
          // trimmed raw artist field is shown instead.
          String artistName = pixiv.getArtistId();
          String artistSum = ComposeStrings.getString(R.string.summary_pixiv_artist, new Object[]{
              artistName == null ? Texts.trim(pixiv.artist).toString() : artistName}, composer);
          composer.end(false);
          limitDescription2 = artistSum;
          break;
        }
        case 6: {
          composer.startReplaceGroup(949159474);
          String serEmpty = ComposeStrings.getString(R.string.summary_search, new Object[]{
              Texts.trim(pixiv.tag).toString()}, composer);
          // The minimum bookmark count is the recipe's own, and only a positive value is
          // appended.
          int remainder = pixiv.minBookmarks;
          if (remainder > 0) {
            composer.startReplaceGroup(949341444);
            // The count picks the plural form and is also passed as locale-formatted text, so 1000
            // becomes "1,000" in English; summary_pair then joins it to the search text.
            String any = ComposeStrings.getPlural(R.plurals.summary_min_bookmarks, remainder,
                new Object[]{formatLocalizedInt(remainder, composer)}, composer);
            serEmpty = ComposeStrings.getString(R.string.summary_pair, new Object[]{serEmpty, any}, composer);
            composer.end(false);
          } else {
            // This empty group keeps the same nesting as the other branch when no bookmark minimum
            // applies.
            composer.startReplaceGroup(949506085);
            composer.end(false);
          }
          composer.end(false);
          limitDescription2 = serEmpty;
          break;
        }
        default: {
          composer.startReplaceGroup(584820539);
          int feedRes;
          switch (feed.ordinal()) {
            case 0:
              feedRes = R.string.pixiv_feed_ranking;
              break;
            case 1:
              feedRes = R.string.pixiv_feed_following;
              break;
            case 2:
              feedRes = R.string.pixiv_feed_recommended;
              break;
            case 3:
              feedRes = R.string.pixiv_feed_bookmarks;
              break;
            case 4:
              feedRes = R.string.pixiv_feed_private_bookmarks;
              break;
            case 5:
              feedRes = R.string.pixiv_feed_artist;
              break;
            case 6:
              feedRes = R.string.pixiv_feed_search;
              break;
            default:
              Logger.error();
              return null;
          }
          String feedInternals = ComposeStrings.getString(feedRes, composer);
          composer.end(false);
          limitDescription2 = feedInternals;
          break;
        }
      }
      composer.end(false);
      return limitDescription2;
    } else if (base instanceof UnsplashSource) {
      composer.startReplaceGroup(584822842);
      // Applies the same trimming and null fallback as the WallhavenSource branch, but the outer
      // format is always summary_at_random.
      String normalize = Texts.trim(((UnsplashSource) base).query).toString();
      if (normalize.length() == 0) {
        normalize = null;
      }
      if (normalize == null) {
        composer.startReplaceGroup(949730772);
      } else {
        composer.startReplaceGroup(949730773);
        limitDescription = ComposeStrings.getString(R.string.summary_search, new Object[]{normalize}, composer);
      }
      composer.end(false);
      if (limitDescription == null) {
        composer.startReplaceGroup(584827950);
        limitDescription = ComposeStrings.getString(R.string.summary_unsplash_wallpapers, composer);
      } else {
        composer.startReplaceGroup(584824695);
      }
      composer.end(false);
      String summaryWallpapers = ComposeStrings.getString(R.string.summary_at_random, new Object[]{limitDescription}, composer);
      composer.end(false);
      return summaryWallpapers;
    } else if (base instanceof NekosBestSource) {
      composer.startReplaceGroup(584830812);
      NekosBestSource nekosBestSource = (NekosBestSource) base;
      List list = nekosBestSource.categories;
      int summaryOrder = getOrderLabelRes(nekosBestSource.order);
      // The category count both selects the plural form and fills it; for example, 3 categories
      // gives the summary_kinds form for 3, wrapped in the order label.
      String nekos = ComposeStrings.getString(summaryOrder, new Object[]{
          ComposeStrings.getPlural(R.plurals.summary_kinds, list.size(), new Object[]{
              list.size()}, composer)}, composer);
      composer.end(false);
      return nekos;
    } else if (base instanceof PandoraSource) {
      composer.startReplaceGroup(584835713);
      Iterable iterable = ((PandoraSource) base).channels;
      // Channel titles are collected in order; collectionSizeOrDefault presizes the list to the
      // collection's size, or to 10 when the iterable is not a Collection.
      ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (SourceItem item : (Iterable<SourceItem>) iterable) {
        arrayList.add(item.title);
      }
      // ListFormatter joins the titles for the primary locale, so A, B, C become "A, B, and C" in
      // US English; an empty channel list gives an empty string.
      ListFormatter listFormatter = ListFormatter.getInstance(((Configuration) composer.consume(AndroidCompositionLocals.LocalConfiguration)).getLocales().get(0));
      String joinToString = listFormatter.format(arrayList);
      composer.end(false);
      return joinToString;
    } else if (base instanceof FolderSource) {
      composer.startReplaceGroup(584837771);
      FolderSource folderSource = (FolderSource) base;
      int summaryOrder2 = getOrderLabelRes(folderSource.order);
      // The folder's name is the single argument of the order label.
      String summarySortSub = ComposeStrings.getString(summaryOrder2, new Object[]{folderSource.name}, composer);
      composer.end(false);
      return summarySortSub;
    } else if (base instanceof FavoritesSource) {
      composer.startReplaceGroup(584840338);
      int summaryOrder3 = getOrderLabelRes(((FavoritesSource) base).order);
      // Counts auth.favorites rather than anything stored on the FavoritesSource, whose order
      // field only selects the order format.
      String summarySortSub2 = ComposeStrings.getString(summaryOrder3, new Object[]{ComposeStrings.getPlural(R.plurals.summary_wallpapers, wallpapers.size(), new Object[]{wallpapers.size()}, composer)}, composer);
      composer.end(false);
      return summarySortSub2;
    } else if (base instanceof SaveForLaterSource) {
      composer.startReplaceGroup(950364568);
      SaveForLaterSource saveForLaterSource = (SaveForLaterSource) base;
      // The referenced source is looked up by id. If it no longer exists, its name becomes an
      // empty string, so summary_pair still gets two arguments.
      SourceEntry entry = auth.findSource(saveForLaterSource.sourceId);
      if (entry != null) {
        limitDescription = entry.name;
      }
      String nif = limitDescription == null ? "" : limitDescription;
      // save.count both chooses the plural form and is the number shown.
      int pairWith = saveForLaterSource.save.count;
      String restUpdate = ComposeStrings.getPlural(R.plurals.summary_saved, pairWith,
          new Object[]{Integer.valueOf(pairWith)}, composer);
      String limitDescription2 = ComposeStrings.getString(R.string.summary_pair, new Object[]{nif, restUpdate}, composer);
      composer.end(false);
      return limitDescription2;
    } else if (base instanceof CombineSource) {
      composer.startReplaceGroup(584853683);
      Combine combineSource = (Combine) base;
      List list2 = combineSource.sourceIds;
      int id;
      // Mode ordinals 0, 1 and 2 map to at random, in turn and first available; an unknown mode
      // logs and returns null.
      switch (combineSource.mode.ordinal()) {
        case 0:
          id = R.string.summary_at_random;
          break;
        case 1:
          id = R.string.summary_in_turn;
          break;
        case 2:
          id = R.string.summary_first_available;
          break;
        default:
          Logger.error();
          return limitDescription;
      }
      // The number of combined sources fills the summary_sources plural inside the mode format.
      String cycle = ComposeStrings.getString(id, new Object[]{
          ComposeStrings.getPlural(R.plurals.summary_sources, list2.size(), new Object[]{
              list2.size()}, composer)}, composer);
      composer.end(false);
      return cycle;
    } else {
      // An unrecognised source type still opens and closes a group before logging, and yields
      // null.
      composer.startReplaceGroup(584790848);
      composer.end(false);
      Logger.error();
      return limitDescription;
    }
  }

  /**
   * Copies field by field into a new RequestData. The fence orders these writes before any later
   * store that publishes the object, matching createRequest.
   */
  public static final RequestData copyParams(RequestSpec photo) {
    int input = photo.first;
    int byLength = photo.second;
    int formPass = photo.third;
    int elapsedRealtime = photo.fourth;
    RequestData assembled = new RequestData();
    assembled.first = input;
    assembled.second = byLength;
    assembled.third = formPass;
    assembled.fourth = elapsedRealtime;
    VarHandle.storeStoreFence();
    return assembled;
  }
}
