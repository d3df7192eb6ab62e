/*
 * Stand-in for Pandora, Xiaomi's lock-screen magazine (w.pandora.xiaomi.com, with its image host
 * i.pandora.xiaomi.com). Every API request must carry the common parameters _vcode, _vname,
 * _fver, _locale, _res, _devid, _nonce and _ts (else 400). GET /api/a1/gallery/index lists the
 * collections as channels (name: the collection's name in title case, key: the collection), last
 * name first, each with its position in name order;
 * GET /api/a1/lock/lock_view?page_size=&channel_id=<key,key,...> gives page_size views picked at
 * random from the images of those channels (none for unknown channels), each an "image" view with
 * one picture under an http:// prefix. Images: /webp/w<width>/<collection>/<file> serves the image
 * scaled down to width. JSON names are those of the app's Pandora serializers: galleries[].name,
 * .key, .position; views[].type, .id, .images[].image.urlPrefix, .image.path.
 */
package standins;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PandoraStandIn extends ImageHost {
    private static final List<String> COMMON = Arrays.asList("_vcode", "_vname", "_fver", "_locale", "_res", "_devid", "_nonce", "_ts");

    public PandoraStandIn(StandInServer server) {
        super(server);
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) throws IOException {
        String[] parts = request.path.split("/", 5);
        if (parts.length == 5 && parts[1].equals("webp") && parts[2].matches("w\\d+")) {
            File image = new File(new File(server.images, parts[3]), parts[4]);
            if (parts[4].contains("/") || !image.isFile()) {
                return StandInServer.Response.notFound();
            }
            return sized(image, Integer.parseInt(parts[2].substring(1)), "png");
        }
        if (!request.path.startsWith("/api/a1/")) {
            return StandInServer.Response.notFound();
        }
        for (String name : COMMON) {
            if (request.param(name, "").isEmpty()) {
                return StandInServer.Response.json(400, "{\"code\":400,\"message\":\"missing " + name + "\"}");
            }
        }
        if (request.path.equals("/api/a1/gallery/index")) {
            StringBuilder json = new StringBuilder("{\"galleries\":[");
            List<String> collections = server.collections();
            for (int index = collections.size() - 1; index >= 0; index--) {
                String key = collections.get(index);
                json.append(index < collections.size() - 1 ? "," : "")
                        .append("{\"name\":").append(StandInServer.quote(Character.toUpperCase(key.charAt(0)) + key.substring(1)))
                        .append(",\"key\":").append(StandInServer.quote(key))
                        .append(",\"position\":").append(index).append('}');
            }
            return StandInServer.Response.json(200, json.append("]}").toString());
        }
        if (!request.path.equals("/api/a1/lock/lock_view")) {
            return StandInServer.Response.notFound();
        }
        String channels = request.query.get("channel_id");
        int size;
        try {
            size = Integer.parseInt(request.param("page_size", "10"));
        } catch (NumberFormatException e) {
            size = 0;
        }
        if (channels == null || channels.isEmpty() || size < 1) {
            return StandInServer.Response.json(400, "{\"code\":400,\"message\":\"bad request\"}");
        }
        List<String[]> pictures = new ArrayList<>();
        for (String channel : channels.split(",")) {
            for (File file : server.images(channel)) {
                pictures.add(new String[]{channel, file.getName()});
            }
        }
        Collections.shuffle(pictures);
        StringBuilder json = new StringBuilder("{\"views\":[");
        for (String[] picture : pictures.subList(0, Math.min(size, pictures.size()))) {
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                    .append("{\"type\":\"image\",\"id\":").append(StandInServer.quote(id(picture[0], picture[1], 12)))
                    .append(",\"images\":[{\"image\":{\"urlPrefix\":\"http://i.pandora.xiaomi.com/\",\"path\":")
                    .append(StandInServer.quote(picture[0] + "/" + picture[1])).append("}}]}");
        }
        return StandInServer.Response.json(200, json.append("]}").toString());
    }
}
