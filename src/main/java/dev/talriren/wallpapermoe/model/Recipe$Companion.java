/*
 * Builds the serializer for Recipe, named "dev.talriren.wallpapermoe.model.Recipe", with RecipeData
 * as the base class, nine source classes and nine matching serializers. Every call to serializer
 * creates a new ModelSealedSerializer; the companion itself is the one shared INSTANCE.
 */
package dev.talriren.wallpapermoe.model;

import java.lang.annotation.Annotation;

import unnamed.Combine;
import unnamed.FavoritesSource;
import unnamed.FolderSource;
import unnamed.NekosBestSource;
import unnamed.PandoraSource;
import unnamed.PixivRecipe;
import unnamed.RecipeCombineSerializer;
import unnamed.RecipeData;
import unnamed.RecipeFavoritesSerializer;
import unnamed.RecipeFolderSerializer;
import unnamed.RecipeNekosBestSerializer;
import unnamed.RecipePandoraSerializer;
import unnamed.RecipePixivSerializer;
import unnamed.RecipeSaveForLaterSerializer;
import unnamed.RecipeUnsplashSerializer;
import unnamed.RecipeWallhavenSerializer;
import unnamed.SaveForLaterSource;
import unnamed.UnsplashSource;
import unnamed.WallhavenSource;
import unnamed.KClassRefFactory;
import unnamed.ModelSerializer;
import unnamed.SerialClassRef;
import unnamed.ModelSealedSerializer;

public final class Recipe$Companion {
    /**
     * Single shared companion instance; it holds no state of its own.
     */
    public static final Recipe$Companion INSTANCE = new Recipe$Companion();

    /**
     * The class array and the serializer array line up by index; for example, slot 5 pairs
     * PixivRecipe with RecipePixivSerializer. A new source needs an entry at the same position in
     * both arrays, keeping both at nine or more entries of equal length. No annotations are
     * passed.
     */
    public final ModelSerializer serializer() {
        return new ModelSealedSerializer("dev.talriren.wallpapermoe.model.Recipe", KClassRefFactory.getOrCreateKotlinClass(RecipeData.class),
                new SerialClassRef[]{KClassRefFactory.getOrCreateKotlinClass(Combine.class), KClassRefFactory.getOrCreateKotlinClass(FavoritesSource.class), KClassRefFactory.getOrCreateKotlinClass(FolderSource.class),
                KClassRefFactory.getOrCreateKotlinClass(NekosBestSource.class), KClassRefFactory.getOrCreateKotlinClass(PandoraSource.class), KClassRefFactory.getOrCreateKotlinClass(PixivRecipe.class),
                KClassRefFactory.getOrCreateKotlinClass(SaveForLaterSource.class), KClassRefFactory.getOrCreateKotlinClass(UnsplashSource.class), KClassRefFactory.getOrCreateKotlinClass(WallhavenSource.class)},
                new ModelSerializer[]{RecipeCombineSerializer.INSTANCE, RecipeFavoritesSerializer.INSTANCE,
                RecipeFolderSerializer.INSTANCE, RecipeNekosBestSerializer.INSTANCE, RecipePandoraSerializer.INSTANCE,
                RecipePixivSerializer.INSTANCE, RecipeSaveForLaterSerializer.INSTANCE,
                RecipeUnsplashSerializer.INSTANCE, RecipeWallhavenSerializer.INSTANCE}, new Annotation[0]);
    }
}
