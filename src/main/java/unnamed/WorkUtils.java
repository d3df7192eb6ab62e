/*
 * Builds window adaptive info from the window size and fold features seen during composition,
 * converts stored integer codes to work enums and back, decodes serialized int arrays and content
 * URI triggers, rewrites a JSON document whose sources contain keep_ready entries, and walks
 * modifier node chains up to ancestors or down a subtree to pass nodes with a matching traverse
 * key to a callback. The methods keep no state of their own. The only shared state they touch is
 * the lazily created CompatWindowBackend singleton, which is guarded by its lock. rewriteSources
 * depends on getRecipe, getSourceId and withSourceId, while the four visit methods are independent
 * of one another.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.autofill.AutofillId;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Abstract and holding only static members, so it serves purely as a namespace for the helpers
 * below.
 */
public abstract class WorkUtils {

    /**
     * Returns the id of whichever thread calls it, read fresh on each call and not cached.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Computes the window size class and fold posture for the current composition. Bit 0 of flags
     * selects the width breakpoints: clear uses the default ones, set uses the extended ones, and
     * height breakpoints are always the default. The layout feature flow is remembered in the
     * composition and rebuilt only when the Context changes, so recomposition reuses one
     * subscription. Each call returns a new WindowAdaptiveInfo built from the latest collected
     * feature list.
     */
    public static final WindowAdaptiveInfo currentWindowAdaptiveInfo(int flags, Composer composer) {
        FeatureConstant horizontal = FeatureConstant.HORIZONTAL;
        FeatureConstant vertical = FeatureConstant.VERTICAL;
        // Example: flags 0 gives true and flags 1 gives false; higher bits do not affect this
        // choice.
        boolean useDefaultBreakpoints = (flags & 1) == 0;
        // The group brackets the two CompositionLocal reads and is closed right after them, before
        // any remembered value is read or written.
        composer.startGroup(760658738);
        // Converts the container size in pixels to a dp size using the current density, so the
        // breakpoints below compare density-independent units.
        long dpSize = ((Density) composer.consume(CompositionLocals.DENSITY)).toDpSize(SizeUtils.toSize(((WindowInfoImpl) composer.consume(CompositionLocals.WINDOW_INFO)).getContainerSize()));
        composer.endGroup(false);
        WindowSizeClass sizeClass;
        if (useDefaultBreakpoints) {
            int defaultClass = WindowSizeClass.DEFAULT_CLASS;
            sizeClass = WindowSizeClasses.compute(dpSize, WidthBreakpoints.DEFAULT, HeightBreakpoints.DEFAULT);
        } else {
            int defaultClass = WindowSizeClass.DEFAULT_CLASS;
            sizeClass = WindowSizeClasses.compute(dpSize, WidthBreakpoints.EXTENDED, HeightBreakpoints.DEFAULT);
        }
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        boolean changed = composer.changed(context);
        Object remembered = composer.rememberedValue();
        // A new flow is built on first composition, when nothing is remembered yet, or when the
        // Context differs from the previous composition; otherwise the remembered wrapper is
        // reused.
        if (changed || remembered == SlotMarkers.EMPTY) {
            // The extension backend is preferred; the compat backend is consulted only when it
            // yields null.
            WindowBackend backend = (WindowBackend) WindowTrackerHolder.extensionBackend.getValue();
            if (backend == null) {
                // Double-checked creation: the unlocked null test skips the lock on the common
                // path, and the second test under the lock stops two threads from both creating an
                // instance.
                if (CompatWindowBackend.instance == null) {
                    ReentrantLock lock = CompatWindowBackend.LOCK;
                    lock.lock();
                    try {
                        if (CompatWindowBackend.instance == null) {
                            CompatExtension extension;
                            try {
                                // The compat extension is used only when a version is reported and
                                // it is at least Version.MINIMUM; a missing version, an older one,
                                // or a failed validate() leaves extension null.
                                Version version = CompatVersions.getVersion();
                                if (version != null) {
                                    Version minimum = Version.MINIMUM;
                                    BigInteger current = (BigInteger) version.bigInteger.getValue();
                                    if (current.compareTo((BigInteger) minimum.bigInteger.getValue()) >= 0) {
                                        extension = new CompatExtension(context);
                                        if (!extension.validate()) {
                                            extension = null;
                                        }
                                    } else {
                                        extension = null;
                                    }
                                } else {
                                    extension = null;
                                }
                            } catch (Throwable t) {
                                extension = null;
                            }
                            // The backend is built even without an extension, so after this block
                            // the shared field always holds an instance.
                            CompatWindowBackend created = new CompatWindowBackend(extension, new CopyOnWriteArrayList<>());
                            if (extension != null) {
                                // The callback is attached before the instance is stored in the
                                // shared field, and only when an extension exists.
                                extension.setCallback(new ReusableReadImpl((byte) 14, created));
                            }
                            CompatWindowBackend.instance = created;
                        }
                    } finally {
                        // Released in finally, so a failure inside the block still frees the lock
                        // for other callers.
                        lock.unlock();
                    }
                }
                backend = CompatWindowBackend.instance;
            }
            CollectionUtils.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
            ExtensionsLoader.ensureLoaded();
            WindowTrackerImpl tracker = new WindowTrackerImpl(backend);
            WindowLayoutProducer producer = new WindowLayoutProducer(tracker, context, null);
            // The producer is wrapped in a flow with an empty context and a suspend-on-overflow
            // policy, then moved onto the main dispatcher so the producer runs there.
            ProducerFlow flow = new ProducerFlow(producer, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
            TaskDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
            DataFlow layoutFlow = StdUtils.flowOn(flow, MainDispatchers.MAIN);
            // Stored in the slot table so later recompositions with the same Context skip the
            // block above and reuse this wrapper.
            remembered = new FlowWrapper((byte) 0, layoutFlow);
            composer.updateRememberedValue(remembered);
        }
        // Collection starts from an empty list, so until the flow emits, the result has no hinges
        // and no tabletop posture.
        List features = (List) ComposeUtils.collectAsState((DataFlow) remembered, EmptyList.INSTANCE, composer, 0).getValue();
        FeatureConstant fullOcclusion = FeatureConstant.OCCLUSION_FULL;
        FeatureConstant halfOpened = FeatureConstant.HALF_OPENED;
        ArrayList hinges = new ArrayList<>();
        boolean isTabletop = false;
        // Each feature yields one HingeInfo, in the order received; isTabletop turns true if any
        // single feature is horizontal and half opened, and is never reset.
        for (FoldFeature feature : (Iterable<FoldFeature>) features) {
            FeatureBounds bounds = feature.bounds;
            // Orientation is horizontal only when width is strictly greater than height, so a
            // square bound counts as vertical. Example: bounds 2208x10 are horizontal, while
            // 10x1840 and 40x40 are vertical.
            FeatureConstant orientation = bounds.getWidth() > bounds.getHeight() ? horizontal : vertical;
            FeatureConstant state = feature.state;
            if (orientation == horizontal && state == halfOpened) {
                isTabletop = true;
            }
            ComposeRect rect = ComposeUtils.toComposeRect(bounds.toRect());
            boolean isFlat = state == FeatureConstant.FLAT;
            boolean isVertical = (bounds.getWidth() > bounds.getHeight() ? horizontal : vertical) == vertical;
            FeatureConstant type = feature.type;
            // && binds tighter than ||, so a hinge separates whatever its state, while a fold
            // separates only when half opened.
            boolean isSeparating = type == FeatureConstant.HINGE || type == FeatureConstant.FOLD && state == halfOpened;
            // Occlusion is full only when both dimensions are non-zero; a zero-height line such as
            // 1080x0 is not occluding.
            boolean isOccluding = (bounds.getWidth() != 0 && bounds.getHeight() != 0 ? fullOcclusion : FeatureConstant.OCCLUSION_NONE) == fullOcclusion;
            hinges.add(new HingeInfo(rect, isFlat, isVertical, isSeparating, isOccluding));
        }
        // No feature is filtered out here, so the posture holds flat and non-separating hinges
        // too.
        Posture posture = new Posture(isTabletop, hinges);
        return new WindowAdaptiveInfo(sizeClass, posture);
    }

    /**
     * Decodes a stored backoff code, where 0 is EXPONENTIAL and 1 is LINEAR. Any other value is
     * logged and yields null, so callers must handle a null result because no exception is thrown.
     */
    public static final BackoffPolicy toBackoffPolicy(int v) {
        switch (v) {
        case 0:
            return BackoffPolicy.EXPONENTIAL;
        case 1:
            return BackoffPolicy.LINEAR;
        default:
            Logger.error(Strings.format(v, "Could not convert ", " to BackoffPolicy"));
            return null;
        }
    }

    /**
     * Maps codes 0 to 5 onto NetworkType in order from NOT_REQUIRED to TEMPORARILY_UNMETERED; for
     * example, 2 gives UNMETERED. Unknown codes, including negatives, are logged and return null.
     */
    public static final NetworkType toNetworkType(int v) {
        switch (v) {
        case 0:
            return NetworkType.NOT_REQUIRED;
        case 1:
            return NetworkType.CONNECTED;
        case 2:
            return NetworkType.UNMETERED;
        case 3:
            return NetworkType.NOT_ROAMING;
        case 4:
            return NetworkType.METERED;
        case 5:
            return NetworkType.TEMPORARILY_UNMETERED;
        default:
            Logger.error(Strings.format(v, "Could not convert ", " to NetworkType"));
            return null;
        }
    }

    /**
     * Decodes the out-of-quota code: 0 keeps the request as non-expedited work and 1 drops it. Any
     * other code is logged and returns null.
     */
    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int v) {
        switch (v) {
        case 0:
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        case 1:
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        default:
            Logger.error(Strings.format(v, "Could not convert ", " to OutOfQuotaPolicy"));
            return null;
        }
    }

    /**
     * Decodes codes 0 to 5, the inverse of workStateToInt; for example, 3 gives FAILED.
     * Out-of-range codes log an error that mentions State and return null.
     */
    public static final WorkState toWorkState(int v) {
        switch (v) {
        case 0:
            return WorkState.ENQUEUED;
        case 1:
            return WorkState.RUNNING;
        case 2:
            return WorkState.SUCCEEDED;
        case 3:
            return WorkState.FAILED;
        case 4:
            return WorkState.BLOCKED;
        case 5:
            return WorkState.CANCELLED;
        default:
            Logger.error(Strings.format(v, "Could not convert ", " to State"));
            return null;
        }
    }

    /**
     * Encodes a WorkState by its ordinal, so the stored code equals the constant's declaration
     * position. toWorkState undoes this only while that order matches its ENQUEUED to CANCELLED
     * sequence, so reordering the enum would change what stored codes mean. A null workState
     * throws on ordinal().
     */
    public static final int workStateToInt(WorkState workState) {
        switch (workState.ordinal()) {
        case 0:
            return 0;
        case 1:
            return 1;
        case 2:
            return 2;
        case 3:
            return 3;
        case 4:
            return 4;
        case 5:
            return 5;
        default:
            // Reached only if the enum has more than six constants; after Logger.unreachable
            // returns, 0 is used.
            Logger.unreachable();
            return 0;
        }
    }

    /**
     * Decodes two length-prefixed int arrays read with ObjectInputStream: a count followed by that
     * many run attempt counts, then a count followed by that many next schedule times. Empty input
     * returns an ArrayPair built with null without parsing. Truncated or malformed data throws
     * IOException, and try-with-resources closes both streams on every path.
     */
    public static final ArrayPair deserializeIntArrays(byte[] bytes) throws IOException {
        if (bytes.length == 0) {
            return new ArrayPair(null);
        }
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
             ObjectInputStream objectInputStream = new ObjectInputStream(inputStream)) {
            int v8 = objectInputStream.readInt();
            // The count comes from the data itself; a negative value throws
            // NegativeArraySizeException rather than IOException.
            int[] runAttemptCounts = new int[v8];
            for (int i = 0; i < v8; i++) {
                runAttemptCounts[i] = objectInputStream.readInt();
            }

            int v10 = objectInputStream.readInt();
            int[] nextScheduleTimesMillis = new int[v10];
            for (int i = 0; i < v10; i++) {
                nextScheduleTimesMillis[i] = objectInputStream.readInt();
            }

            return RequestCompat.fromArrays(nextScheduleTimesMillis, runAttemptCounts);
        }
    }

    /**
     * Reads a count followed by that many pairs of a UTF URI string and a descendants flag, and
     * collects them into an insertion-ordered set. Empty input returns an empty set before an
     * ObjectInputStream is created, since that constructor would throw on the missing stream
     * header.
     */
    public static final LinkedHashSet<ContentUriTrigger> deserializeContentUriTriggers(byte[] bytes) throws IOException {
        LinkedHashSet<ContentUriTrigger> set = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return set;
        }
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes)) {
            // The ObjectInputStream is a resource of the same try that owns the catch, so a bad
            // stream header is caught as well and yields an empty set.
            try (ObjectInputStream objectInputStream = new ObjectInputStream(inputStream)) {
                int v6 = objectInputStream.readInt();
                for (int i = 0; i < v6; i++) {
                    // readUTF expects the length-prefixed modified UTF-8 form that writeUTF
                    // produces.
                    Uri uri = Uri.parse(objectInputStream.readUTF());
                    boolean triggerForDescendants = objectInputStream.readBoolean();
                    ContentUriTrigger item = new ContentUriTrigger(uri, triggerForDescendants);
                    set.add(item);
                }
            } catch (IOException e) {
                // I/O failures keep the triggers read so far
                e.printStackTrace();
            }
        }
        return set;
    }

    /**
     * Returns a copy of an object value in which sourceId is replaced by the mapper's result for
     * the current sourceId; values that are not objects come back unchanged. The input map is only
     * copied and never modified. An empty object becomes a one-entry singleton map. Otherwise a
     * LinkedHashMap copy keeps the original key order, and put overwrites an existing sourceId in
     * place or appends a new one at the end.
     */
    public static final JsonValue withSourceId(JsonValue value, ReusableReadImpl mapper) {
        if (value instanceof JsonElementReader) {
            Map map = (Map) value;
            // getSourceId yields null for a missing or JSON null sourceId, and that null is still
            // passed to the mapper.
            JsonPrimitiveValue sourceId = JsonUtils.primitive(mapper.animateTo(getSourceId((JsonElementReader) value)));
            Map updated;
            if (map.isEmpty()) {
                updated = Collections.singletonMap("sourceId", sourceId);
            } else {
                AbstractMap copy = new LinkedHashMap<>(map);
                copy.put("sourceId", sourceId);
                updated = copy;
            }
            return new JsonElementReader(updated);
        }
        return value;
    }

    /**
     * Reads the view's AutofillId and wraps it, together with the byte constant 8, in a new
     * AutofillInfo on every call.
     */
    public static AutofillInfo getAutofillInfo(View view) {
        AutofillId autofillId = view.getAutofillId();
        return new AutofillInfo((byte) 8, autofillId);
    }

    /**
     * Returns the recipe entry converted to an object, or null when the key is absent.
     */
    public static final JsonElementReader getRecipe(JsonElementReader element) {
        JsonValue recipe = (JsonValue) element.get("recipe");
        if (recipe != null) {
            return JsonUtils.asObject(recipe);
        }
        return null;
    }

    /**
     * Returns the string content of sourceId; a missing key and an explicit JSON null both give
     * null.
     */
    public static final String getSourceId(JsonElementReader element) {
        JsonValue value = (JsonValue) element.get("sourceId");
        if (value != null) {
            JsonPrimitiveValue primitive = JsonUtils.asPrimitive(value);
            if (primitive instanceof JsonNullValue) {
                return null;
            }
            return primitive.animateTo();
        }
        return null;
    }

    /**
     * Rewrites a document that has a sources array. keep_ready sources with no save value are
     * removed, and their ids become keys of idMap, each pointing at its recipe's sourceId.
     * Surviving keep_ready recipes become save_for_later, combine recipes get their sourceIds
     * passed through a mapper built on idMap, and home and lock are mapped the same way. next
     * becomes prepared, with each value wrapped in a one-element array. states drops entries of
     * removed ids and every prepared key. Without sources, root is returned as is.
     */
    public static final JsonElementReader rewriteSources(JsonElementReader root) {
        JsonValue sourcesValue = (JsonValue) root.get("sources");
        if (sourcesValue != null) {
            JsonFactory factory = JsonUtils.factory;
            JsonArrayValue sourcesArray;
            if (sourcesValue instanceof JsonArrayValue) {
                sourcesArray = (JsonArrayValue) sourcesValue;
            } else {
                sourcesArray = null;
            }
            if (sourcesArray == null) {
                // A sources value that is not an array goes to failCast; if that call returns,
                // throw null raises a NullPointerException, so execution never continues with a
                // null array.
                JsonUtils.failCast(sourcesValue, "JsonArray");
                throw null;
            }
            // The array's size, or 10 as a default, is only a capacity hint for the list of source
            // objects.
            int capacity = IterableUtils.collectionSizeOrDefault(sourcesArray, 10);
            ArrayList sources = new ArrayList<>(capacity);
            // Every entry is converted to an object; sources keeps the array order and is reused
            // by all later passes.
            for (JsonValue source : (List<JsonValue>) sourcesArray.content) {
                sources.add(JsonUtils.asObject(source));
            }

            // "keep_ready" sources whose recipe has no "save" value
            ArrayList keepReady = new ArrayList<>();
            int sourceCount = sources.size();
            int index = 0;
            // A source qualifies when its recipe type equals keep_ready and the recipe's save
            // entry is missing or JSON null; any real save value, even false, keeps the source.
            while (index < sourceCount) {
                Object item = sources.get(index);
                index++;
                JsonElementReader source = (JsonElementReader) item;
                JsonElementReader recipe = getRecipe(source);
                JsonValue typeValue;
                JsonPrimitiveValue primitive;
                String type;
                // A missing recipe, a missing type, or a JSON null type all produce a null type.
                if (recipe != null && (typeValue = (JsonValue) recipe.get("type")) != null && !((primitive = JsonUtils.asPrimitive(typeValue)) instanceof JsonNullValue)) {
                    type = primitive.animateTo();
                } else {
                    type = null;
                }
                if (StringUtils.areEqual(type, "keep_ready")) {
                    JsonElementReader keepRecipe = getRecipe(source);
                    JsonValue save;
                    if (keepRecipe != null) {
                        save = (JsonValue) keepRecipe.get("save");
                    } else {
                        save = null;
                    }
                    if (save != null && !(save instanceof JsonNullValue)) {
                        continue;
                    }
                    keepReady.add(item);
                }
            }

            // id of each removed source -> source id of its recipe
            ArrayList idPairs = new ArrayList<>();
            int keepReadyCount = keepReady.size();
            int keepIndex = 0;
            // A source without an id, or with a JSON null id, gets no pair and so is never
            // removed; a present id maps to its recipe's sourceId, which may itself be null.
            while (keepIndex < keepReadyCount) {
                Object item = keepReady.get(keepIndex);
                keepIndex++;
                JsonElementReader source = (JsonElementReader) item;
                JsonValue idValue = (JsonValue) source.get("id");
                JsonPrimitiveValue primitive;
                String id;
                if (idValue != null && !((primitive = JsonUtils.asPrimitive(idValue)) instanceof JsonNullValue)) {
                    id = primitive.animateTo();
                } else {
                    id = null;
                }
                KeyValuePair pair;
                if (id != null) {
                    JsonElementReader recipe = getRecipe(source);
                    String recipeSourceId = recipe != null ? getSourceId(recipe) : null;
                    pair = new KeyValuePair(id, recipeSourceId);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    idPairs.add(pair);
                }
            }
            // Worked example: A {id a, keep_ready, sourceId b, no save}, B {id b, type x} and C
            // {id c, combine, sourceIds [a, b]} give idMap {a: b}. A is dropped, B and C stay, and
            // C's sourceIds go through the mapper built on the next line.
            Map idMap = StdUtils.toMap(idPairs);
            // This mapper, built over idMap, is the single lookup used for every sourceId rewrite
            // below.
            ReusableReadImpl mapper = new ReusableReadImpl((byte) 10, idMap);
            MapBuilder builder = new MapBuilder();
            // Copying the whole root first keeps every key this method does not handle; later puts
            // overwrite sources, home, lock and states, and add prepared.
            builder.putAll(root);

            ArrayList remaining = new ArrayList<>();
            int remainingIndex = 0;
            // Second pass over all sources: it keeps those whose id is not a key of idMap. Every
            // key came from a non-null id, so sources without an id are kept.
            while (remainingIndex < sourceCount) {
                Object item = sources.get(remainingIndex);
                remainingIndex++;
                JsonValue idValue = (JsonValue) ((JsonElementReader) item).get("id");
                JsonPrimitiveValue primitive;
                String id;
                if (idValue != null && !((primitive = JsonUtils.asPrimitive(idValue)) instanceof JsonNullValue)) {
                    id = primitive.animateTo();
                } else {
                    id = null;
                }
                if (!idMap.containsKey(id)) {
                    remaining.add(item);
                }
            }

            int rewrittenCapacity = IterableUtils.collectionSizeOrDefault(remaining, 10);
            ArrayList rewritten = new ArrayList<>(rewrittenCapacity);
            int remainingCount = remaining.size();
            int rewriteIndex = 0;
            // Only sources with a recipe are rebuilt; the others are added unchanged, and the
            // rewritten list keeps the original relative order.
            while (rewriteIndex < remainingCount) {
                Object item = remaining.get(rewriteIndex);
                rewriteIndex++;
                JsonElementReader source = (JsonElementReader) item;
                JsonElementReader recipe = getRecipe(source);
                if (recipe != null) {
                    JsonValue typeValue = (JsonValue) recipe.get("type");
                    JsonPrimitiveValue primitive;
                    String type;
                    if (typeValue != null && !((primitive = JsonUtils.asPrimitive(typeValue)) instanceof JsonNullValue)) {
                        type = primitive.animateTo();
                    } else {
                        type = null;
                    }
                    if (StringUtils.areEqual(type, "keep_ready")) {
                        // The rebuilt recipe holds only type, sourceId and save, so every other
                        // key of the old recipe is dropped and a missing save is written as an
                        // explicit JSON null. A keep_ready source reaches this point only if it
                        // had a save value or had no id.
                        JsonPrimitiveValue newType = JsonUtils.primitive("save_for_later");
                        KeyValuePair typePair = new KeyValuePair("type", newType);
                        JsonPrimitiveValue newSourceId = JsonUtils.primitive(mapper.animateTo(getSourceId(recipe)));
                        KeyValuePair sourceIdPair = new KeyValuePair("sourceId", newSourceId);
                        JsonValue save = (JsonValue) recipe.get("save");
                        if (save == null) {
                            save = JsonNullValue.INSTANCE;
                        }
                        Map recipeMap = StdUtils.mapOf(typePair, sourceIdPair, new KeyValuePair("save", save));
                        recipe = new JsonElementReader(recipeMap);
                    } else if (StringUtils.areEqual(type, "combine")) {
                        // A missing sourceIds behaves like an empty array, but a present value
                        // that is not an array goes to failCast followed by throw null.
                        JsonValue idsValue = (JsonValue) recipe.get("sourceIds");
                        Iterable ids;
                        if (idsValue != null) {
                            if (idsValue instanceof JsonArrayValue) {
                                ids = (JsonArrayValue) idsValue;
                            } else {
                                ids = null;
                            }
                            if (ids == null) {
                                JsonUtils.failCast(idsValue, "JsonArray");
                                throw null;
                            }
                        } else {
                            ids = null;
                        }
                        if (ids == null) {
                            ids = EmptyList.INSTANCE;
                        }
                        ArrayList mappedIds = new ArrayList<>();
                        for (JsonValue idValue : (Iterable<JsonValue>) ids) {
                            // Each entry is read as a primitive string; ids that the mapper turns
                            // into null are dropped, so the array can shrink.
                            String mappedId = mapper.animateTo(JsonUtils.asPrimitive(idValue).animateTo());
                            JsonPrimitiveValue mappedPrimitive;
                            if (mappedId != null) {
                                mappedPrimitive = JsonUtils.primitive(mappedId);
                            } else {
                                mappedPrimitive = null;
                            }
                            if (mappedPrimitive != null) {
                                mappedIds.add(mappedPrimitive);
                            }
                        }
                        JsonArrayValue newIds = new JsonArrayValue(mappedIds);
                        Map recipeMap;
                        // As in withSourceId, the recipe map is copied in order and sourceIds is
                        // replaced where it already stood.
                        if (recipe.isEmpty()) {
                            recipeMap = Collections.singletonMap("sourceIds", newIds);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(recipe);
                            copy.put("sourceIds", newIds);
                            recipeMap = copy;
                        }
                        recipe = new JsonElementReader(recipeMap);
                    }
                    // The source is rebuilt around its recipe for every recipe type, including
                    // recipes that were left unchanged above.
                    Map sourceMap;
                    if (source.isEmpty()) {
                        sourceMap = Collections.singletonMap("recipe", recipe);
                    } else {
                        LinkedHashMap copy = new LinkedHashMap<>(source);
                        sourceMap = copy;
                        copy.put("recipe", recipe);
                    }
                    source = new JsonElementReader(sourceMap);
                }
                rewritten.add(source);
            }
            // The rewritten array replaces sources after the removals, so it can be shorter than
            // the input.
            builder.put("sources", new JsonArrayValue(rewritten));

            // home and lock are passed through withSourceId only when present; non-object values
            // there come back unchanged.
            JsonValue home = (JsonValue) builder.get("home");
            if (home != null) {
                builder.put("home", withSourceId(home, mapper));
            }
            JsonValue lock = (JsonValue) builder.get("lock");
            if (lock != null) {
                builder.put("lock", withSourceId(lock, mapper));
            }
            // next is removed and replaced by prepared, and it must be an object. Example: next
            // {s1: X} becomes prepared {s1: [X]}.
            JsonValue next = (JsonValue) builder.get("next");
            if (next != null) {
                builder.remove("next");
                Map nextMap = JsonUtils.asObject(next).content;
                int preparedCapacity = StdUtils.mapCapacity(nextMap.size());
                Map prepared = new LinkedHashMap<>(preparedCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) nextMap.entrySet()) {
                    Object key = entry.getKey();
                    List items = CollectionUtils.singletonList((JsonValue) entry.getValue());
                    prepared.put(key, new JsonArrayValue(items));
                }
                builder.put("prepared", new JsonElementReader(prepared));
            }
            // Each kept state must be an object. A copy without its prepared key is stored
            // read-only, so the original state objects are not modified.
            JsonValue states = (JsonValue) builder.get("states");
            if (states != null) {
                JsonElementReader statesObject = JsonUtils.asObject(states);
                // Example: with idMap {a: b}, states {a: S1, b: S2} keeps only the b entry.
                LinkedHashMap keptStates = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) statesObject.content.entrySet()) {
                    if (!idMap.containsKey((String) entry.getKey())) {
                        keptStates.put(entry.getKey(), entry.getValue());
                    }
                }
                int statesCapacity = StdUtils.mapCapacity(keptStates.size());
                Map cleanedStates = new LinkedHashMap<>(statesCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) keptStates.entrySet()) {
                    Object key = entry.getKey();
                    JsonElementReader state = JsonUtils.asObject((JsonValue) entry.getValue());
                    LinkedHashMap copy = new LinkedHashMap<>(state);
                    copy.remove("prepared");
                    Map readOnly = StdUtils.toReadOnlyMap(copy);
                    cleanedStates.put(key, new JsonElementReader(readOnly));
                }
                builder.put("states", new JsonElementReader(cleanedStates));
            }
            // The built map backs the returned element, and root itself is left unmodified.
            MapBuilder built = builder.build();
            return new JsonElementReader(built);
        }

        return root;
    }

    /**
     * Calls objectAction for each KeyedModifier above modifier whose traverseKey equals key,
     * nearest first, and stops as soon as the action returns false. It scans the rest of the
     * modifier's own chain from its parent pointer, then each ancestor's chain from the tail
     * upward. A whole chain is skipped when its head's aggregate kind set lacks the traversable
     * bit. Delegating nodes are expanded so keyed delegates are found. The node must be attached,
     * and key must be non-null because key.equals is called.
     */
    public static final void visitAncestorsByKey(Modifier modifier, Object key, ObjectAction objectAction) {
        if (!((Node) modifier).node.isAttached) {
            Checks.fail("visitAncestors called on an unattached node");
        }
        // Starting from the parent pointer leaves modifier itself out of the visit.
        Node parent = ((Node) modifier).node.parent;
        Ancestor ancestor = NodeUtils.findAncestors(modifier);
        while (ancestor != null) {
            // 0x40000 marks traversable nodes
            if ((((Node) ancestor.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                // Walks toward the head of the chain; nodes without the traversable bit are passed
                // over.
                for (; parent != null; parent = parent.parent) {
                    if ((parent.kindSet & 0x40000) != 0) {
                        // Depth-first walk of this node and its delegates; nodeStack is allocated,
                        // with room for 16, only when some node has two or more traversable
                        // delegates.
                        Node stack = parent;
                        NodeStack nodeStack = null;
                        while (stack != null) {
                            boolean visited = true;
                            if (stack instanceof KeyedModifier) {
                                KeyedModifier modifierAsString = (KeyedModifier) stack;
                                // A keyed node whose key differs leaves visited true, so the walk
                                // simply moves on.
                                if (key.equals(modifierAsString.traverseKey())) {
                                    visited = (Boolean) objectAction.invoke(modifierAsString);
                                }
                                if (!visited) {
                                    return;
                                }
                            } else if ((stack.kindSet & 0x40000) != 0 && stack instanceof ParentNode) {
                                Node child = ((ParentNode) stack).delegate;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            stack = child;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeStack(new Node[16]);
                                            }
                                            if (stack != null) {
                                                nodeStack.add(stack);
                                                stack = null;
                                            }
                                            nodeStack.add(child);
                                        }
                                    }
                                }
                                // With a single delegate the loop restarts on it; with none or
                                // several, the next node is popped from nodeStack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            stack = NodeUtils.pop(nodeStack);
                        }
                    }
                }
            }
            // Moves to the next ancestor and resumes from the tail of its chain. An ancestor
            // without a chain leaves parent null and is passed over, and the outer loop ends once
            // no ancestor remains.
            ancestor = ancestor.getParent();
            if (ancestor != null) {
                NodeChain chain = ancestor.nodes;
                if (chain != null) {
                    parent = (TailNode) chain.tail;
                    continue;
                }
            }
            parent = null;
        }
    }

    /**
     * Performs the same upward walk as visitAncestorsByKey, but a node matches only if its
     * traverseKey equals keyedModifier's own key, compared with StringUtils.areEqual, and its
     * runtime class is exactly the same. Subclasses and other keyed types that share the key are
     * therefore skipped. A false result from the action still ends the whole walk.
     */
    public static final void visitAncestorsByKeyAndClass(KeyedModifier keyedModifier, ObjectAction objectAction) {
        Node self = (Node) keyedModifier;
        if (!self.node.isAttached) {
            Checks.fail("visitAncestors called on an unattached node");
        }
        // The search begins at the parent pointer, so keyedModifier is never passed to its own
        // action.
        Node parent = self.node.parent;
        Ancestor ancestor = NodeUtils.findAncestors(keyedModifier);
        while (ancestor != null) {
            if ((((Node) ancestor.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; parent != null; parent = parent.parent) {
                    if ((parent.kindSet & 0x40000) != 0) {
                        Node stack2 = parent;
                        NodeStack nodeStack = null;
                        while (stack2 != null) {
                            boolean visited = true;
                            if (stack2 instanceof KeyedModifier) {
                                KeyedModifier modifierAsString = (KeyedModifier) stack2;
                                // Both conditions must hold, and the class check uses == on
                                // getClass(), not instanceof.
                                if (StringUtils.areEqual(keyedModifier.traverseKey(), modifierAsString.traverseKey()) && keyedModifier.getClass() == modifierAsString.getClass()) {
                                    visited = (Boolean) objectAction.invoke(modifierAsString);
                                }
                                if (!visited) {
                                    return;
                                }
                            } else if ((stack2.kindSet & 0x40000) != 0 && stack2 instanceof ParentNode) {
                                Node child = ((ParentNode) stack2).delegate;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            stack2 = child;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeStack(new Node[16]);
                                            }
                                            if (stack2 != null) {
                                                nodeStack.add(stack2);
                                                stack2 = null;
                                            }
                                            nodeStack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            stack2 = NodeUtils.pop(nodeStack);
                        }
                    }
                }
            }
            // Each step up restarts from the tail of the next ancestor's chain, or passes over an
            // ancestor that has no chain.
            ancestor = ancestor.getParent();
            if (ancestor != null) {
                NodeChain chain = ancestor.nodes;
                if (chain != null) {
                    parent = (TailNode) chain.tail;
                    continue;
                }
            }
            parent = null;
        }
    }

    /**
     * Visits KeyedModifier nodes below node whose traverseKey equals the given key, depth-first,
     * and lets the action steer the walk through a TraversalResult. CancelTraversal ends the whole
     * visit. SkipSubtreeAndContinueTraversal abandons the rest of the current chain and does not
     * push its children. Any other result continues. node must be attached, and node itself is not
     * visited.
     */
    public static final void visitSubtreeByKey(Node node, String keyAsStringAsString, ObjectAction objectAction) {
        if (!node.node.isAttached) {
            Checks.fail("visitSubtreeIf called on an unattached node");
        }
        // Holds the chains still to visit; taking entries from the end makes the walk depth-first.
        NodeStack nodeStack = new NodeStack(new Node[16]);
        Node nextRoot = node.node;
        Node childNodeOfE = nextRoot.child;
        // If node is the last in its chain, the walk starts from what NodeUtils.pushChildren adds;
        // otherwise it starts with the next node in the same chain.
        if (childNodeOfE == null) {
            NodeUtils.pushChildren(nodeStack, nextRoot);
        } else {
            nodeStack.add(childNodeOfE);
        }
        outer:
        while (true) {
            int nodeStackSize = nodeStack.size;
            if (nodeStackSize == 0) {
                return;
            }
            // The popped entry's chain is scanned only when its aggregate child kind set shows a
            // traversable node somewhere in it.
            Node nextRoot2 = (Node) nodeStack.removeAt(nodeStackSize - 1);
            if ((nextRoot2.aggregateChildKindSet & 0x40000) != 0) {
                // The scan stops at the first detached node, so that node and everything after it
                // in the chain are not visited.
                for (Node lowerSidePeer = nextRoot2; lowerSidePeer != null && lowerSidePeer.isAttached; lowerSidePeer = lowerSidePeer.child) {
                    if ((lowerSidePeer.kindSet & 0x40000) != 0) {
                        Node iterationPeer = lowerSidePeer;
                        NodeStack nodeStack2 = null;
                        while (iterationPeer != null) {
                            if (iterationPeer instanceof KeyedModifier) {
                                KeyedModifier modifierAsString = (KeyedModifier) iterationPeer;
                                TraversalResult traversalResult;
                                // A keyed node with a different key counts as ContinueTraversal,
                                // and the action is not called for it.
                                if (keyAsStringAsString.equals(modifierAsString.traverseKey())) {
                                    traversalResult = (TraversalResult) objectAction.invoke(modifierAsString);
                                } else {
                                    traversalResult = TraversalResult.ContinueTraversal;
                                }
                                if (traversalResult == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (traversalResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    // Jumps to the next stacked entry and bypasses pushChildren
                                    // below, so neither the rest of this chain, its pending
                                    // delegates, nor its children are visited.
                                    continue outer;
                                }
                            } else if ((iterationPeer.kindSet & 0x40000) != 0 && iterationPeer instanceof ParentNode) {
                                Node child = ((ParentNode) iterationPeer).delegate;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            iterationPeer = child;
                                        } else {
                                            if (nodeStack2 == null) {
                                                nodeStack2 = new NodeStack(new Node[16]);
                                            }
                                            if (iterationPeer != null) {
                                                nodeStack2.add(iterationPeer);
                                                iterationPeer = null;
                                            }
                                            nodeStack2.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            iterationPeer = NodeUtils.pop(nodeStack2);
                        }
                    }
                }
            }
            // Children are pushed only after the entry's own chain has been fully handled, which
            // lets a skip result prune them.
            NodeUtils.pushChildren(nodeStack, nextRoot2);
        }
    }

    /**
     * Performs the same subtree walk as visitSubtreeByKey, but a node matches only with the same
     * traverseKey as modifier, compared with StringUtils.areEqual, and exactly the same runtime
     * class. The search starts below modifier, so it is never passed to its own action.
     */
    public static final void visitSubtreeByKeyAndClass(KeyedModifier modifier, ObjectAction objectAction) {
        if (!((Node) modifier).node.isAttached) {
            Checks.fail("visitSubtreeIf called on an unattached node");
        }
        NodeStack nodeStack = new NodeStack(new Node[16]);
        Node nextRoot = ((Node) modifier).node;
        Node childNodeOfE = nextRoot.child;
        if (childNodeOfE == null) {
            NodeUtils.pushChildren(nodeStack, nextRoot);
        } else {
            nodeStack.add(childNodeOfE);
        }
        outer:
        while (true) {
            int nodeStackSize = nodeStack.size;
            if (nodeStackSize == 0) {
                return;
            }
            Node nextRoot2 = (Node) nodeStack.removeAt(nodeStackSize - 1);
            if ((nextRoot2.aggregateChildKindSet & 0x40000) != 0) {
                for (Node lowerSidePeer = nextRoot2; lowerSidePeer != null && lowerSidePeer.isAttached; lowerSidePeer = lowerSidePeer.child) {
                    if ((lowerSidePeer.kindSet & 0x40000) != 0) {
                        Node iterationPeer = lowerSidePeer;
                        NodeStack nodeStack2 = null;
                        while (iterationPeer != null) {
                            if (iterationPeer instanceof KeyedModifier) {
                                KeyedModifier modifierAsString = (KeyedModifier) iterationPeer;
                                TraversalResult traversalResult;
                                // Class equality uses getClass() ==, so a subclass instance with
                                // the same key counts as non-matching and the walk continues.
                                if (StringUtils.areEqual(modifier.traverseKey(), modifierAsString.traverseKey()) && modifier.getClass() == modifierAsString.getClass()) {
                                    traversalResult = (TraversalResult) objectAction.invoke(modifierAsString);
                                } else {
                                    traversalResult = TraversalResult.ContinueTraversal;
                                }
                                if (traversalResult == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (traversalResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    // Skipping leaves this entry's remaining chain, its stacked
                                    // delegates and its children unvisited.
                                    continue outer;
                                }
                            } else if ((iterationPeer.kindSet & 0x40000) != 0 && iterationPeer instanceof ParentNode) {
                                Node child = ((ParentNode) iterationPeer).delegate;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            iterationPeer = child;
                                        } else {
                                            if (nodeStack2 == null) {
                                                nodeStack2 = new NodeStack(new Node[16]);
                                            }
                                            if (iterationPeer != null) {
                                                nodeStack2.add(iterationPeer);
                                                iterationPeer = null;
                                            }
                                            nodeStack2.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            iterationPeer = NodeUtils.pop(nodeStack2);
                        }
                    }
                }
            }
            // Reached only when the whole chain was scanned without cancel or skip; the children
            // then join the stack for later iterations.
            NodeUtils.pushChildren(nodeStack, nextRoot2);
        }
    }
}
