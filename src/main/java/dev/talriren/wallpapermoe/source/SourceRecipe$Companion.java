/*
 * Builds a polymorphic serializer for the sealed SourceRecipe type by pairing each of its six
 * subclasses with that subclass's own serializer. The class-to-serializer map is filled first, and
 * a name-to-serializer map is then derived from each subclass serializer's descriptor serial name,
 * failing when two subclasses share a name. The descriptor itself stays lazy and is built only
 * when first requested. Each call to serializer constructs a fresh instance instead of caching
 * one, so callers that call it often pay the map-building cost each time.
 */
package dev.talriren.wallpapermoe.source;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.EmptyList;
import unnamed.Errors;
import unnamed.KClass;
import unnamed.KClassImpl;
import unnamed.KSerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.MapsKt;
import unnamed.Pair;
import unnamed.PolymorphicDescriptorInit;
import unnamed.Reflection;
import unnamed.SealedClassSerializer;
import unnamed.SourceRecipe;
import unnamed.SourceRecipeCombine;
import unnamed.SourceRecipeCombineSerializer;
import unnamed.SourceRecipeFavorites;
import unnamed.SourceRecipeFavoritesSerializer;
import unnamed.SourceRecipeKeepReady;
import unnamed.SourceRecipeKeepReadySerializer;
import unnamed.SourceRecipeNekosBest;
import unnamed.SourceRecipeNekosBestSerializer;
import unnamed.SourceRecipePandora;
import unnamed.SourceRecipePandoraSerializer;
import unnamed.SourceRecipeWallhaven;
import unnamed.SourceRecipeWallhavenSerializer;

public final class SourceRecipe$Companion {
    /**
     * Shared companion instance; serializer keeps no state of its own between calls.
     */
    public static final SourceRecipe$Companion INSTANCE = new SourceRecipe$Companion();

    public final KSerializer serializer() {
        // The base class marks the sealed root, and the six classes after it are the subclasses
        // the serializer can dispatch to.
        KClassImpl orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SourceRecipe.class);
        KClassImpl orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(SourceRecipeCombine.class);
        KClassImpl orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(SourceRecipeFavorites.class);
        KClassImpl orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(SourceRecipeKeepReady.class);
        KClassImpl orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(SourceRecipeNekosBest.class);
        KClassImpl orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(SourceRecipePandora.class);
        KClassImpl orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(SourceRecipeWallhaven.class);
        // Order matters here: entry i must match entry i of the serializer array below, because
        // the two arrays are zipped by index.
        KClass[] kClassImplArr = {orCreateKotlinClass2, orCreateKotlinClass3, orCreateKotlinClass4, orCreateKotlinClass5, orCreateKotlinClass6, orCreateKotlinClass7};
        List list = EmptyList.INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        SealedClassSerializer sealedClassSerializer = new SealedClassSerializer();
        sealedClassSerializer.baseClass = orCreateKotlinClass;
        sealedClassSerializer.annotationList = list;
        // PUBLICATION mode lets several threads race to compute the descriptor, and only the first
        // value to be published is kept.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        PolymorphicDescriptorInit polymorphicDescriptorInit = new PolymorphicDescriptorInit(13);
        polymorphicDescriptorInit.owner = sealedClassSerializer;
        // The fence keeps the earlier field writes from being reordered after the lazy descriptor
        // is stored.
        VarHandle.storeStoreFence();
        sealedClassSerializer.lazyDescriptor = Errors.lazy(lazyThreadSafetyMode, polymorphicDescriptorInit);
        KSerializer[] kSerializerArr = {SourceRecipeCombineSerializer.INSTANCE, SourceRecipeFavoritesSerializer.INSTANCE, SourceRecipeKeepReadySerializer.INSTANCE, SourceRecipeNekosBestSerializer.INSTANCE, SourceRecipePandoraSerializer.INSTANCE, SourceRecipeWallhavenSerializer.INSTANCE};
        // Both arrays hold six entries, so six class-serializer pairs are built; if one array were
        // shorter, its unmatched tail would be dropped silently.
        int min = Math.min(6, 6);
        ArrayList arrayList = new ArrayList(min);
        for (int i = 0; i < min; i++) {
            arrayList.add(new Pair(kClassImplArr[i], kSerializerArr[i]));
        }
        // serializersByClass is assigned before the name index is built, and its entry set drives
        // the duplicate check. For example, if two subclasses reported the same serial name, the
        // second one reached would throw IllegalStateException naming both classes.
        Set entrySet = (sealedClassSerializer.serializersByClass = MapsKt.toMap(arrayList)).entrySet();
        // Index the subclass entries by serial name, rejecting duplicates
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String serialName = ((KSerializer) entry.getValue()).getDescriptor().getSerialName();
            Map.Entry entry2 = (Map.Entry) linkedHashMap.get(serialName);
            if (entry2 == null && linkedHashMap.containsKey(serialName)) {
                entry2 = null;
            }
            if (entry2 == null) {
                linkedHashMap.put(serialName, entry);
            } else {
                throw new IllegalStateException(("Multiple sealed subclasses of '" + sealedClassSerializer.baseClass + "' have the same serial name '" + serialName + "': '" + entry2.getKey() + "', '" + entry.getKey() + "'").toString());
            }
        }
        // Flattens the index from name-to-entry into name-to-serializer, keeping insertion order;
        // the capacity is sized from the entry count up front.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry3 = (Map.Entry) it2.next();
            linkedHashMap2.put(entry3.getKey(), (KSerializer) ((Map.Entry) entry3.getValue()).getValue());
        }
        sealedClassSerializer.serializersByName = linkedHashMap2;
        // The annotation list is set from a zero-length array, replacing the empty list that was
        // assigned earlier.
        List asList = Arrays.asList(annotationArr);
        sealedClassSerializer.annotationList = asList;
        // The second fence keeps these final field writes ordered before the serializer is handed
        // back to the caller.
        VarHandle.storeStoreFence();
        return sealedClassSerializer;
    }
}
