/*
 * Stand-in for Unsplash (unsplash.com, with its image host images.unsplash.com). GET
 * /napi/photos/random?count=&content_filter=&topics=|query=&orientation= gives count (1 to 30)
 * distinct photos picked at random from the image folder: a topic names one collection (the
 * wallpapers topic bo8jQKTaE0Y the collection "wallpapers"), the words of a query name
 * collections; orientation (portrait, landscape, squarish) is the image's pixel orientation. An
 * image whose file name holds "sponsored" or "premium" comes marked so. content_filter must be low
 * or high and count a number of 1 to 30 (else 400); nothing to give is 404, as the site answers.
 * Images: /photo-<id>?w=&fm=&q= serves the image scaled down to w in fm (jpg or png). JSON names
 * are those of the app's Unsplash serializers: id, width, height, description, alt_description,
 * urls.raw, links.html, user.name, user.links.html, sponsored, premium.
 */
package standins;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class UnsplashStandIn extends ImageHost {
    /** The wallpapers topic the app asks for when it has no search. */
    public static final String WALLPAPERS_TOPIC = "bo8jQKTaE0Y";

    public UnsplashStandIn(StandInServer server) {
        super(server);
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) throws IOException {
        if (request.path.startsWith("/photo-")) {
            String id = request.path.substring("/photo-".length());
            for (String collection : server.collections()) {
                for (File file : server.images(collection)) {
                    if (id(collection, file.getName(), 11).equals(id)) {
                        int width;
                        try {
                            width = Integer.parseInt(request.param("w", "0"));
                        } catch (NumberFormatException e) {
                            width = 0;
                        }
                        return sized(file, width, request.param("fm", "jpg"));
                    }
                }
            }
            return StandInServer.Response.notFound();
        }
        if (!request.path.equals("/napi/photos/random")) {
            return StandInServer.Response.notFound();
        }
        int count;
        try {
            count = Integer.parseInt(request.param("count", "1"));
        } catch (NumberFormatException e) {
            count = 0;
        }
        String filter = request.param("content_filter", "low");
        if (count < 1 || count > 30 || !(filter.equals("low") || filter.equals("high"))) {
            return StandInServer.Response.json(400, "{\"errors\":[\"Bad request\"]}");
        }
        List<String> collections = new ArrayList<>();
        String topics = request.query.get("topics");
        String query = request.query.get("query");
        if (topics != null) {
            for (String topic : topics.split(",")) {
                collections.add(topic.equals(WALLPAPERS_TOPIC) ? "wallpapers" : topic);
            }
        } else if (query != null) {
            collections.addAll(Arrays.asList(query.trim().toLowerCase(Locale.ROOT).split("\\s+")));
        } else {
            collections.addAll(server.collections());
        }
        String orientation = request.query.get("orientation");
        List<String[]> photos = new ArrayList<>();
        for (String collection : server.collections()) {
            if (!collections.contains(collection.toLowerCase(Locale.ROOT)) && !collections.contains(collection)) {
                continue;
            }
            for (File file : server.images(collection)) {
                if (orientation == null || orientation.equals(orientation(file))) {
                    photos.add(new String[]{collection, file.getName()});
                }
            }
        }
        if (photos.isEmpty()) {
            return StandInServer.Response.json(404, "{\"errors\":[\"No photos found.\"]}");
        }
        Collections.shuffle(photos);
        StringBuilder json = new StringBuilder("[");
        for (String[] photo : photos.subList(0, Math.min(count, photos.size()))) {
            File file = new File(new File(server.images, photo[0]), photo[1]);
            String id = id(photo[0], photo[1], 11);
            String stem = stem(file);
            String name = photo[1].toLowerCase(Locale.ROOT);
            int[] size = size(file);
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"id\":").append(StandInServer.quote(id))
                    .append(",\"width\":").append(size[0])
                    .append(",\"height\":").append(size[1])
                    .append(",\"description\":null")
                    .append(",\"alt_description\":").append(StandInServer.quote(stem.replace('-', ' ')))
                    .append(",\"urls\":{\"raw\":").append(StandInServer.quote("https://images.unsplash.com/photo-" + id + "?ixlib=rb-4.0.3"))
                    .append("},\"links\":{\"html\":").append(StandInServer.quote("https://unsplash.com/photos/" + id))
                    .append("},\"user\":{\"name\":").append(StandInServer.quote("Photographer " + photo[0]))
                    .append(",\"links\":{\"html\":").append(StandInServer.quote("https://unsplash.com/@" + photo[0]))
                    .append("}},\"sponsored\":").append(name.contains("sponsored"))
                    .append(",\"premium\":").append(name.contains("premium"))
                    .append('}');
        }
        return StandInServer.Response.json(200, json.append(']').toString());
    }
}
