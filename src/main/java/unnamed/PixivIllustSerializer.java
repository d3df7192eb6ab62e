/*
 * Serializer of PixivIllust (Kotlin Pixiv.Illust), in the form the serialization plugin
 * generates, under the app API's own names: "id" and "user" are required; "title" (""), "type"
 * ("illust"), "width", "height" (0), "page_count" (1), "x_restrict" (0), "meta_single_page" (no
 * original), "meta_pages" (none), "total_view", "total_bookmarks" (0), "visible" (true) and
 * "is_muted" (false) take the value in brackets when missing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Fourteen elements whose index is at once the bit in the read mask, the slot in childSerializers
 * and the case in deserialize and serialize, so all four must keep the same order.
 */
public final class PixivIllustSerializer implements GeneratedSerializer {
    public static final PixivIllustSerializer INSTANCE = new PixivIllustSerializer();
    /**
     * The list serializer for meta_pages is built once and shared by childSerializers, deserialize
     * and serialize.
     */
    private static final kotlinx.serialization.KSerializer pagesSerializer = BuiltinSerializersKt.ListSerializer(PixivMetaPageSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;
    /** Elements 0 (id) and 3 (user) have no default. */
    private static final int REQUIRED = 0b1001;

    static {
        // The count 14 must match the length of names below.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pixiv.Illust", PixivIllustSerializer.INSTANCE, 14);
        String[] names = {"id", "title", "type", "user", "width", "height", "page_count", "x_restrict", "meta_single_page",
                "meta_pages", "total_view", "total_bookmarks", "visible", "is_muted"};
        for (int index = 0; index < names.length; index++) {
            // An element is optional exactly when its bit is clear in REQUIRED. For index 3
            // ("user"), 1 << 3 = 8 and 9 & 8 = 8, so it is required; for index 1 ("title"), 9 & 2
            // = 0, so it is optional.
            entries.addElement(names[index], (REQUIRED & (1 << index)) == 0);
        }
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Elements 4 to 7 and 10 to 11 are ints, and 12 and 13 are booleans, hence the two shared
        // locals.
        kotlinx.serialization.KSerializer number = IntSerializer.INSTANCE;
        kotlinx.serialization.KSerializer flag = BooleanSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                PixivArtistSerializer.INSTANCE, number, number, number, number, PixivSinglePageSerializer.INSTANCE, pagesSerializer,
                number, number, flag, flag};
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivIllustSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Defaults are set before reading, so each missing optional element keeps them. Width,
        // height, xRestrict, the two totals and isMuted keep Java's 0 and false, which are the
        // values serialize compares against. id and user get no default here, which is why the
        // mask is checked afterwards.
        PixivIllust illust = new PixivIllust();
        illust.title = "";
        illust.type = "illust";
        illust.pageCount = 1;
        illust.metaSinglePage = new PixivSinglePage();
        illust.metaPages = Collections.emptyList();
        illust.visible = true;
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0 -> illust.id = composite.decodeLongElement(descriptor, 0);
                case 1 -> illust.title = composite.decodeStringElement(descriptor, 1);
                case 2 -> illust.type = composite.decodeStringElement(descriptor, 2);
                // The current value is passed as the previous one, and the nested
                // PixivArtistSerializer decodes the author with its own optional elements.
                case 3 -> illust.user = (Artist) composite.decodeSerializableElement(descriptor, 3, PixivArtistSerializer.INSTANCE, illust.user);
                case 4 -> illust.width = composite.decodeIntElement(descriptor, 4);
                case 5 -> illust.height = composite.decodeIntElement(descriptor, 5);
                case 6 -> illust.pageCount = composite.decodeIntElement(descriptor, 6);
                case 7 -> illust.xRestrict = composite.decodeIntElement(descriptor, 7);
                case 8 -> illust.metaSinglePage = (PixivSinglePage) composite.decodeSerializableElement(descriptor, 8, PixivSinglePageSerializer.INSTANCE, illust.metaSinglePage);
                case 9 -> illust.metaPages = (List<PixivMetaPage>) composite.decodeSerializableElement(descriptor, 9, pagesSerializer, illust.metaPages);
                case 10 -> illust.totalView = composite.decodeIntElement(descriptor, 10);
                case 11 -> illust.totalBookmarks = composite.decodeIntElement(descriptor, 11);
                case 12 -> illust.visible = composite.decodeBooleanElement(descriptor, 12);
                case 13 -> illust.isMuted = composite.decodeBooleanElement(descriptor, 13);
                default -> throw new UnknownFieldException(index);
            }
            // For example, input holding only "id" and "title" leaves mask 0b11.
            mask |= 1 << index;
        }
        composite.endStructure(descriptor);
        // With mask 0b11, 0b11 & 0b1001 = 0b1, which is not 0b1001, so the missing "user" is
        // reported and no object is returned.
        if ((mask & REQUIRED) != REQUIRED) {
            PluginExceptionsKt.throwMissingFieldException(mask, REQUIRED, descriptor);
        }
        return illust;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivIllustSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PixivIllust self = (PixivIllust) value;
        SerialDescriptor descriptor = PixivIllustSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // id and user have no default, so they are written on every call.
        composite.encodeLongElement(descriptor, 0, self.id);
        if (composite.shouldEncodeDefault(descriptor, 1) || !self.title.equals("")) {
            composite.encodeStringElement(descriptor, 1, self.title);
        }
        if (composite.shouldEncodeDefault(descriptor, 2) || !self.type.equals("illust")) {
            composite.encodeStringElement(descriptor, 2, self.type);
        }
        composite.encodeSerializableElement(descriptor, 3, PixivArtistSerializer.INSTANCE, self.user);
        // Width, height, page count and restriction share one loop, where slot i is element 4 + i
        // compared with defaults[i]. For example, pageCount 1 is skipped, while pageCount 3 is
        // written as element 6.
        int[] numbers = {self.width, self.height, self.pageCount, self.xRestrict};
        int[] defaults = {0, 0, 1, 0};
        for (int index = 0; index < 4; index++) {
            if (composite.shouldEncodeDefault(descriptor, 4 + index) || numbers[index] != defaults[index]) {
                composite.encodeIntElement(descriptor, 4 + index, numbers[index]);
            }
        }
        // The single page counts as default when its original URL is null rather than by comparing
        // whole objects, matching the empty PixivSinglePage that deserialize starts from.
        if (composite.shouldEncodeDefault(descriptor, 8) || self.metaSinglePage.originalImageUrl != null) {
            composite.encodeSerializableElement(descriptor, 8, PixivSinglePageSerializer.INSTANCE, self.metaSinglePage);
        }
        // An empty list counts as the default, matching the empty list deserialize starts from.
        if (composite.shouldEncodeDefault(descriptor, 9) || !self.metaPages.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 9, pagesSerializer, self.metaPages);
        }
        if (composite.shouldEncodeDefault(descriptor, 10) || self.totalView != 0) {
            composite.encodeIntElement(descriptor, 10, self.totalView);
        }
        if (composite.shouldEncodeDefault(descriptor, 11) || self.totalBookmarks != 0) {
            composite.encodeIntElement(descriptor, 11, self.totalBookmarks);
        }
        // visible defaults to true, so it is written only when false, while isMuted is written
        // only when true.
        if (composite.shouldEncodeDefault(descriptor, 12) || !self.visible) {
            composite.encodeBooleanElement(descriptor, 12, self.visible);
        }
        if (composite.shouldEncodeDefault(descriptor, 13) || self.isMuted) {
            composite.encodeBooleanElement(descriptor, 13, self.isMuted);
        }
        composite.endStructure(descriptor);
    }
}
