/*
 * Stand-in for Wallhaven (wallhaven.cc, with its image hosts w.wallhaven.cc and th.wallhaven.cc).
 * GET /api/v1/search?q=&categories=&purity=&ratios=&sorting=&page= searches the image folder: the
 * words of q name collections (no q: all of them); an image whose file name holds "anime" or
 * "people" is of that category (general otherwise) and one holding "sketchy" or "nsfw" of that
 * purity (sfw otherwise); its ratio is its pixel orientation. categories and purity are three 0/1
 * digits (general, anime, people; sfw, sketchy, nsfw); sorting date_added is newest file first,
 * toplist, views and favorites a fixed order per image, random a new order each time (seed keeps
 * one). Pages hold perPage images. nsfw needs the X-API-Key the server is given, else 401; a
 * malformed parameter gives 400. Images: /full/<xx>/wallhaven-<id>.<ext> and thumbnails
 * /lg/<xx>/<id>.jpg. JSON names are those of the app's SearchResponse: data[].id, data[].path,
 * data[].thumbs.large and meta.last_page.
 */
package standins;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class WallhavenStandIn extends ImageHost {
    private static final List<String> SORTINGS = Arrays.asList("date_added", "relevance", "random", "views", "favorites", "toplist");
    private final String apiKey;
    private final int perPage;

    public WallhavenStandIn(StandInServer server, String apiKey, int perPage) {
        super(server);
        this.apiKey = apiKey;
        this.perPage = perPage;
    }

    public WallhavenStandIn(StandInServer server, String apiKey) {
        this(server, apiKey, 24);
    }

    private static final class Hit {
        final String collection;
        final File file;
        final String id;

        Hit(String collection, File file) {
            this.collection = collection;
            this.file = file;
            this.id = id(collection, file.getName(), 6);
        }

        String extension() {
            return file.getName().replaceFirst(".*\\.", "");
        }
    }

    private List<Hit> all() {
        List<Hit> hits = new ArrayList<>();
        for (String collection : server.collections()) {
            for (File file : server.images(collection)) {
                hits.add(new Hit(collection, file));
            }
        }
        return hits;
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) throws IOException {
        String[] parts = request.path.split("/");
        if (parts.length == 4 && parts[1].equals("full") && parts[3].startsWith("wallhaven-")) {
            String id = parts[3].substring("wallhaven-".length()).replaceFirst("\\..*", "");
            return image(id, 0, null);
        }
        if (parts.length == 4 && parts[1].equals("lg")) {
            return image(parts[3].replaceFirst("\\..*", ""), 300, "jpg");
        }
        if (!request.path.equals("/api/v1/search")) {
            return StandInServer.Response.notFound();
        }
        String categories = request.param("categories", "111");
        String purity = request.param("purity", "100");
        String sorting = request.param("sorting", "date_added");
        int page;
        try {
            page = Integer.parseInt(request.param("page", "1"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (!categories.matches("[01]{3}") || !purity.matches("[01]{3}") || !SORTINGS.contains(sorting) || page < 1) {
            return StandInServer.Response.json(400, "{\"error\":\"Bad request\"}");
        }
        if (purity.charAt(2) == '1' && (apiKey == null || !apiKey.equals(request.headers.get("x-api-key")))) {
            return StandInServer.Response.json(401, "{\"error\":\"Unauthorized\"}");
        }
        List<String> words = Arrays.asList(request.param("q", "").trim().toLowerCase(Locale.ROOT).split("\\s+"));
        List<String> ratios = Arrays.asList(request.param("ratios", "").split(","));
        List<Hit> hits = new ArrayList<>();
        for (Hit hit : all()) {
            String name = hit.file.getName().toLowerCase(Locale.ROOT);
            int category = name.contains("anime") ? 1 : name.contains("people") ? 2 : 0;
            int level = name.contains("nsfw") ? 2 : name.contains("sketchy") ? 1 : 0;
            boolean named = words.get(0).isEmpty() || words.contains(hit.collection.toLowerCase(Locale.ROOT));
            boolean ratio = ratios.get(0).isEmpty() || ratios.contains(orientation(hit.file));
            if (named && ratio && categories.charAt(category) == '1' && purity.charAt(level) == '1') {
                hits.add(hit);
            }
        }
        if (sorting.equals("random")) {
            String seed = request.query.get("seed");
            Collections.shuffle(hits, seed == null ? new Random() : new Random(seed.hashCode()));
        } else if (sorting.equals("date_added") || sorting.equals("relevance")) {
            hits.sort(Comparator.comparingLong((Hit hit) -> -hit.file.lastModified()).thenComparing(hit -> hit.id));
        } else {
            hits.sort(Comparator.comparingInt((Hit hit) -> (hit.id + sorting).hashCode()).thenComparing(hit -> hit.id));
        }
        int lastPage = Math.max(1, (hits.size() + perPage - 1) / perPage);
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int index = (page - 1) * perPage; index < Math.min(hits.size(), page * perPage); index++) {
            Hit hit = hits.get(index);
            String folder = hit.id.substring(0, 2);
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                    .append("{\"id\":").append(StandInServer.quote(hit.id))
                    .append(",\"path\":").append(StandInServer.quote("https://w.wallhaven.cc/full/" + folder + "/wallhaven-" + hit.id + "." + hit.extension()))
                    .append(",\"thumbs\":{\"large\":").append(StandInServer.quote("https://th.wallhaven.cc/lg/" + folder + "/" + hit.id + ".jpg"))
                    .append("}}");
        }
        json.append("],\"meta\":{\"last_page\":").append(lastPage).append("}}");
        return StandInServer.Response.json(200, json.toString());
    }

    private StandInServer.Response image(String id, int width, String format) throws IOException {
        for (Hit hit : all()) {
            if (hit.id.equals(id)) {
                return format == null ? server.file(hit.collection, hit.file.getName()) : sized(hit.file, width, format);
            }
        }
        return StandInServer.Response.notFound();
    }
}
